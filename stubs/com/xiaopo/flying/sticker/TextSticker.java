// Stand-in for the sticker library's text sticker (TextSticker): text laid out over a background shape.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Text sticker. n() lays the text out and sizes the box: the box is the background m's own size,
 * and a background without a size (or the one this sticker sized itself) gets the text's size.
 */
public class TextSticker extends Sticker {
    /** Fill paint. */
    public TextPaint w = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** Stroke paint; drawn only when its width is above 0. */
    public TextPaint x = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /** Alignment of the lines. */
    public Layout.Alignment j = Layout.Alignment.ALIGN_CENTER;
    /** The text. */
    public String v;
    /** Shadow settings. */
    public c.j.a.a.g_2 s = new c.j.a.a.g_2();
    /** Background shape. */
    public Drawable m;
    public Rect r = new Rect();
    public Rect y = new Rect();
    /** Extra line spacing. */
    public float n = 0f;
    /** Line spacing multiplier. */
    public float o = 1f;

    private int alpha = 255;
    private StaticLayout fillLayout;
    private StaticLayout strokeLayout;
    /** The background this sticker last sized to its text itself. */
    private Drawable autoSized;

    public TextSticker(Context context) {
        float size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24,
                context.getResources().getDisplayMetrics());
        w.setColor(Color.BLACK);
        w.setTextSize(size);
        x.setTextSize(size);
        x.setStyle(Paint.Style.STROKE);
        x.setStrokeWidth(0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.TRANSPARENT);
        m = background;
    }

    /** Sets the text. */
    public void o(String text) {
        v = text;
    }

    /** Lays the text out again and sizes the box. */
    public void n() {
        String text = v == null ? "" : v;
        x.setTextSize(w.getTextSize());
        x.setTextScaleX(w.getTextScaleX());
        x.setLetterSpacing(w.getLetterSpacing());
        int textWidth = (int) Math.ceil(Layout.getDesiredWidth(text, w)) + 1;
        boolean fitToText = m == null || m == autoSized || m.getIntrinsicWidth() < 0
                || m.getIntrinsicHeight() < 0;
        int width = fitToText ? textWidth : Math.max(textWidth, m.getIntrinsicWidth());
        fillLayout = build(text, w, width);
        strokeLayout = build(text, x, width);
        if (m == null) {
            m = new GradientDrawable();
        }
        if (fitToText && m instanceof GradientDrawable) {
            int stroke = (int) Math.ceil(x.getStrokeWidth());
            ((GradientDrawable) m).setSize(Math.max(1, textWidth + stroke),
                    Math.max(1, fillLayout.getHeight() + stroke));
            autoSized = m;
        }
    }

    private StaticLayout build(String text, TextPaint paint, int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(1, width))
                .setAlignment(j)
                .setLineSpacing(n, o)
                .setIncludePad(true)
                .build();
    }

    @Override
    public int k() {
        return m == null ? 0 : Math.max(0, m.getIntrinsicWidth());
    }

    @Override
    public int i() {
        return m == null ? 0 : Math.max(0, m.getIntrinsicHeight());
    }

    @Override
    public Drawable h() {
        return m;
    }

    @Override
    public int e() {
        return alpha;
    }

    @Override
    public void l(int alpha) {
        this.alpha = alpha;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (fillLayout == null) {
            n();
        }
        int width = k();
        int height = i();
        if (m != null) {
            m.setBounds(0, 0, width, height);
            m.draw(canvas);
        }
        canvas.save();
        canvas.translate((width - fillLayout.getWidth()) / 2f, (height - fillLayout.getHeight()) / 2f);
        if (x.getStrokeWidth() > 0) {
            strokeLayout.draw(canvas);
        }
        fillLayout.draw(canvas);
        canvas.restore();
    }
}

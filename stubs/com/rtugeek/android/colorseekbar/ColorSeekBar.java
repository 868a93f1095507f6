// Stand-in for the colour seek bar library's view (com.rtugeek.android.colorseekbar): a colour bar over an alpha bar.
package com.rtugeek.android.colorseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Two bars: the top one shows the colour seeds as a gradient, the bottom one the picked colour
 * from opaque (left) to transparent (right). Touching a bar moves its thumb; every such change
 * calls the listener with the colour bar position (0..100), the alpha bar position (0..255) and
 * the picked colour with alpha 255 - alphaBarPosition. Setters from code call no listener.
 */
public class ColorSeekBar extends View {

    public interface a_2 {
        void a(int colorBarPosition, int alphaBarPosition, int color);
    }

    /**
     * This is fixed at 100 here, while the library lets the maximum position be changed.
     */
    private static final int MAX_POSITION = 100;

    private int[] colorSeeds = {0xFF000000, 0xFFFF0000, 0xFFFFFF00, 0xFF00FF00, 0xFF00FFFF,
            0xFF0000FF, 0xFFFF00FF, 0xFFFFFFFF};
    private int colorBarPosition = 0;
    private int alphaBarPosition = 0;
    private a_2 listener;

    /** Which bar the current touch started on: 0 none, 1 colour, 2 alpha. */
    private int touchedBar = 0;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Only the base View reads the AttributeSet here. The library also reads its own XML
     * attributes, such as colour seeds, bar and thumb sizes, maximum position and whether the
     * alpha bar shows, so this stub's seeds can only be changed from code.
     */
    public ColorSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(dp(2));
        outlinePaint.setColor(Color.DKGRAY);
    }

    public void setColorSeeds(int[] seeds) {
        if (seeds != null && seeds.length > 0) {
            this.colorSeeds = seeds.clone();
        }
        invalidate();
    }

    public void setOnColorChangeListener(a_2 listener) {
        this.listener = listener;
    }

    /** 0 is opaque, 255 fully transparent. */
    public void setAlphaBarPosition(int position) {
        this.alphaBarPosition = Math.max(0, Math.min(255, position));
        invalidate();
    }

    /** The colour under the colour bar's thumb, without alpha. */
    private int getColorAt(int position) {
        int n = colorSeeds.length;
        if (n == 1) {
            return colorSeeds[0];
        }
        float f = (float) position / MAX_POSITION * (n - 1);
        int i = Math.min(n - 2, (int) f);
        float t = f - i;
        int c0 = colorSeeds[i];
        int c1 = colorSeeds[i + 1];
        return Color.rgb(mix(Color.red(c0), Color.red(c1), t),
                mix(Color.green(c0), Color.green(c1), t),
                mix(Color.blue(c0), Color.blue(c1), t));
    }

    /** The picked colour with the alpha bar's alpha. */
    private int getColor() {
        int rgb = getColorAt(colorBarPosition);
        return Color.argb(255 - alphaBarPosition, Color.red(rgb), Color.green(rgb), Color.blue(rgb));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) dp(56), heightMeasureSpec));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchedBar = event.getY() < getHeight() / 2f ? 1 : 2;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                pick(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                pick(x);
                return true;
            case MotionEvent.ACTION_UP:
                pick(x);
                touchedBar = 0;
                return true;
            case MotionEvent.ACTION_CANCEL:
                touchedBar = 0;
                return true;
        }
        return false;
    }

    /** Moves the touched bar's thumb to x and reports the colour if anything changed. */
    private void pick(float x) {
        float f = barLeft() >= barRight() ? 0f
                : Math.max(0f, Math.min(1f, (x - barLeft()) / (barRight() - barLeft())));
        boolean changed = false;
        if (touchedBar == 1) {
            int p = Math.round(f * MAX_POSITION);
            changed = p != colorBarPosition;
            colorBarPosition = p;
        } else if (touchedBar == 2) {
            int p = Math.round(f * 255);
            changed = p != alphaBarPosition;
            alphaBarPosition = p;
        }
        if (changed) {
            invalidate();
            if (listener != null) {
                listener.a(colorBarPosition, alphaBarPosition, getColor());
            }
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = barLeft();
        float right = barRight();
        float h = getHeight();
        float radius = h / 8;
        float colorY = h / 4;
        float alphaY = h * 3 / 4;
        barPaint.setStrokeWidth(h / 6);
        barPaint.setStrokeCap(Paint.Cap.ROUND);

        int[] seeds = colorSeeds.length > 1 ? colorSeeds : new int[]{colorSeeds[0], colorSeeds[0]};
        barPaint.setShader(new LinearGradient(left, 0, right, 0, seeds, null, Shader.TileMode.CLAMP));
        canvas.drawLine(left, colorY, right, colorY, barPaint);
        int rgb = getColorAt(colorBarPosition);
        barPaint.setShader(new LinearGradient(left, 0, right, 0, rgb, rgb & 0x00FFFFFF, Shader.TileMode.CLAMP));
        // This stub always draws the alpha bar. The library shows it only when it is switched on.
        canvas.drawLine(left, alphaY, right, alphaY, barPaint);
        barPaint.setShader(null);

        float colorX = left + (right - left) * colorBarPosition / MAX_POSITION;
        float alphaX = left + (right - left) * alphaBarPosition / 255f;
        thumbPaint.setColor(rgb);
        canvas.drawCircle(colorX, colorY, radius, thumbPaint);
        canvas.drawCircle(colorX, colorY, radius, outlinePaint);
        thumbPaint.setColor(getColor());
        canvas.drawCircle(alphaX, alphaY, radius, thumbPaint);
        canvas.drawCircle(alphaX, alphaY, radius, outlinePaint);
    }

    private float barLeft() {
        return getPaddingLeft() + dp(12);
    }

    private float barRight() {
        return getWidth() - getPaddingRight() - dp(12);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    private static int mix(int a, int b, float t) {
        return Math.round(a + (b - a) * t);
    }
}

// Stand-in for the sticker library's sticker view (com.xiaopo.flying.sticker): holds, draws, selects, drags and renders stickers.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A FrameLayout whose children are laid out as usual; the stickers are drawn over them, last on
 * top. A touch picks the topmost sticker under it and drags it (translation only).
 */
public class StickerView extends FrameLayout {
    /** Stickers in drawing order, last on top. */
    public List<Sticker> D = new ArrayList<>();
    /** Text-replace mode, set by setTextReplacable. */
    public boolean q;
    public boolean s;
    public boolean f;
    public boolean p;
    /** Icon whose callback q receives touch down, move and up. */
    public BitmapStickerIcon j;
    /** Operation listener. */
    public a_2 y;

    private Sticker current;
    private boolean rendering;
    private float lastX;
    private float lastY;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f);
        borderPaint.setColor(Color.GRAY);
    }

    /** Operation listener; it has no callbacks. */
    public interface a_2 {
    }

    public int getStickerCount() {
        return D.size();
    }

    /** The selected sticker, or null. */
    public Sticker getCurrentSticker() {
        return D.contains(current) ? current : null;
    }

    /** Adds a sticker centred in the view and selects it. */
    public void a(Sticker sticker) {
        float dx = getWidth() > 0 ? (getWidth() - sticker.k()) / 2f : 0f;
        float dy = getHeight() > 0 ? (getHeight() - sticker.i()) / 2f : 0f;
        sticker.matrix.setTranslate(dx, dy);
        D.add(sticker);
        current = sticker;
        invalidate();
    }

    /** Puts the given sticker in the place of the selected one (the same sticker is just redrawn). */
    public void m(Sticker sticker) {
        Sticker old = getCurrentSticker();
        if (old != null && sticker != null && old != sticker) {
            sticker.matrix.set(old.matrix);
            D.set(D.indexOf(old), sticker);
            current = sticker;
        }
        invalidate();
    }

    /** Setup step: clears the selection. */
    public void g() {
        current = null;
        invalidate();
    }

    public void setTextReplacable(boolean replacable) {
        q = replacable;
    }

    /** The whole view (children and stickers, no selection border) as a bitmap of the view's size. */
    public Bitmap i() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()),
                Bitmap.Config.ARGB_8888);
        rendering = true;
        try {
            draw(new Canvas(bitmap));
        } finally {
            rendering = false;
        }
        return bitmap;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        for (Sticker sticker : D) {
            sticker.draw(canvas);
        }
        Sticker selected = getCurrentSticker();
        if (!rendering && selected != null) {
            int save = canvas.save();
            canvas.concat(selected.matrix);
            canvas.drawRect(0, 0, selected.k(), selected.i(), borderPaint);
            canvas.restoreToCount(save);
        }
    }

    /** All touches belong to the stickers, not to the children. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = null;
                for (int n = D.size() - 1; n >= 0; n--) {
                    if (D.get(n).contains(event.getX(), event.getY())) {
                        current = D.get(n);
                        if (getParent() != null) {
                            getParent().requestDisallowInterceptTouchEvent(true);
                        }
                        break;
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                if (j != null && j.q != null) {
                    j.q.onActionDown(this, event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                Sticker moving = getCurrentSticker();
                if (moving != null) {
                    moving.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    invalidate();
                }
                lastX = event.getX();
                lastY = event.getY();
                if (j != null && j.q != null) {
                    j.q.onActionMove(this, event);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (j != null && j.q != null) {
                    j.q.onActionUp(this, event);
                }
                return true;
            default:
                return true;
        }
    }
}

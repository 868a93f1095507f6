// Stand-in for the sticker library's sticker base class (com.xiaopo.flying.sticker.Sticker): size, drawable, alpha, placement, drawing and hit test.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

/**
 * A sticker drawn by StickerView. It draws itself in its own box (0, 0, k(), i()), which the
 * matrix places in the view (translation only).
 */
public abstract class Sticker {
    /** Placement of the sticker's box in the view. */
    public final Matrix matrix = new Matrix();

    /** Width of the sticker's box. */
    public abstract int k();

    /** Height of the sticker's box. */
    public abstract int i();

    /** The sticker's drawable (background shape of a text sticker, picture of an image sticker). */
    public abstract Drawable h();

    /** Alpha, 0 to 255. */
    public abstract int e();

    /** Sets the alpha, 0 to 255. */
    public abstract void l(int alpha);

    /** Draws the sticker's content in its own box (0, 0, k(), i()). */
    protected abstract void drawContent(Canvas canvas);

    /** Draws the sticker at its place with its alpha. */
    public void draw(Canvas canvas) {
        int save = canvas.save();
        canvas.concat(matrix);
        int alpha = e();
        if (alpha < 255) {
            canvas.saveLayerAlpha(null, Math.max(0, alpha));
        }
        drawContent(canvas);
        canvas.restoreToCount(save);
    }

    /** True when the view point (x, y) falls inside the sticker's box. */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] p = {x, y};
        inverse.mapPoints(p);
        return p[0] >= 0 && p[1] >= 0 && p[0] <= k() && p[1] <= i();
    }
}

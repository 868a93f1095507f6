// Stand-in for the sticker library's drawable sticker (DrawableSticker): a picture drawn in its box.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Image sticker. Its size is the drawable's own size (200 when it has none). */
public class DrawableSticker extends Sticker {
    /** The picture; may be null (nothing is drawn). */
    public Drawable k;
    /** Alpha, 0 to 255. */
    public int j = 255;

    public DrawableSticker(Drawable drawable) {
        this.k = drawable;
    }

    @Override
    public int k() {
        return k != null && k.getIntrinsicWidth() > 0 ? k.getIntrinsicWidth() : 200;
    }

    @Override
    public int i() {
        return k != null && k.getIntrinsicHeight() > 0 ? k.getIntrinsicHeight() : 200;
    }

    @Override
    public Drawable h() {
        return k;
    }

    @Override
    public int e() {
        return j;
    }

    @Override
    public void l(int alpha) {
        j = alpha;
    }

    @Override
    protected void drawContent(Canvas canvas) {
        if (k != null) {
            k.setBounds(0, 0, k(), i());
            k.draw(canvas);
        }
    }
}

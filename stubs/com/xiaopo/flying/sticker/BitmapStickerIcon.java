// Stand-in for the sticker library's sticker icon (BitmapStickerIcon): holds the event callback the sticker view calls on touches.
package com.xiaopo.flying.sticker;

import android.graphics.drawable.Drawable;

/** Icon of the sticker view. Its picture is not drawn; its callback q gets the view's touch events. */
public class BitmapStickerIcon {
    /** Callback for touch down, move and up. */
    public StickerIconEvent q;

    public BitmapStickerIcon(Drawable drawable, int position) {
    }
}

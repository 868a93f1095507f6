// Stand-in for the sticker library's sticker icon (BitmapStickerIcon): holds the event callback the sticker view calls on touches.
package c.j.a.a;

import android.graphics.drawable.Drawable;

/** Icon of the sticker view. Its picture is not drawn; its callback q gets the view's touch events. */
public class a_2 {
    /** Callback for touch down, move and up. */
    public i q;

    public a_2(Drawable drawable, int position) {
    }
}

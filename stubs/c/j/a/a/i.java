// Stand-in for the sticker library's icon event callback (StickerIconEvent): down, move and up on the sticker view.
package c.j.a.a;

import android.view.MotionEvent;

import com.xiaopo.flying.sticker.StickerView;

public interface i {
    /** Touch down: the current sticker has just been picked. */
    void a(StickerView stickerView, MotionEvent event);

    /** Touch move. */
    void b(StickerView stickerView, MotionEvent event);

    /** Touch up. */
    void c(StickerView stickerView, MotionEvent event);
}

// Stand-in for the sticker library's icon event callback (StickerIconEvent): down, move and up on the sticker view.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    /** Touch down: the current sticker has just been picked. */
    void a(StickerView stickerView, MotionEvent event);

    /** Touch move. */
    void b(StickerView stickerView, MotionEvent event);

    /** Touch up. */
    void c(StickerView stickerView, MotionEvent event);
}

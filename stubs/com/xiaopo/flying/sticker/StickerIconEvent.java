// Stand-in for the sticker library's icon event callback (StickerIconEvent): down, move and up on the sticker view.
package com.xiaopo.flying.sticker;

import android.view.MotionEvent;

public interface StickerIconEvent {
    /** Touch down: the current sticker has just been picked. */
    void onActionDown(StickerView stickerView, MotionEvent event);

    /** Touch move. */
    void onActionMove(StickerView stickerView, MotionEvent event);

    /** Touch up. */
    void onActionUp(StickerView stickerView, MotionEvent event);
}

/*
 * Slider handler that writes the value into the current TextSticker's n field, resets o to 1.0,
 * calls n() and the view's m(), and redraws. A sticker that is not a TextSticker gets the shake
 * warning instead.
 */
package app.listener;

import ui.loader.LoadState;
import zaldaza.maker.urdu.art.text.editor.All_fvd_views.RangeSeekBarView;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

import com.xiaopo.flying.sticker.Sticker;
import com.xiaopo.flying.sticker.TextSticker;

public class StickerSeekListener implements RangeSeekBarView.OnValueChangeListener {
    public final Urdu_StylishActivity activity;

    public StickerSeekListener(Urdu_StylishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int progress) {
        float value = progress;
        // With no stickers the slider does nothing at all. The warning only appears when the
        // current sticker is not a TextSticker.
        if (this.activity.stickerView.getStickerCount() > 0) {
            Sticker currentSticker = this.activity.stickerView.getCurrentSticker();
            // The current sticker is stored as selectedSticker so that stickerView.m receives it;
            // it is cleared again after a successful update.
            this.activity.selectedSticker = currentSticker;
            if (currentSticker instanceof TextSticker) {
                TextSticker textSticker = (TextSticker) currentSticker;
                textSticker.o = 1.0F;
                // The int slider value is widened to float, so 24 becomes 24.0f.
                textSticker.n = value;
                textSticker.n();
                this.activity.stickerView.m(this.activity.selectedSticker);
                this.activity.stickerView.invalidate();
                this.activity.selectedSticker = null;
            } else {
                // On this branch selectedSticker keeps the non-text sticker.
                this.activity.stickerView.startAnimation(this.activity.createShakeAnimation());
                this.activity.statusView.setStatus(LoadState.ERROR);
            }
        }
    }
}

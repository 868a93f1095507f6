/*
 * Holds the editing activity as a StickerView.a_2 callback and declares no members besides that
 * reference and its constructor.
 */
package app.listener;

import com.xiaopo.flying.sticker.StickerView;

import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

public class StickerListener implements StickerView.a_2 {
    public final Urdu_StylishActivity activity;

    public StickerListener(Urdu_StylishActivity activity) {
        this.activity = activity;
    }
}

/*
 * Slider handler that writes the raw slider value into the activity's textStyle.letterSpacing and
 * then calls updateStyle, with no scaling or range check.
 */
package app.listener;

import zaldaza.maker.urdu.art.text.editor.All_fvd_views.RangeSeekBarView;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

public class LetterSpacingListener implements RangeSeekBarView.OnValueChangeListener {
    public final Urdu_StylishActivity activity;

    public LetterSpacingListener(Urdu_StylishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int progress) {

        this.activity.textStyle.letterSpacing = progress;
        this.activity.updateStyle();
    }
}

/*
 * Slider handler that records the value as the activity's currentValue and applies it, through
 * applyValue, to the entry at selectedIndex.
 */
package app.listener;

import zaldaza.maker.urdu.art.text.editor.All_fvd_views.RangeSeekBarView;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

public class PositionSeekListener implements RangeSeekBarView.OnValueChangeListener {

    public final Urdu_StylishActivity activity;

    public PositionSeekListener(Urdu_StylishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int progress) {
        this.activity.currentValue = progress;
        // currentValue is set first, so it already holds the new value when applyValue runs.
        this.activity.applyValue(this.activity.selectedIndex, progress);

    }
}

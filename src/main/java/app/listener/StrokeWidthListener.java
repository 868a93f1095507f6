/*
 * Slider handler that copies each new value, unscaled, into the activity's strokeWidth field and
 * then calls updateText.
 */
package app.listener;

import zaldaza.maker.urdu.art.text.editor.All_fvd_views.RangeSeekBarView;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

public class StrokeWidthListener implements RangeSeekBarView.OnValueChangeListener {
    public final Urdu_StylishActivity activity;

    public StrokeWidthListener(Urdu_StylishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int s) {
        this.activity.strokeWidth = s;
        this.activity.updateText();
    }
}

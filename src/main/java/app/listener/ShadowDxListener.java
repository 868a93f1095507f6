/*
 * Slider handler that copies each new value, unscaled, into the activity's shadowDx field and then
 * calls updateText.
 */
package app.listener;

import zaldaza.maker.urdu.art.text.editor.All_fvd_views.RangeSeekBarView;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

public class ShadowDxListener implements RangeSeekBarView.OnValueChangeListener {
    public final Urdu_StylishActivity activity;

    public ShadowDxListener(Urdu_StylishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int progress) {
        this.activity.shadowDx = progress;
        this.activity.updateText();
    }
}

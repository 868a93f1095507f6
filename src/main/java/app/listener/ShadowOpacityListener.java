/*
 * Slider handler that copies each new value, unscaled, into the activity's shadowOpacity field and
 * then calls updateText.
 */
package app.listener;

import zaldaza.maker.urdu.art.text.editor.All_fvd_views.RangeSeekBarView;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

public class ShadowOpacityListener implements RangeSeekBarView.OnValueChangeListener {
    public final Urdu_StylishActivity activity;

    public ShadowOpacityListener(Urdu_StylishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int v) {
        this.activity.shadowOpacity = v;
        this.activity.updateText();
    }
}

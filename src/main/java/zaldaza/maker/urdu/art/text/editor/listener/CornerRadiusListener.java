package zaldaza.maker.urdu.art.text.editor.listener;

import zaldaza.maker.urdu.art.text.editor.All_fvd_views.RangeSeekBarView;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

public class CornerRadiusListener implements RangeSeekBarView.OnValueChangeListener {
    public final Urdu_StylishActivity activity;

    public CornerRadiusListener(Urdu_StylishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int progress) {
        // Stores the raw slider value as the shape's corner radius. applyShapeStyle then redraws it.
        this.activity.cornerRadius = progress;
        this.activity.applyShapeStyle();
    }
}

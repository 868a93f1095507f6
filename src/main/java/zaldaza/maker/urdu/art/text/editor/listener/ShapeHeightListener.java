package zaldaza.maker.urdu.art.text.editor.listener;

import zaldaza.maker.urdu.art.text.editor.All_fvd_views.RangeSeekBarView;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

public class ShapeHeightListener implements RangeSeekBarView.OnValueChangeListener {
    public final Urdu_StylishActivity activity;

    public ShapeHeightListener(Urdu_StylishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int progress) {
        // Stores the raw slider value as the shape height. applyShapeStyle then redraws it.
        this.activity.shapeHeight = progress;
        this.activity.applyShapeStyle();
    }
}

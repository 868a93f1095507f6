package zaldaza.maker.urdu.art.text.editor.listener;

import zaldaza.maker.urdu.art.text.editor.All_fvd_views.RangeSeekBarView;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

public class ShapeWidthListener implements RangeSeekBarView.OnValueChangeListener {
    public final Urdu_StylishActivity activity;

    public ShapeWidthListener(Urdu_StylishActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onValueChanged(int progress) {
        // Stores the raw slider value as the shape width. applyShapeStyle then redraws it.
        this.activity.shapeWidth = progress;
        this.activity.applyShapeStyle();
    }
}

/*
 * Slider handler that sets the alpha of the activity's shapeColor to the slider value, keeping its
 * red, green and blue, and then reapplies the shape style.
 */
package app.listener;

import android.graphics.Color;

import zaldaza.maker.urdu.art.text.editor.All_fvd_views.RangeSeekBarView;
import zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities.Urdu_StylishActivity;

public class AlphaSeekListener implements RangeSeekBarView.OnValueChangeListener {
    public final Urdu_StylishActivity activity;

    public AlphaSeekListener(Urdu_StylishActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onValueChanged(int progress) {

        int color = this.activity.shapeColor;
        // Example: progress 128 on opaque red 0xFFFF0000 gives 0x80FF0000.
        this.activity.shapeColor = Color.argb(progress, Color.red(color), Color.green(color), Color.blue(color));
        this.activity.applyShapeStyle();
    }
}

/*
 * Picks a two-color gradient and one of eight directions, and shows every direction as a preview
 * tile. Two slider listeners store the start and end colors, and each tile's click stores its
 * index. Each of these then calls updateGradient, which rebuilds all tiles and sends the selected
 * tile's colors and orientation index to the host through GradientColorCallback. The host must
 * implement that callback, because onAttach casts to it and updateGradient calls it without
 * checking.
 */
package app.gradient;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import zaldaza.maker.urdu.art.text.editor.R;
import zaldaza.maker.urdu.art.text.editor.gradian_fvd_genrator.GradientColorSlider;

public class GradientColorFragment extends Fragment {

    /**
     * Set in onAttach. onViewCreated calls updateGradient, which uses this at once, so it must be
     * set before the view is created.
     */
    public GradientColorCallback callback;
    /**
     * -1 is the value GradientStyle.toDrawable treats as unset. The listeners and onViewCreated
     * overwrite it.
     */
    public int endColor = -1;
    public GradientColorSlider.OnColorSelectedListener endColorListener = new GradientColorSlider.OnColorSelectedListener() {
        public void onColorSelected(View view, int index, int color) {
            GradientColorFragment.this.endColor = color;
            GradientColorFragment.this.updateGradient();
        }
    };
    /**
     * Eight preview tiles, one for each orientation index 0 to 7 as mapped by
     * GradientStyle.orientationFromIndex.
     */
    public int[] gradientViewIds = {
            R.id.gd0,
            R.id.gd1,
            R.id.gd2,
            R.id.gd3,
            R.id.gd4,
            R.id.gd5,
            R.id.gd6,
            R.id.gd7
    };
    public GradientStyle[] gradientStyles = new GradientStyle[8];
    public GradientColorSlider.OnColorSelectedListener startColorListener = new GradientColorSlider.OnColorSelectedListener() {
        public void onColorSelected(View view, int index, int color) {
            GradientColorFragment.this.startColor = color;
            GradientColorFragment.this.updateGradient();
        }
    };

    /**
     * Indexes gradientViewIds and gradientStyles, so it stays within 0 to 7. The tile at this
     * index gets a stroke, and its style is the one reported.
     */
    public int selectedIndex = 0;
    public int startColor = -1;

    public interface GradientColorCallback {
        void onGradientChanged(Bundle bundle);
    }

    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.rs_custom_gradient_fragment, viewGroup, false);
    }

    public void onViewCreated(View view, Bundle bundle) {
        GradientColorSlider startSlider = view.findViewById(R.id.color_slider_start);
        startSlider.setSelectorColor(Color.BLUE);
        startSlider.setListener(this.startColorListener);
        GradientColorSlider endSlider = view.findViewById(R.id.color_slider_end);
        endSlider.setSelectorColor(Color.parseColor("#2196F3"));
        endSlider.setListener(this.endColorListener);
        // The activity's intent supplies the opening colors, with fixed defaults when the extras
        // are absent.
        this.startColor = getActivity().getIntent().getIntExtra("startColor", Color.parseColor("#FFff00ff"));
        this.endColor = getActivity().getIntent().getIntExtra("endColor", Color.parseColor("#FF00ffff"));
        updateGradient();
    }

    public void updateGradient() {
        // Every call rebuilds all eight styles and rebinds the click listeners, so any change of
        // color or selection repaints every tile.
        for (int i = 0; i < this.gradientViewIds.length; i++) {
            LinearLayout linearLayout = getView().findViewById(this.gradientViewIds[i]);
            final int index = i;
            linearLayout.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    GradientColorFragment.this.selectedIndex = index;
                    GradientColorFragment.this.updateGradient();
                }
            });
            this.gradientStyles[i] = new GradientStyle(getActivity());
            this.gradientStyles[i].orientationIndex = i;
            this.gradientStyles[i].gradientOrientation = this.gradientStyles[i].orientationFromIndex(i);
            this.gradientStyles[i].startColor = this.startColor;
            this.gradientStyles[i].endColor = this.endColor;
            this.gradientStyles[i].topLeftRadius = 10.0f;
            this.gradientStyles[i].topRightRadius = 10.0f;
            this.gradientStyles[i].bottomLeftRadius = 10.0f;
            this.gradientStyles[i].bottomRightRadius = 10.0f;
            if (i == this.selectedIndex) {
                this.gradientStyles[i].hasStroke = true;
            }
            // toDrawable may replace -1 colors in the style with derived ones, so the bundle below
            // carries the colors actually drawn.
            linearLayout.setBackgroundDrawable(this.gradientStyles[i].toDrawable());
        }
        GradientStyle selectedStyle = this.gradientStyles[this.selectedIndex];
        // The orientation key holds the 0 to 7 index, not a GradientDrawable.Orientation value.
        Bundle bundle = new Bundle();
        bundle.putInt("startColor", selectedStyle.startColor);
        bundle.putInt("endColor", selectedStyle.endColor);
        bundle.putInt("orientation", selectedStyle.orientationIndex);
        this.callback.onGradientChanged(bundle);
    }

    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            this.callback = (GradientColorCallback) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(getActivity().toString() + " must implement OnFragmentInteractionListener");
        }
    }
}

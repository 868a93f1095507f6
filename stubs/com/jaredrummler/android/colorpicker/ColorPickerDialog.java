// Stand-in for the colour-picker library's dialog (com.jaredrummler.android.colorpicker.ColorPickerDialog): a grid of colour swatches; a tap reports onColorSelected(id, colour) to the host activity.
package com.jaredrummler.android.colorpicker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.GridLayout;

public class ColorPickerDialog extends DialogFragment {
    /** Offered when no presets are given. */
    private static final int[] PALETTE = {
            0xFF000000, 0xFFFFFFFF, 0xFF9E9E9E, 0xFFF44336,
            0xFFE91E63, 0xFF9C27B0, 0xFF673AB7, 0xFF3F51B5,
            0xFF2196F3, 0xFF00BCD4, 0xFF009688, 0xFF4CAF50,
            0xFFCDDC39, 0xFFFFEB3B, 0xFFFF9800, 0xFF795548,
    };

    /** Dialog settings; the caller copies them into the arguments under their key names. */
    public static class Builder {
        public int dialogTitle;          // string resource, 0 = default title
        public int dialogType;
        public int[] presets;
        public int color;
        public int dialogId;
        public boolean showAlphaSlider;
        public boolean allowPresets;
        public boolean allowCustom;
        public boolean showColorShades;
        public int colorShape;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This stub reads only the id, presets and dialogTitle arguments and shows a swatch grid.
        // The type, colour, alpha slider, custom and shade settings have no effect, unlike the
        // library's dialog, which can also offer a custom picker and colour shades.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        final int id = args.getInt("id");
        int[] colors = args.getIntArray("presets");
        if (colors == null)
            colors = PALETTE;
        int titleRes = args.getInt("dialogTitle");

        int size = Math.round(48 * getResources().getDisplayMetrics().density);
        int margin = size / 8;
        GridLayout grid = new GridLayout(getActivity());
        grid.setColumnCount(4);
        grid.setPadding(margin * 2, margin * 2, margin * 2, margin * 2);
        for (final int color : colors) {
            View swatch = new View(getActivity());
            swatch.setBackgroundColor(color);
            swatch.setTag(Integer.valueOf(color));
            swatch.setContentDescription(String.format("#%08X", color));
            swatch.setClickable(true);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ColorPickerDialogListener) getActivity()).onColorSelected(id, color);
                    // Dismissal here never calls onDialogDismissed, which the library's dialog
                    // reports to its listener when it is dismissed.
                    dismiss();
                }
            });
            GridLayout.LayoutParams params = new GridLayout.LayoutParams();
            params.width = size;
            params.height = size;
            params.setMargins(margin, margin, margin, margin);
            grid.addView(swatch, params);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(grid);
        if (titleRes != 0)
            builder.setTitle(titleRes);
        else
            builder.setTitle("Select a colour");
        return builder.create();
    }
}

// Stand-in for the colour-picker library's host callback (com.jaredrummler.android.colorpicker.ColorPickerDialogListener): the activity showing the dialog implements it.
package com.jaredrummler.android.colorpicker;

public interface ColorPickerDialogListener {
    void onDialogDismissed(int dialogId);

    void onColorSelected(int dialogId, int color);
}

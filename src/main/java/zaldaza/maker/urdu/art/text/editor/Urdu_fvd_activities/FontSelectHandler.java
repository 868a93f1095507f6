package zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities;

import app.dialog.FontPickerDialog;

/**
 * The font picker's listener. FontPickerDialog reads the editor from activity and puts the tapped
 * font on its selected sticker.
 */
public class FontSelectHandler implements FontPickerDialog.FontSelectListener {
    public final Urdu_StylishActivity activity;

    public FontSelectHandler(Urdu_StylishActivity activity) {
        this.activity = activity;
    }
}

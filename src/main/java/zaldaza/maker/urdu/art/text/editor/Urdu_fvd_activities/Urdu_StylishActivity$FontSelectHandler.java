package zaldaza.maker.urdu.art.text.editor.Urdu_fvd_activities;

import app.dialog.FontPickerDialog;

/**
 * The font picker's listener. FontPickerDialog reads the editor from this$0 and puts the tapped
 * font on its selected sticker.
 */
public class Urdu_StylishActivity$FontSelectHandler implements FontPickerDialog.FontSelectListener {
    public final Urdu_StylishActivity this$0;

    public Urdu_StylishActivity$FontSelectHandler(Urdu_StylishActivity activity) {
        this.this$0 = activity;
    }
}

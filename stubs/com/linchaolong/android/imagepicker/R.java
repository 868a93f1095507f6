// Stand-in for the image picker library's R class (com.linchaolong.android.imagepicker.R): its one string, kept in the app's resources.
package com.linchaolong.android.imagepicker;

public class R {
    public static class string {
        public static int pick_image_intent_chooser_title = zaldaza.maker.urdu.art.text.editor.R.string.pick_image_intent_chooser_title;
    }
}

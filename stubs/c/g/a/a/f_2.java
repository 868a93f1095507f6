// Stand-in for the image picker library's R class (c.g.a.a.f_2): its one string, kept in the app's resources.
package c.g.a.a;

public class f_2 {
    public static int pick_image_intent_chooser_title = zaldaza.maker.urdu.art.text.editor.R.string.pick_image_intent_chooser_title;
}

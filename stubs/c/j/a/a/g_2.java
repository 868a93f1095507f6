// Stand-in for the sticker library's text shadow settings: colour, offsets and blur radius.
package c.j.a.a;

import android.graphics.Color;

/** Shadow of a text sticker. A radius d of 0 means no shadow. */
public class g_2 {
    /** Colour; dark grey until one is picked, so a blur shows. */
    public int a = Color.DKGRAY;
    /** Offset x. */
    public float b;
    /** Offset y. */
    public float c;
    /** Blur radius. */
    public float d;
}

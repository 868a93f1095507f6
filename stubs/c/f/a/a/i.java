// Stand-in for the speed-dial library's action item (c.f.a.a.i): one menu entry of SpeedDialView.
package c.f.a.a;

public class i {
    /** The menu item id. */
    public int b;

    public i(int id) {
        b = id;
    }
}

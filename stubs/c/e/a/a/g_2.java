// Stand-in for the colour-picker library's host callback (c.e.a.a.g_2): the activity showing the dialog implements it.
package c.e.a.a;

public interface g_2 {
    void m(int alpha);

    void o(int id, int color);
}

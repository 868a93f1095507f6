// Stand-in for the AdMob SDK's ad listener (c.d.b.b.a.c_2): a() is "ad closed"; nothing ever calls it here.
package c.d.b.b.a;

public class c_2 {
    public void a() {
    }
}

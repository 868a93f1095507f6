// Stand-in for the AdMob SDK's request configuration (c.d.b.b.a.p): -1 means "not set".
package c.d.b.b.a;

public class p {
    public int a = -1;
    public int b = -1;
}

// Stand-in for the AdMob SDK's "initialization unavailable" status (c.d.b.b.f.a.zn2).
package c.d.b.b.f.a;

public class zn2 {
    public zn2(yn2 manager) {
    }
}

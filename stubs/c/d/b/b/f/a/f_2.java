// Stand-in for the AdMob SDK's request configuration parcel (c.d.b.b.f.a.f_2).
package c.d.b.b.f.a;

public class f_2 {
    public f_2(c.d.b.b.a.p configuration) {
    }
}

// Stand-in for the AdMob SDK's flag reader (c.d.b.b.f.a.ll2): j.f.a(flag) gives the flag's value.
package c.d.b.b.f.a;

public class ll2 {
    public static ll2 j = new ll2();
    public a_2 f = new a_2();

    public static class a_2 {
        public <T> T a(p<T> flag) {
            return flag.a;
        }
    }
}

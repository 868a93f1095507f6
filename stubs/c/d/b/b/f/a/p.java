// Stand-in for the AdMob SDK's flag (c.d.b.b.f.a.p): holds its value.
package c.d.b.b.f.a;

public class p<T> {
    public T a;

    public p(T value) {
        a = value;
    }
}

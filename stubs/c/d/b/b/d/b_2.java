// Stand-in for the AdMob SDK's object wrapper (c.d.b.b.d.b_2).
package c.d.b.b.d;

public class b_2<T> {
    public T a;

    public b_2(T object) {
        a = object;
    }
}

// Stand-in for the AdMob SDK's settings manager (c.d.b.b.f.a.yn2): one per process.
package c.d.b.b.f.a;

import android.content.Context;

public class yn2 {
    public static yn2 instance;

    public final Object b = new Object();
    public boolean d;
    public boolean e;
    public om2 c_4 = new om2();
    public c.d.b.b.a.p g = new c.d.b.b.a.p();
    public zn2 h;

    public static yn2 c() {
        if (instance == null)
            instance = new yn2();
        return instance;
    }

    public void b(Context context) {
    }

    /** SDK version. */
    public String a() {
        return "19.0.0";
    }
}

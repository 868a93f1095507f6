// Stand-in for the AdMob SDK's banner view (c.d.b.b.a.h): an empty FrameLayout that never loads.
package c.d.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class h extends FrameLayout {
    public h(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(f_2 size) {
    }

    /** Load: does nothing. */
    public void a(e_2 request) {
    }
}

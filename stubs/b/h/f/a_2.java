// Stand-in for the obfuscated AndroidX context helpers (b.h.f.a_2 = androidx.core.content.ContextCompat): drawable lookup.
package b.h.f;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {

    /** getDrawable: the drawable resource id, themed by the context. */
    public static Drawable d(Context context, int id) {
        return context.getDrawable(id);
    }
}

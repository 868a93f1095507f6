// Stand-in for the AndroidX linear layout manager (androidx.recyclerview.widget.LinearLayoutManager): items in one scrolling row or column.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** HORIZONTAL (0) or VERTICAL (1). */
    public int orientation;
    /** True puts the first item at the far end. */
    public boolean reverseLayout;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }
}

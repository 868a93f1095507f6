// Stand-in for the AndroidX grid layout manager (androidx.recyclerview.widget.GridLayoutManager): a vertical grid of equal columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    /** Number of columns. */
    public int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        this.spanCount = spanCount;
    }
}

// Stand-in for the AndroidX recycler view (androidx.recyclerview.widget.RecyclerView): shows all of its adapter's items in a scrolling list or grid.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;

/**
 * Makes one view holder per item (no recycling) inside a ScrollView or HorizontalScrollView:
 * a LinearLayout for a LinearLayoutManager, rows of spanCount equal cells for a
 * GridLayoutManager. Nothing is shown until both an adapter and a layout manager are set.
 */
public class RecyclerView extends FrameLayout {

    /** How items are placed; see LinearLayoutManager and GridLayoutManager. */
    public abstract static class LayoutManager {
    }

    /** Holds one item's view. */
    public static class ViewHolder {
        public final View itemView;
        /** Adapter position of the last bind, -1 before. */
        public int mPosition = -1;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        /** The adapter position it was last bound at (getAdapterPosition). */
        public int getAdapterPosition() {
            return mPosition;
        }
    }

    /** Tells the recycler views showing an adapter that its data changed. */
    public static class AdapterDataObservable {
        public final ArrayList<RecyclerView> views = new ArrayList<>();

        public void notifyChanged() {
            for (RecyclerView view : new ArrayList<>(views)) {
                view.refresh();
            }
        }
    }

    public abstract static class Adapter {
        public final AdapterDataObservable mObservable = new AdapterDataObservable();

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    public Adapter mAdapter;
    public LayoutManager mLayout;
    /** Holders of the items shown, by position. */
    public final ArrayList<ViewHolder> mHolders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservable.views.remove(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mObservable.views.add(this);
        }
        rebuild();
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        rebuild();
    }

    /** Rebinds every holder in place when the count is unchanged, else builds again. */
    private void refresh() {
        if (mAdapter == null || mLayout == null || mAdapter.getItemCount() != mHolders.size()) {
            rebuild();
            return;
        }
        for (int i = 0; i < mHolders.size(); i++) {
            bind(mHolders.get(i), i);
        }
    }

    private void bind(ViewHolder holder, int position) {
        holder.mPosition = position;
        mAdapter.onBindViewHolder(holder, position);
    }

    /** Makes the scrolling container and one bound holder per item. */
    private void rebuild() {
        removeAllViews();
        mHolders.clear();
        if (mAdapter == null || !(mLayout instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layout = (LinearLayoutManager) mLayout;
        boolean horizontal = layout.orientation == LinearLayoutManager.HORIZONTAL;
        FrameLayout scroller = horizontal ? new HorizontalScrollView(getContext()) : new ScrollView(getContext());
        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(horizontal ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
        scroller.addView(list, new LayoutParams(horizontal ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT,
                horizontal ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT));
        addView(scroller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int spanCount = layout instanceof GridLayoutManager ? ((GridLayoutManager) layout).spanCount : 0;
        LinearLayout row = null;
        int count = mAdapter.getItemCount();
        for (int i = 0; i < count; i++) {
            ViewGroup parent = list;
            if (spanCount > 0) {
                // Grid: each row is a horizontal LinearLayout split into spanCount equal cells.
                if (i % spanCount == 0) {
                    row = new LinearLayout(getContext());
                    row.setWeightSum(spanCount);
                    list.addView(row, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                }
                parent = row;
            }
            ViewHolder holder = mAdapter.onCreateViewHolder(parent, 0);
            mHolders.add(holder);
            bind(holder, i);
            if (spanCount > 0) {
                ViewGroup.LayoutParams params = holder.itemView.getLayoutParams();
                LinearLayout.LayoutParams cell = params instanceof MarginLayoutParams
                        ? new LinearLayout.LayoutParams((MarginLayoutParams) params)
                        : new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
                cell.width = 0;
                cell.weight = 1;
                row.addView(holder.itemView, cell);
            } else {
                // reverseLayout puts the first item at the far end.
                parent.addView(holder.itemView, layout.reverseLayout ? 0 : parent.getChildCount());
            }
        }
    }
}

// Stand-in for the AndroidX view pager (androidx.viewpager.widget.ViewPager): shows one fragment page of its adapter at a time.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import java.util.List;

/**
 * Each page is a FrameLayout holding the view of the adapter's fragment for it. A page's fragment
 * is made and attached the first time the page is shown, then kept; only the current page is
 * visible. A horizontal fling moves to the next or previous page.
 */
public class ViewPager extends FrameLayout {

    /** Page-change listener. */
    public interface h {
        /** Page scrolled: position, offset, offset in pixels. */
        void a(int position, float positionOffset, int positionOffsetPixels);

        /** Scroll state changed. */
        void b(int state);

        /** Page selected. */
        void c(int position);
    }

    /** Page-change listeners (may be null; callers create the list). */
    public List<h> S;
    public androidx.fragment.app.FragmentPagerAdapter mAdapter;
    public int mCurItem;
    /** Page containers made so far, by position. */
    public final SparseArray<FrameLayout> mPages = new SparseArray<>();

    public final GestureDetector mFlings;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        mFlings = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent event) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) {
                    return false;
                }
                setCurrentItem(mCurItem + (velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    /** Drops the old pages and shows page 0 of the new adapter. */
    public void setAdapter(androidx.fragment.app.FragmentPagerAdapter adapter) {
        removeAllViews();
        mPages.clear();
        mAdapter = adapter;
        mCurItem = 0;
        showPage();
    }

    /** Switches to the page (clamped to the page count); listeners hear c(item) on a change. */
    public void setCurrentItem(int item) {
        if (mAdapter == null || mAdapter.getCount() <= 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        if (item == mCurItem) {
            return;
        }
        mCurItem = item;
        showPage();
        if (S != null) {
            for (h listener : S.toArray(new h[0])) {
                listener.c(item);
            }
        }
    }

    /** Makes the current page if needed, shows it and hides the others. */
    private void showPage() {
        if (mAdapter == null || mCurItem >= mAdapter.getCount()) {
            return;
        }
        if (mPages.get(mCurItem) == null) {
            FrameLayout page = new FrameLayout(getContext());
            page.setId(View.generateViewId());
            addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mPages.put(mCurItem, page);
            Fragment fragment = mAdapter.getItem(mCurItem);
            mAdapter.mFragmentManager.attach(fragment, page);
        }
        for (int i = 0; i < mPages.size(); i++) {
            mPages.valueAt(i).setVisibility(mPages.keyAt(i) == mCurItem ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Watches the gesture and takes it from the page only when it ends in a page fling, so
        // the page gets a cancel instead of a click.
        return mFlings.onTouchEvent(event) && event.getActionMasked() == MotionEvent.ACTION_UP;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mFlings.onTouchEvent(event);
        return true;
    }
}

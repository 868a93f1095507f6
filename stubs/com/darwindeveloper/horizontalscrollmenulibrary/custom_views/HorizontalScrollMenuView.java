// Stand-in for the horizontal scroll menu library's menu view (com.darwindeveloper.horizontalscrollmenulibrary): a scrolling row of icon-and-label items.
package com.darwindeveloper.horizontalscrollmenulibrary.custom_views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import app.menu.click.MenuHost;
import app.menu.click.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the items of r in one row (its only child, a horizontal LinearLayout) through the
 * project's MenuHost. A tap on an item calls s.a(item, position).
 */
public class HorizontalScrollMenuView extends HorizontalScrollView {
    /** The items. */
    public List<MenuItem> r = new ArrayList<>();
    /** Click listener. */
    public a_2 s;
    /** g.a.b() refreshes the shown items from r. */
    public Holder g = new Holder();

    public HorizontalScrollMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        g.a = new MenuHost(this);
    }

    /** Holder of the menu's host. */
    public static class Holder {
        public MenuHost a;
    }

    /** Item click listener. */
    public interface a_2 {
        void a(MenuItem item, int position);
    }

    /** Rebuilds the shown items from r. */
    public void c() {
        g.a.b();
    }

    /** The number of items. */
    public int b() {
        return r.size();
    }

    /** Changes item index's label, icon and selected flag and shows it. */
    public void a(int index, String label, int iconRes, boolean selected, int unused) {
        MenuItem item = r.get(index);
        item.title = label;
        item.itemId = iconRes;
        item.enabled = selected;
        item.selected = selected;
        g.a.b();
    }

    public void setOnHSMenuClickListener(a_2 listener) {
        s = listener;
    }

    /** Marks the item at index as selected, and no other. */
    public void setItemSelected(int index) {
        for (int n = 0; n < r.size(); n++) {
            r.get(n).enabled = n == index;
            r.get(n).selected = n == index;
        }
        g.a.b();
    }
}

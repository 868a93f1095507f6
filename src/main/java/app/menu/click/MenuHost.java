package app.menu.click;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.menu.holder.MenuViewHolder;

import com.darwindeveloper.horizontalscrollmenulibrary.custom_views.HorizontalScrollMenuView;

import java.util.List;

/**
 * Lays a horizontal menu's items out in its row: one TextView per item, icon on top and title
 * below, the selected item (enabled) on a highlight. Each view's content description is its title.
 */
public class MenuHost {
    /** Holds the menu view for the item click listeners. */
    public final MenuListener listener;

    public MenuHost(HorizontalScrollMenuView menuView) {
        this.listener = new MenuViewHolder(menuView);
    }

    /** Marker for what the host hands the click listeners. */
    public interface MenuListener {
    }

    /** Shows the menu's current items. */
    public void b() {
        HorizontalScrollMenuView menuView = ((MenuViewHolder) listener).menuView;
        LinearLayout row = (LinearLayout) menuView.getChildAt(0);
        row.removeAllViews();
        List<MenuItem> items = menuView.r;
        int pad = (int) (8 * menuView.getResources().getDisplayMetrics().density);
        for (int position = 0; position < items.size(); position++) {
            MenuItem item = items.get(position);
            TextView view = new TextView(menuView.getContext());
            view.setText(item.title);
            view.setContentDescription(item.title);
            view.setGravity(Gravity.CENTER);
            view.setPadding(pad, pad / 2, pad, pad / 2);
            view.setCompoundDrawablesWithIntrinsicBounds(0, item.itemId, 0, 0);
            view.setBackgroundColor(item.enabled ? 0x5533B5E5 : Color.TRANSPARENT);
            view.setOnClickListener(new ItemClickListener(this, item, position));
            row.addView(view);
        }
    }
}

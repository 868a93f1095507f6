/*
 * Adapts a HorizontalScrollMenuView to MenuHost.MenuListener, so click handlers reach the view by
 * casting the host's listener back to this type.
 */
package app.menu.holder;

import app.menu.click.MenuHost;

import com.darwindeveloper.horizontalscrollmenulibrary.custom_views.HorizontalScrollMenuView;

public class MenuViewHolder implements MenuHost.MenuListener {
    public final HorizontalScrollMenuView menuView;

    public MenuViewHolder(HorizontalScrollMenuView menuView) {
        this.menuView = menuView;
    }
}

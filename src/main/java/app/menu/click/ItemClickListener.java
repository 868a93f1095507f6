/*
 * Click handler bound to one menu item and its position. On click, it passes both to the menu view
 * held by the host's listener.
 */
package app.menu.click;

import android.view.View;

import app.menu.holder.MenuViewHolder;

public class ItemClickListener implements View.OnClickListener {
    public final MenuHost host;
    public final MenuItem item;
    public final int position;

    public ItemClickListener(MenuHost host, MenuItem item, int position) {
        this.host = host;
        this.item = item;
        this.position = position;
    }

    /**
     * Requires host.listener to be a MenuViewHolder; any other listener type makes the cast throw
     * ClassCastException.
     */
    @Override
    public void onClick(View v) {
        ((MenuViewHolder) host.listener).menuView.s.a(item, position);
    }
}

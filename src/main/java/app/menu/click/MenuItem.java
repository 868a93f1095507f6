/*
 * Mutable record of a menu item's id, title, sort order, and enabled and selected flags.
 */
package app.menu.click;

public class MenuItem{
    public int itemId;
    public String title;
    public int sortOrder;
    public boolean enabled;
    public boolean selected;

    /**
     * Leaves enabled, selected and sortOrder at their defaults: false, false and 0.
     */
    public MenuItem(int itemId, String title) {
        this.itemId = itemId;
        this.title = title;
    }

    public MenuItem(int itemId, String title, boolean enabled) {
        this.itemId = itemId;
        this.title = title;
        this.enabled = enabled;
    }
}

// Stand-in for the speed-dial library's action item (com.leinardi.android.speeddial.SpeedDialActionItem): one menu entry of SpeedDialView.
package com.leinardi.android.speeddial;

public class SpeedDialActionItem {
    /** The menu item id. */
    private final int mId;

    public SpeedDialActionItem(int id) {
        mId = id;
    }

    public int getId() {
        return mId;
    }
}

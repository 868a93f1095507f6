// Stand-in for the speed-dial library's view (com.leinardi.android.speeddial.SpeedDialView): a "+" button that opens the menu's items.
package com.leinardi.android.speeddial;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class SpeedDialView extends LinearLayout {
    /** Told which item was tapped; returning false closes the dial. */
    public interface OnActionSelectedListener {
        boolean onActionSelected(SpeedDialActionItem actionItem);
    }

    private final LinearLayout itemsLayout;
    private final TextView mainButton;
    private OnActionSelectedListener listener;

    /**
     * The AttributeSet reaches only LinearLayout. The library's own speed-dial XML attributes,
     * such as the main button's icon and colours, are ignored here, and the main button is always
     * a pink "+" circle.
     */
    public SpeedDialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.END | Gravity.BOTTOM);

        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(VERTICAL);
        itemsLayout.setGravity(Gravity.END);
        itemsLayout.setVisibility(GONE);
        addView(itemsLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        int size = dp(56);
        mainButton = new TextView(context);
        mainButton.setText("+");
        mainButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 28);
        mainButton.setTextColor(Color.WHITE);
        mainButton.setGravity(Gravity.CENTER);
        mainButton.setContentDescription("+");
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(0xFFE91E63);
        mainButton.setBackground(circle);
        mainButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemsLayout.getVisibility() == VISIBLE)
                    close();
                else
                    open();
            }
        });
        LayoutParams params = new LayoutParams(size, size);
        params.gravity = Gravity.END;
        params.setMargins(dp(8), dp(8), dp(8), dp(8));
        addView(mainButton, params);
    }

    /** Replaces the action items with one per item of the menu resource. */
    public void inflate(int menuRes) {
        itemsLayout.removeAllViews();
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        for (int n = 0; n < menu.size(); n++) {
            MenuItem menuItem = menu.getItem(n);
            final SpeedDialActionItem actionItem = new SpeedDialActionItem(menuItem.getItemId());
            String title = String.valueOf(menuItem.getTitle());

            TextView itemView = new TextView(getContext());
            itemView.setText(title);
            itemView.setTag(title);
            itemView.setContentDescription(title);
            itemView.setTextColor(Color.BLACK);
            itemView.setGravity(Gravity.CENTER_VERTICAL);
            itemView.setCompoundDrawablesWithIntrinsicBounds(menuItem.getIcon(), null, null, null);
            itemView.setCompoundDrawablePadding(dp(8));
            itemView.setPadding(dp(12), dp(6), dp(12), dp(6));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setCornerRadius(dp(16));
            itemView.setBackground(background);
            itemView.setClickable(true);
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Returning false closes the dial, as in the library. This stub also closes it
                    // when no listener is set. The items here are plain text pills with an icon,
                    // where the library uses labelled floating action buttons.
                    if (listener == null || !listener.onActionSelected(actionItem))
                        close();
                }
            });
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.END;
            params.setMargins(dp(8), dp(4), dp(16), dp(4));
            itemsLayout.addView(itemView, params);
        }
    }

    public void setOnActionSelectedListener(OnActionSelectedListener listener) {
        this.listener = listener;
    }

    /** Closes the dial: the items are hidden. */
    public void close() {
        // The library animates closing by default. Here the items are hidden at once and the
        // button turns back without animation.
        itemsLayout.setVisibility(GONE);
        mainButton.setRotation(0);
    }

    /**
     * This method is private in this stub, so only the main button can open the dial. The
     * library's open() is public and animated.
     */
    private void open() {
        itemsLayout.setVisibility(VISIBLE);
        mainButton.setRotation(45);
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }
}

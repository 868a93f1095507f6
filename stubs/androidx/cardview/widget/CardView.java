// Stand-in for the AndroidX card view (androidx.cardview.widget.CardView): a FrameLayout with a settable card colour.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the card with the colour (0 = transparent). */
    public void setCardBackgroundColor(int color) {
        setBackgroundColor(color);
    }
}

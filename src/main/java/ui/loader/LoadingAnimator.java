package ui.loader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

/**
 * The status view. setStatus(state) shows the state as a short label: ERROR is a red "Error",
 * COMPLETE a green "Done"; both fade in and fade out again after HIDE_DELAY, and HideViewListener
 * then returns the view to IDLE and hides it. LOADING stays shown until the next status; IDLE
 * hides the view at once.
 */
public class LoadingAnimator extends TextView {

    /** How long ERROR and COMPLETE stay shown, in ms. */
    public static final long HIDE_DELAY = 1500;

    public LoadState state = LoadState.IDLE;
    public Animation hideAnimation;
    public Animation showAnimation;

    /** Starts hideAnimation with a HideViewListener, which hides this view when it ends. */
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideAnimation.setAnimationListener(new HideViewListener(LoadingAnimator.this, LoadingAnimator.this));
            startAnimation(hideAnimation);
        }
    };

    public LoadingAnimator(Context context) {
        this(context, null);
    }

    public LoadingAnimator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(200);
        hideAnimation = new AlphaAnimation(1f, 0f);
        hideAnimation.setDuration(300);
        setGravity(Gravity.CENTER);
        setTypeface(Typeface.DEFAULT_BOLD);
        setVisibility(View.INVISIBLE);
    }

    public void setStatus(LoadState status) {
        // Drop a pending or running hide first, so it cannot hide the new status.
        removeCallbacks(hideRunnable);
        hideAnimation.setAnimationListener(null);
        clearAnimation();
        this.state = status;
        switch (status) {
            case ERROR:
                show("Error", Color.RED);
                postDelayed(hideRunnable, HIDE_DELAY);
                break;
            case COMPLETE:
                show("Done", 0xFF2E7D32);
                postDelayed(hideRunnable, HIDE_DELAY);
                break;
            case LOADING:
                show("Loading...", Color.DKGRAY);
                break;
            default:
                setText("");
                setVisibility(View.INVISIBLE);
                break;
        }
    }

    /** Makes the label visible and fades it in. */
    public void show(String label, int color) {
        setText(label);
        setTextColor(color);
        setVisibility(View.VISIBLE);
        startAnimation(showAnimation);
    }
}

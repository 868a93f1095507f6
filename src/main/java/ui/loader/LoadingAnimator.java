package ui.loader;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The status view. LOADING shows a spinner until the next status. ERROR (a red "Error") and
 * COMPLETE (a green "Done") fade in, taking over from the spinner through ViewSwapListener when it
 * is shown, and fade out again after HIDE_DELAY; HideViewListener then returns the view to IDLE and
 * hides it. IDLE hides the view at once.
 */
public class LoadingAnimator extends FrameLayout {

    /** How long ERROR and COMPLETE stay shown, in ms. */
    public static final long HIDE_DELAY = 1500;

    public LoadState state = LoadState.IDLE;
    public Animation hideAnimation;
    public Animation showAnimation;
    public final ProgressBar spinner;
    public final TextView label;

    /** Starts hideAnimation with a HideViewListener, which hides this view when it ends. */
    public final Runnable hideRunnable = new Runnable() {
        @Override
        public void run() {
            hideAnimation.setAnimationListener(new HideViewListener(LoadingAnimator.this, LoadingAnimator.this));
            startAnimation(hideAnimation);
        }
    };

    public LoadingAnimator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        showAnimation = new AlphaAnimation(0f, 1f);
        showAnimation.setDuration(200);
        hideAnimation = new AlphaAnimation(1f, 0f);
        hideAnimation.setDuration(300);
        spinner = new ProgressBar(context);
        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        addView(spinner, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setVisibility(View.INVISIBLE);
    }

    public void setStatus(LoadState status) {
        // Drop a pending or running hide first, so it cannot hide the new status.
        removeCallbacks(hideRunnable);
        hideAnimation.setAnimationListener(null);
        clearAnimation();
        boolean loading = state == LoadState.LOADING && getVisibility() == View.VISIBLE;
        this.state = status;
        if (status == LoadState.IDLE) {
            setVisibility(View.INVISIBLE);
            return;
        }
        setVisibility(View.VISIBLE);
        if (status == LoadState.LOADING) {
            label.setVisibility(View.INVISIBLE);
            spinner.setVisibility(View.VISIBLE);
            spinner.startAnimation(showAnimation);
            return;
        }
        label.setText(status == LoadState.ERROR ? "Error" : "Done");
        label.setTextColor(status == LoadState.ERROR ? Color.RED : 0xFF2E7D32);
        if (loading) {
            hideAnimation.setAnimationListener(new ViewSwapListener(this, spinner, label));
            spinner.startAnimation(hideAnimation);
        } else {
            spinner.setVisibility(View.INVISIBLE);
            label.setVisibility(View.VISIBLE);
            label.startAnimation(showAnimation);
        }
        postDelayed(hideRunnable, HIDE_DELAY);
    }
}

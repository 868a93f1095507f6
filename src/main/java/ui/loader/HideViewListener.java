/*
 * When an animation ends, returns the loader to IDLE and makes the view invisible while keeping
 * its layout space.
 */
package ui.loader;

import android.view.View;
import android.view.animation.Animation;

public class HideViewListener extends AnimationListenerAdapter
{
    public final LoadingAnimator loader;
    public final View view;
    
    public HideViewListener(LoadingAnimator loader, View view)
    {
        this.loader = loader;
        this.view = view;
    }
    
    @Override
    public void onAnimationEnd(Animation animation)
    {
        this.loader.state = LoadState.IDLE;
        this.view.setVisibility(View.INVISIBLE);
        // Clearing the listener stops a later run of hideAnimation from hiding this view again.
        this.loader.hideAnimation.setAnimationListener(null);
    }
}

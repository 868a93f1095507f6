/*
 * When an animation ends, clears the listener on the loader's hideAnimation, hides one view, shows
 * the other and plays the loader's showAnimation on it.
 */
package ui.loader;

import android.view.View;
import android.view.animation.Animation;

public class ViewSwapListener extends AnimationListenerAdapter
{
    public final LoadingAnimator loader;
    public final View hiddenView;
    public final View shownView;
    
    public ViewSwapListener(LoadingAnimator loader, View hiddenView, View shownView)
    {
        this.loader = loader;
        this.hiddenView = hiddenView;
        this.shownView = shownView;
    }
    
    @Override
    public void onAnimationEnd(Animation animation)
    {
        this.loader.hideAnimation.setAnimationListener(null);
        this.hiddenView.setVisibility(View.INVISIBLE);
        this.shownView.setVisibility(View.VISIBLE);
        // Started only after the view is made visible, so the show animation plays on a visible
        // view.
        this.shownView.startAnimation(this.loader.showAnimation);
    }
}

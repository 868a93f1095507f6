/*
 * Supplies empty start and repeat callbacks, so subclasses only need to implement onAnimationEnd.
 */
package ui.loader;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener
{
    @Override
    public void onAnimationStart(Animation animation)
    {}
    
    @Override
    public void onAnimationRepeat(Animation animation)
    {}
}

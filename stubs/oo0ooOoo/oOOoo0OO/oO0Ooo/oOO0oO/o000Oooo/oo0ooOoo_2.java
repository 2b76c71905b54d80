/* Stand-in for the repackaged image library's custom target: Glide's own CustomTarget does the work and hands its callbacks on. */
package oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.o000Oooo;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.oOoooOO0.ooOo0oo0_2;

public abstract class oo0ooOoo_2<T> extends CustomTarget<T> {
    /** The load failed, with its error drawable. */
    public abstract void O000(Drawable error);

    /** The resource is ready. */
    public abstract void oO0OO(T resource, ooOo0oo0_2<? super T> transition);

    /** The target is cleared, with its placeholder. */
    public abstract void ooOo0000(Drawable placeholder);

    @Override
    public void onResourceReady(T resource, Transition<? super T> transition) {
        // The transition is dropped: the callback always gets null rather than the transition
        // Glide hands in.
        oO0OO(resource, null);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        O000(errorDrawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        ooOo0000(placeholder);
    }
}

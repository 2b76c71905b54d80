/*
 * Supplies the animators to run on a given view, returned as an array.
 */
package app.databinding.library.listener;

import android.animation.Animator;
import android.view.View;

public interface AnimatorProvider {
    Animator[] createAnimators(View view);
}

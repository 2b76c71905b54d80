/*
 * Builds two animators with the same duration that start() plays together. The first runs one
 * property from an offset equal to the view's layout width back to 0, after the view's
 * translationX has been set to that offset. The second runs another property from 0 to 1, and both
 * pass through configureAnimator.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;
import com.shield.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.List;

public class SlideAnimation extends BaseAnimation {
    public SlideAnimation(View view, AnimationModel config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // The view must already have layout params, and their width is used as given. A width of
        // 300 starts the first animator at 300.
        float offset = this.view.getLayoutParams().width;
        this.view.setTranslationX(offset);
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(this.view, TextDecoder.decodeString(new byte[]{}, 78), offset, 0.0f).setDuration((int) (this.config.getDuration() * 1000.0d));
        // Both animators share delay, repeat and interpolator settings, so they stay in step.
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(this.view, TextDecoder.decodeString(new byte[]{}, 254), 0.0f, 1.0f).setDuration((int) (this.config.getDuration() * 1000.0d));
        ArrayList<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(firstAnimator));
        animators.add(configureAnimator(secondAnimator));
        return animators;
    }
}

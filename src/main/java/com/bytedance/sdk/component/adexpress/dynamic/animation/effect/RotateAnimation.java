/*
 * Builds one animator that runs a float property of the view, named by a decoded string, from 0 to
 * 360 over the model's duration. Delay, repeats, direction and easing are applied by
 * configureAnimator.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;
import com.shield.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.List;

public class RotateAnimation extends BaseAnimation {
    public RotateAnimation(View view, AnimationModel config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // Seconds are converted to whole milliseconds, so 2.5 gives 2500.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, TextDecoder.decodeString(new byte[]{}, 18), 0.0f, 360.0f).setDuration((int) (this.config.getDuration() * 1000.0d));
        ArrayList<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(animator));
        return animators;
    }
}

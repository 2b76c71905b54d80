/*
 * Builds one animator that drives a float property of the view, named by a decoded string, from 0
 * to 1. The model's animation parameter is stored on the view as a tag beforehand, and the shared
 * setup is applied by configureAnimator.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;

import java.util.ArrayList;
import java.util.List;

import app.guard.strings.codec.runtime.StringDecoder;

public class CustomPropertyAnimation extends BaseAnimation {
    public CustomPropertyAnimation(View view, AnimationModel config) {
        super(view, config);
    }

    @Override
    @SuppressLint({"ObjectAnimatorBinding"})
    public List<ObjectAnimator> createAnimators() {
        // The parameter is boxed and stored under this fixed tag key, so code that reads the
        // property can look it up on the same view.
        this.view.setTag(2097610709, Integer.valueOf(this.config.getAnimationParam()));
        // The duration in seconds is truncated to milliseconds, so 1.2 gives 1200.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, StringDecoder.decodeString(new byte[]{}, 87), 0.0f, 1.0f).setDuration((int) (this.config.getDuration() * 1000.0d));
        ArrayList<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(animator));
        return animators;
    }
}

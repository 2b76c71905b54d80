/*
 * Shakes a view by animating one StringDecoder-named property through 0, amplitude, 0, amplitude,
 * 0 within the configured duration, and returns that single animator.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;

import java.util.ArrayList;
import java.util.List;

import app.protect.strings.codec.runtime.StringDecoder;

public class ShakeAnimator extends BaseAnimation {
    public ShakeAnimator(View view, AnimationModel config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // The five values become evenly spaced keyframes, so each of the four legs takes a quarter
        // of the duration. For example, 1.0 s gives 250 ms per leg, and the run ends back at 0.
        ObjectAnimator shake = ObjectAnimator.ofFloat(view,
                        StringDecoder.decodeString(new byte[]{}, 17),
                        0, config.getShakeAmplitude(), 0, config.getShakeAmplitude(), 0)
                .setDuration((int) (config.getDuration() * 1000.0));
        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(shake));
        return animators;
    }
}

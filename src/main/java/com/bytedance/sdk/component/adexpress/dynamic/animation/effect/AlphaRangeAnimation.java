/*
 * Builds one animator for the view from the model's start and end values, which are percentages.
 * It first sets the view's alpha to the chosen start value, then animates a float property, named
 * by a decoded string, from start to end. Delay, repeats, direction and easing are applied
 * afterwards by configureAnimator.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;
import com.shield.text.codec.TextDecoder;

import java.util.ArrayList;
import java.util.List;

import app.guard.strings.codec.runtime.StringDecoder;

public class AlphaRangeAnimation extends BaseAnimation {
    public AlphaRangeAnimation(View view, AnimationModel config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // Percent to fraction: a start value of 30 gives 0.3 and an end value of 100 gives 1.0.
        float startAlpha = this.config.getStartValue() / 100.0f;
        float endAlpha = this.config.getEndValue() / 100.0f;
        // For this direction without a start delay the range is played backwards
        if (StringDecoder.decodeString(new byte[]{}, 116).equals(this.config.getDirection()) && this.config.getDelay() <= 0.0d) {
            // Example: 30 and 100 become a run from 1.0 down to 0.3.
            float temp = startAlpha;
            startAlpha = endAlpha;
            endAlpha = temp;
        }
        // Sets the alpha at once, so the view already shows the start value during any start
        // delay, before the first frame.
        this.view.setAlpha(startAlpha);
        // The model's duration is in seconds and is truncated to whole milliseconds, so 0.75 gives
        // 750.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, TextDecoder.decodeString(new byte[]{}, 112), startAlpha, endAlpha).setDuration((int) (this.config.getDuration() * 1000.0d));
        ArrayList<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(animator));
        return animators;
    }
}

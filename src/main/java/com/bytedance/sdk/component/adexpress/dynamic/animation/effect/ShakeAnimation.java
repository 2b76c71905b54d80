/*
 * Builds one animator that moves a float property of the view, named by a decoded string, through
 * the keyframes 0, +d, 0, -d, 0. Here d is 20 dp converted to pixels, and the shared setup is
 * applied by configureAnimator.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.AdContext;
import com.bytedance.sdk.component.adexpress.display.DisplayUtils;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;

import java.util.ArrayList;
import java.util.List;

import app.guard.strings.codec.runtime.StringDecoder;

public class ShakeAnimation extends BaseAnimation {
    public ShakeAnimation(View view, AnimationModel config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // The five keyframes are spread evenly over one duration. For example, if dpToPxRounded
        // maps 20 dp to 60 px, the sequence is 0, 60, 0, -60, 0 over 1000 ms when the duration is
        // 1.0.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this.view, StringDecoder.decodeString(new byte[]{}, 181), 0.0f, DisplayUtils.dpToPxRounded(AdContext.getContext(), 20.0f), 0.0f, -DisplayUtils.dpToPxRounded(AdContext.getContext(), 20.0f), 0.0f).setDuration((int) (this.config.getDuration() * 1000.0d));
        ArrayList<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(animator));
        return animators;
    }
}

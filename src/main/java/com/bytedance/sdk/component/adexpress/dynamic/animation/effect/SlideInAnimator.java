/*
 * Produces one animator that drives a StringDecoder-named property of the view between 0 and 1
 * over the configured duration. The model's slide tag is stored on the view before the animator is
 * built.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;

import com.bytedance.sdk.component.adexpress.display.LayoutDirectionUtils;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;

import java.util.ArrayList;
import java.util.List;

import app.protect.strings.codec.runtime.StringDecoder;

public class SlideInAnimator extends BaseAnimation {
    public SlideInAnimator(View view, AnimationModel config) {
        super(view, config);
    }

    @SuppressLint("ObjectAnimatorBinding")
    @Override
    public List<ObjectAnimator> createAnimators() {
        view.setTag(2097610711, config.getSlideTag());
        // These int bounds are widened to float for ofFloat. LayoutDirectionUtils decides the
        // order from the view's own context.
        int start = 0;
        int end = 1;
        // Run the animation backwards for right-to-left layouts
        if (view != null && LayoutDirectionUtils.isRtl(view.getContext())) {
            start = 1;
            end = 0;
        }
        ObjectAnimator slide = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 165), start, end)
                .setDuration((int) (config.getDuration() * 1000.0));
        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(slide));
        return animators;
    }
}

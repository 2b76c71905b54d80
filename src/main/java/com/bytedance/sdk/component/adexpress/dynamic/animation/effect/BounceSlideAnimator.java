/*
 * Builds a single bounce or shake animator for a view, choosing the style from the bounce type
 * string in its AnimationModel. createAnimators compares that string against three values from
 * StringDecoder and falls back to addBounceTranslate when none match. Each helper converts the
 * configured bounce distance from dp to pixels, negates it and animates from 0 to that value. Each
 * result goes through configureAnimator and is added to the list. The translate and slide helpers
 * also put translationY back to 0 when their animator ends.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;

import com.bytedance.sdk.component.adexpress.AdContext;
import com.bytedance.sdk.component.adexpress.display.DisplayUtils;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;
import com.guard.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class BounceSlideAnimator extends BaseAnimation {
    public BounceSlideAnimator(View view, AnimationModel config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        List<ObjectAnimator> animators = new ArrayList<>();

        // The bounce type is the receiver of equals, so a null value throws NullPointerException
        // instead of reaching the addBounceTranslate fallback.
        String bounceDirection = config.getBounceType();
        if (bounceDirection.equals(app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 3))) {
            addLinearShake(animators);
        } else if (bounceDirection.equals(StringDecoder.decodeString(new byte[]{}, 136))) {
            addBounceRotate(animators);
        } else if (bounceDirection.equals(app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 134))) {
            addBounceSlide(animators);
        } else {
            addBounceTranslate(animators);
        }

        return animators;
    }

    /**
     * Uses a BounceInterpolator, so the value reaches the target and then rebounds against it with
     * shrinking hops near the end of the run.
     */
    private void addBounceRotate(List<ObjectAnimator> animators) {
        Context context = AdContext.getContext();
        // Negating the converted distance sends the motion toward negative values. For example, a
        // conversion result of 20 pixels gives a target of -20.
        float targetRotation = -DisplayUtils.dpToPxRounded(context, config.getBounceDistance());
        ObjectAnimator rotate = ObjectAnimator.ofFloat(view, app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 148), 0, targetRotation)
                .setDuration((int) (config.getDuration() * 1000.0));
        rotate.setInterpolator(new BounceInterpolator());
        animators.add(configureAnimator(rotate));
    }

    private void addLinearShake(List<ObjectAnimator> animators) {
        Context context = AdContext.getContext();
        float amplitude = -DisplayUtils.dpToPxRounded(context, config.getBounceDistance());
        // Each run takes half the configured time. The cast applies before the division, so 0.501
        // s becomes 501 ms, and integer division gives 250.
        int duration = (int) (config.getDuration() * 1000.0) / 2;

        ObjectAnimator shake = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 108), 0, amplitude)
                .setDuration(duration);
        shake.setInterpolator(new LinearInterpolator());
        // REVERSE makes every other repeat play from the amplitude back to 0, so one out-and-back
        // pair spans the full configured duration.
        shake.setRepeatMode(ValueAnimator.REVERSE);
        // Each half-duration run goes out and back, so the repeat count is doubled
        config.setRepeatCount(config.getRepeatCount() * 2);
        animators.add(configureAnimator(shake));
    }

    private void addBounceTranslate(List<ObjectAnimator> animators) {
        Context context = AdContext.getContext();
        float distance = -DisplayUtils.dpToPxRounded(context, config.getBounceDistance());

        ObjectAnimator bounce = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 95), 0, distance)
                .setDuration((int) (config.getDuration() * 1000.0));
        bounce.setInterpolator(new BounceInterpolator());
        // Only onAnimationEnd acts. It resets translationY to 0 once the bounce finishes,
        // independent of which property the animator drove.
        bounce.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationY(0);
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animators.add(configureAnimator(bounce));
    }

    private void addBounceSlide(List<ObjectAnimator> animators) {
        Context context = AdContext.getContext();
        float distance = -DisplayUtils.dpToPxRounded(context, config.getBounceDistance());

        ObjectAnimator bounce = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 53), 0, distance)
                .setDuration((int) (config.getDuration() * 1000.0));
        bounce.setInterpolator(new BounceInterpolator());
        // Same end-of-run reset as addBounceTranslate. The two helpers differ only in the property
        // name passed to ObjectAnimator.ofFloat.
        bounce.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationY(0);
            }

            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        animators.add(configureAnimator(bounce));
    }
}

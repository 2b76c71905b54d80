/*
 * Fades a view in by animating a StringDecoder-named property from 0 to 1 over the configured
 * duration, and returns that one configured animator. It also turns off child clipping on the
 * view's parent, grandparent and great-grandparent, and stores the model's fade-in tag on the
 * view.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;
import com.guard.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class FadeInAnimator extends BaseAnimation {
    public FadeInAnimator(View view, AnimationModel config) {
        super(view, config);
    }

    @SuppressLint("ObjectAnimatorBinding")
    @Override
    public List<ObjectAnimator> createAnimators() {
        ObjectAnimator fade = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 226), 0, 1)
                .setDuration((int) (config.getDuration() * 1000.0));
        ((ViewGroup) view.getParent()).setClipChildren(false);
        ((ViewGroup) view.getParent().getParent()).setClipChildren(false);
        ((ViewGroup) view.getParent().getParent().getParent()).setClipChildren(false);
        view.setTag(2097610712, config.getFadeInTag());
        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(fade));
        return animators;
    }
}

/*
 * Fades a view in by animating a StringDecoder-named property from 0 to 1 over the configured
 * duration in milliseconds. When the view is an ImageView inside a DynamicImageView, the wrapper
 * becomes the animated view instead, and clipping is turned on for the wrapper and its parent.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicImageView;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;

import java.util.ArrayList;
import java.util.List;

import app.protect.strings.codec.runtime.StringDecoder;

public class ImageFadeAnimator extends BaseAnimation {

    public ImageFadeAnimator(View view, AnimationModel config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // Reassigning the shared view field means the animator targets the wrapper. The wrapper's
        // parent is cast to ViewGroup, so it has to exist.
        if (view instanceof ImageView && view.getParent() instanceof DynamicImageView) {
            view = (View) view.getParent();
            ((ViewGroup) view).setClipChildren(true);
            ((ViewGroup) view.getParent()).setClipChildren(true);
        }
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 228), 0f, 1f).setDuration((int) (config.getDuration() * 1000.0));
        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(alphaAnimator));
        return animators;
    }
}

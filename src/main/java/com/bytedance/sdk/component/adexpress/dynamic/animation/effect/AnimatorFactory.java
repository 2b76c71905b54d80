/*
 * Picks the BaseAnimation subclass for a view by matching the animation type string in its
 * AnimationModel. Callers get one shared, lazily created instance through getInstance and call
 * createAnimator once per view. Before choosing, createAnimator turns off child clipping on the
 * view's parent and grandparent, so movement past their bounds stays visible. The type is compared
 * in order against a chain of strings from StringDecoder, and the first match wins. A null config
 * or an unmatched type yields null.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;
import com.guard.text.codec.StringDecoder;

public class AnimatorFactory {

        /**
         * Volatile so that a thread which sees a non-null value also sees a fully built instance
         * under the double-checked locking in getInstance.
         */
        private static volatile AnimatorFactory instance;

        private AnimatorFactory() {}

        public static AnimatorFactory getInstance() {
        // The first check skips the lock once the instance exists. The second check runs inside
        // the lock and stops two threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AnimatorFactory.class) {
                if (instance == null) {
                    instance = new AnimatorFactory();
                    }
                }
            }
        return instance;
    }

    public BaseAnimation createAnimator(View view, AnimationModel config) {
        if (config == null) {
            return null;
        }

        // The parent is cast to ViewGroup whenever it exists. Clipping changes only after the
        // null-config check, but before type matching, so an unmatched type still leaves these
        // ancestors changed.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).setClipChildren(false);
        }

        if (view.getParent() != null && view.getParent().getParent() != null) {
            ((ViewGroup) view.getParent().getParent()).setClipChildren(false);
        }

        // Each branch calls config.getAnimationType() again and uses it as the argument to equals,
        // so a null type fails every test and falls through to null.
        if (app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 74).equals(config.getAnimationType())) {
            return new ScaleAnimator(view, config);
        } else if (app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 200).equals(config.getAnimationType())) {
            return new TranslateAnimator(view, config);
        } else if (StringDecoder.decodeString(new byte[]{}, 214).equals(config.getAnimationType())) {
            return new FadeInAnimator(view, config);
        } else if (app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 39).equals(config.getAnimationType())) {
            return new CustomPropertyAnimation(view, config);
        } else if (app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 136).equals(config.getAnimationType())) {
            return new ShakeAnimation(view, config);
        } else if (StringDecoder.decodeString(new byte[]{}, 212).equals(config.getAnimationType())) {
            return new SlideInAnimator(view, config);
        } else if (app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 224).equals(config.getAnimationType())) {
            return new ShakeAnimator(view, config);
        } else if (StringDecoder.decodeString(new byte[]{}, 131).equals(config.getAnimationType())) {
            return new AlphaRangeAnimation(view, config);
        } else if (app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 255).equals(config.getAnimationType())) {
            return new ExpandAnimator(view, config);
        } else if (StringDecoder.decodeString(new byte[]{}, 65).equals(config.getAnimationType())) {
            return new RotateAnimation(view, config);
        } else if (StringDecoder.decodeString(new byte[]{}, 58).equals(config.getAnimationType())) {
            return new SlideAnimation(view, config);
        } else if (app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 37).equals(config.getAnimationType())) {
            return new ImageFadeAnimator(view, config);
        } else if (app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 226).equals(config.getAnimationType())) {
            return new BounceSlideAnimator(view, config);
        }

        return null;
    }
}

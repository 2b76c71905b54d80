/*
 * Moves a view on both axes between an offset from its AnimationModel and its resting position.
 * createAnimators converts the configured X and Y offsets from dp to pixels. By default it
 * animates from that offset back to 0. When the play mode matches one StringDecoder string, it
 * runs the other way, from 0 out to the offset. The view is placed at the start position before
 * the two animators are returned.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.view.View;

import com.bytedance.sdk.component.adexpress.AdContext;
import com.bytedance.sdk.component.adexpress.display.DisplayUtils;
import com.bytedance.sdk.component.adexpress.display.LayoutDirectionUtils;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;
import com.guard.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class TranslateAnimator extends BaseAnimation {
    public TranslateAnimator(View view, AnimationModel config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        float startTranslateX = DisplayUtils.dpToPxRounded(AdContext.getContext(), config.getTranslateX());
        float startTranslateY = DisplayUtils.dpToPxRounded(AdContext.getContext(), config.getTranslateY());
        float endTranslateX = 0;
        float endTranslateY = 0;
        // Example: offsets of 30 and 0 pixels normally give X from 30 to 0. In the matching play
        // mode they become 0 to 30.
        if (StringDecoder.decodeString(new byte[]{}, 75).equals(config.getPlayMode())) {
            endTranslateX = startTranslateX;
            endTranslateY = startTranslateY;

            startTranslateX = 0;
            startTranslateY = 0;
        }
        // Mirror the horizontal movement for right-to-left layouts
        if (LayoutDirectionUtils.isRtl(view.getContext())) {
            // Only X is negated, and this happens after any swap, so both ends flip. For example,
            // 30 to 0 becomes -30 to 0.
            startTranslateX = -startTranslateX;
            endTranslateX = -endTranslateX;
        }
        // Placing the view at the start values up front means it already sits at the start offset
        // before the animators run.
        view.setTranslationX(startTranslateX);
        view.setTranslationY(startTranslateY);
        ObjectAnimator translateX = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 76), startTranslateX, endTranslateX).setDuration((int) (config.getDuration() * 1000.0));
        ObjectAnimator translateY = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 133), startTranslateY, endTranslateY).setDuration((int) (config.getDuration() * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(translateX));
        animators.add(configureAnimator(translateY));

        return animators;
    }
}

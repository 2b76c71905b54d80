/*
 * Scales a view on both axes between 1 and the scale factors in its AnimationModel, and returns an
 * X animator and a Y animator with the same duration. The constructor turns off child and padding
 * clipping on the direct parent, and on up to two further ancestors while each is a
 * DynamicBaseWidget, so a growing view is not cut off. The play mode decides whether the scale
 * runs toward 1 or away from it.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;
import com.guard.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class ScaleAnimator extends BaseAnimation {

    public ScaleAnimator(View view, AnimationModel config) {
        super(view, config);
        ViewGroup parent = (ViewGroup) view.getParent();
        // The walk stops at the first grandparent or great-grandparent that is null or not a
        // DynamicBaseWidget. The direct parent is changed whatever its ViewGroup subtype.
        if (parent != null) {
            parent.setClipChildren(false);
            parent.setClipToPadding(false);
            parent = (ViewGroup) parent.getParent();
            if (parent != null && parent instanceof DynamicBaseWidget) {
                parent.setClipChildren(false);
                parent.setClipToPadding(false);
                parent = (ViewGroup) parent.getParent();
                if (parent != null && parent instanceof DynamicBaseWidget) {
                    parent.setClipChildren(false);
                    parent.setClipToPadding(false);
                }
            }
        }
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        float scaleFrom = (float) config.getScaleX();
        float scaleFromY = (float) config.getScaleY();
        String direction = config.getPlayMode();
        float scaleTo = 1;
        float scaleToY = 1;
        // When the play mode matches either string, the scale runs from the configured factors
        // down to 1. Otherwise, including a null play mode, the ends are swapped. For example,
        // factors 0.5 and 0.8 then give 1 to 0.5 on X and 1 to 0.8 on Y.
        if (!app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 251).equals(direction) && !app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 3).equals(direction)) {
            scaleTo = scaleFrom;
            scaleToY = scaleFromY;
            scaleFrom = 1;
            scaleFromY = 1;
        }
        view.setTag(2097610710, config.getScaleTag());
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 90), scaleFrom, scaleTo).setDuration((int) (config.getDuration() * 1000.0));
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 129), scaleFromY, scaleToY).setDuration((int) (config.getDuration() * 1000.0));
        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(scaleX));
        animators.add(configureAnimator(scaleY));
        return animators;
    }
}

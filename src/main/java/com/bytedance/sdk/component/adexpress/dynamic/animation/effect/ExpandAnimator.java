/*
 * Reveals a view by fading it in while growing one of its dimensions from 0 to its layout size.
 * createAnimators first swaps an ImageView for its DynamicBaseWidget parent, then sets alpha to 0
 * and records the layout height and width. It then picks which property to drive on the inner
 * HeightUpdater. By default it uses one StringDecoder name with the height as target, and another
 * name with the width when the direction matches either of two strings. Both animators share the
 * configured duration. When the alpha animator ends, setHeight is called again with the original
 * height.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bytedance.sdk.component.adexpress.dynamic.dynamicview.DynamicBaseWidget;
import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;
import com.guard.text.codec.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class ExpandAnimator extends BaseAnimation {

    /**
     * Filled in by createAnimators. setHeight reads originalHeight to compute translation offsets,
     * so it relies on createAnimators having run first.
     */
    private float originalHeight;
    private float originalWidth;
    private HeightUpdater heightUpdater;

    public ExpandAnimator(View view, AnimationModel config) {
        super(view, config);
    }

    @Override
    public List<ObjectAnimator> createAnimators() {
        // Animates the widget that wraps an image rather than the bare ImageView. The reassigned
        // view field is what HeightUpdater and setHeight then act on.
        if (view instanceof ImageView && view.getParent() instanceof DynamicBaseWidget) {
            view = (View) view.getParent();
        }
        view.setAlpha(0);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 6), 0f, 1f).setDuration((int) (config.getDuration() * 1000.0));
        heightUpdater = new HeightUpdater(view);
        // The layout height can be a negative constant such as MATCH_PARENT (-1) or WRAP_CONTENT
        // (-2) rather than a pixel size. The animation then runs from 0 toward that value.
        int height = view.getLayoutParams().height;
        originalHeight = height;
        originalWidth = view.getLayoutParams().width;
        String animProp = StringDecoder.decodeString(new byte[]{}, 190);
        int translateValue = height;
        if (StringDecoder.decodeString(new byte[]{}, 90).equals(config.getDirection()) || app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 190).equals(config.getDirection())) {
            animProp = app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 37);
            translateValue = (int) originalWidth;
        }

        // ObjectAnimator.ofInt finds a setter on heightUpdater by reflection from animProp, so the
        // chosen name has to match a public int setter of HeightUpdater.
        ObjectAnimator translateAnimator = ObjectAnimator.ofInt(heightUpdater, animProp, 0, translateValue).setDuration((int) (config.getDuration() * 1000.0));

        List<ObjectAnimator> animators = new ArrayList<>();
        animators.add(configureAnimator(alphaAnimator));
        animators.add(configureAnimator(translateAnimator));
        animators.get(0).addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The captured height is the original layout height. In the translation branch
                // this leaves both offsets at 0; otherwise it restores the full layout height.
                heightUpdater.setHeight(height);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }

            @Override
            public void onAnimationStart(Animator animator, boolean isReverse) {

            }

            @Override
            public void onAnimationEnd(Animator animator, boolean isReverse) {

            }
        });

        return animators;
    }

    public class HeightUpdater {
        private View targetView;

        public HeightUpdater(View targetView) {
            this.targetView = targetView;
        }

        public void setHeight(int height) {
            // In this branch the layout params are left alone. The view shifts by originalHeight -
            // height and its children shift the opposite way, so the content seems to hold still
            // while the view slides in. For example, originalHeight 200 and height 50 move the
            // view down 150 and each child up 150.
            if (app.protect.strings.codec.runtime.StringDecoder.decodeString(new byte[]{}, 138).equals(config.getDirection())) {
                if (view instanceof ViewGroup) {
                    for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                        ((ViewGroup) view).getChildAt(i).setTranslationY(height - originalHeight);
                    }
                }
                view.setTranslationY(originalHeight - height);

            } else {
                // For other directions, targetView is resized and a new layout is requested on
                // every animation frame.
                ViewGroup.LayoutParams params = targetView.getLayoutParams();
                params.height = height;
                targetView.setLayoutParams(params);
                targetView.requestLayout();
            }
        }
    }
}

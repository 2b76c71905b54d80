/*
 * Builds and runs property animations on one view from a ComponentModel. startAnimations turns
 * each child ItemModel into an ObjectAnimator and plays all of them in one shared AnimatorSet.
 * drawRipple paints a translucent circle around the centre given to setCenter. drawRipple has no
 * colour, and so draws nothing, until startAnimations has read the label of a child whose type
 * matches one constant.
 */
package com.bytedance.adsdk.ugeno.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.OOoO.ooO.oo.oO;
import com.bytedance.adsdk.ugeno.util.ValueParser;

import java.util.ArrayList;
import java.util.List;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class ViewAnimator {
    private AnimatorSet animatorSet;
    private View view;
    /**
     * Colour string copied from a child's label during startAnimations. While it is empty,
     * drawRipple skips drawing.
     */
    private String rippleColor;

    private ComponentModel config;
    /**
     * Anti-aliased paint whose colour and alpha are reset on every drawRipple call.
     */
    public Paint ripplePaint;
    /**
     * Half of the size passed to setCenter. These stay zero until setCenter runs, so the ripple
     * radius is zero before then.
     */
    private int centerX;
    private int centerY;

    public ViewAnimator(View view,ComponentModel config) {
        this.view = view;
        this.config = config;
        // One set is reused across calls, so cancelAnimation stops whatever the set last started.
        animatorSet = new AnimatorSet();
        ripplePaint = new Paint();
        ripplePaint.setAntiAlias(true);
    }

    /**
     * 取消动画
     */
    public void cancelAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
    }

    /**
     * 设置扩散中心坐标为view的中心
     */
    public void setCenter(int width, int height) {
        // Integer division: a width of 101 gives centerX 50.
        centerX = width / 2;
        centerY = height / 2;
    }

    /**
     * 开始动画
     */
    public void startAnimations() {
        List<Animator> animators = new ArrayList<>();
        List<ComponentModel.ItemModel> children = config.getChildren();
        // A null or empty child list starts nothing and leaves the set untouched.
        if (children != null && children.size() > 0) {
            for (ComponentModel.ItemModel model : children) {
                if (model != null) {
                    ObjectAnimator animator = new ObjectAnimator();
                    // Each child's item id becomes its duration in milliseconds, and its order
                    // becomes its start delay.
                    animator.setDuration(model.getItemId());
                    // Two types are mapped to other property names. Any other type is used
                    // directly as the property name, so it must match a setter on the view.
                    if (TextUtils.equals(model.getType(), oO0Ooo.oO0Ooo(new byte[]{}, 231))) {
                        animator.setPropertyName(oO0Ooo.oO0Ooo(new byte[]{}, 218));
                    } else if (TextUtils.equals(model.getType(), oO.oO0Ooo(new byte[]{}, 129))) {
                        animator.setPropertyName(oO0Ooo.oO0Ooo(new byte[]{}, 165));
                    } else {
                        animator.setPropertyName(model.getType());
                    }
                    animator.setStartDelay(model.getOrder());
                    animator.setTarget(view);
                    if (TextUtils.equals(model.getType(), oO.oO0Ooo(new byte[]{}, 247))) {
                        // For one type the animation runs over int values from width to height.
                        // For example, width 0 and height 255 animate 0 to 255. All other types
                        // use float values.
                        animator.setIntValues((int) model.getWidth(), (int) model.getHeight());
                    } else {
                        animator.setFloatValues(model.getWidth(), model.getHeight());
                    }
                    // A non-zero config weight, truncated to int, overrides every child's repeat
                    // count. A weight of 2.7 gives 2 repeats, so three runs in total. Only a
                    // weight of 0 lets the child's size apply.
                    int weight = (int) config.getWeight();
                    if (weight != 0) {
                        animator.setRepeatCount(weight);
                    } else {
                        animator.setRepeatCount((int) model.getSize());
                    }

                    if (TextUtils.equals(model.getType(), oO0Ooo.oO0Ooo(new byte[]{}, 133))) {
                        animator.setEvaluator(new ArgbEvaluator());
                    }
                    // The config source takes priority over the child's content. Matching one
                    // constant reverses on repeat. Anything else, empty included, restarts.
                    String src = config.getSrc();
                    if (TextUtils.isEmpty(src)) {
                        src = model.getContent();
                    }
                    if (TextUtils.equals(src, oO.oO0Ooo(new byte[]{}, 233))) {
                        animator.setRepeatMode(ValueAnimator.REVERSE);
                    } else {
                        animator.setRepeatMode(ValueAnimator.RESTART);
                    }

                    // A non-empty values array replaces the start and end values set above.
                    if (model.getValues() != null && model.getValues().length > 0) {
                        animator.setFloatValues(model.getValues());
                    }

                    if (TextUtils.equals(model.getType(), oO0Ooo.oO0Ooo(new byte[]{}, 28))) {
                        // pivot at the bottom centre of the view
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                getView(ViewAnimator.this).setPivotX(getView(ViewAnimator.this).getWidth() / 2.0f);
                                getView(ViewAnimator.this).setPivotY(getView(ViewAnimator.this).getHeight());
                            }
                        });
                    }
                    if (TextUtils.equals(model.getType(), oO0Ooo.oO0Ooo(new byte[]{}, 4))) {
                        rippleColor = model.getLabel();
                    }
                    // An unmatched name leaves the animator's default interpolator in place.
                    String interpolator = model.getColor();
                    if (interpolator.equals(oO.oO0Ooo(new byte[]{}, 101))
                            || interpolator.equals(oO0Ooo.oO0Ooo(new byte[]{}, 36))) {
                        animator.setInterpolator(new LinearInterpolator());
                    } else if (interpolator.equals(oO.oO0Ooo(new byte[]{}, 199))) {
                        animator.setInterpolator(new AccelerateInterpolator());
                    } else if (interpolator.equals(oO.oO0Ooo(new byte[]{}, 71))) {
                        animator.setInterpolator(new DecelerateInterpolator());
                    } else if (interpolator.equals(oO.oO0Ooo(new byte[]{}, 187))) {
                        animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    }
                    animators.add(animator);
                }
            }
            // A non-zero config index overrides every child's duration through the set. Zero keeps
            // each child's own duration.
            if (config.getIndex() != 0) {
                animatorSet.setDuration(config.getIndex());//设置动画时间
            }
            // This delay comes before each child's own start delay.
            animatorSet.setStartDelay(config.getDuration());
            if (TextUtils.equals(config.getName(), oO0Ooo.oO0Ooo(new byte[]{}, 28))) {
                // In sequence, each animator waits for the previous one to end.
                animatorSet.playSequentially(animators);
            } else {
                animatorSet.playTogether(animators);
            }
            animatorSet.start();
        }
    }

    /**
     * 动画画水波纹
     */
    public void drawRipple(Canvas canvas, RippleStyle rippleStyle) {
        try {
            // A ripple of zero or a missing colour draws nothing.
            if (rippleStyle.getRipple() != 0 && !TextUtils.isEmpty(rippleColor)) {
                int color = ValueParser.parseColor(rippleColor);
                ripplePaint.setColor(color);
                // The alpha is set after setColor because setColor also replaces the alpha. 90 of
                // 255 gives a translucent fill.
                ripplePaint.setAlpha(90);

                ((ViewGroup) view.getParent()).setClipChildren(true);
                // The radius is min(centerX, centerY) × 2 × ripple. For a 200×100 view the centre
                // is (100, 50), so a ripple of 0.5 gives a radius of 50.
                canvas.drawCircle(centerX, centerY, Math.min(centerX, centerY) * 2 * rippleStyle.getRipple(), ripplePaint);
            }
        } catch (Throwable e) {
            // Any failure, such as a parent that is not a ViewGroup, is swallowed and that frame's
            // ripple is skipped.
            e.getMessage();
        }

    }

    /**
     * Static accessor used by the posted Runnable to reach the animated view.
     */
    public static View getView(ViewAnimator viewAnimator){
        return viewAnimator.view;
    }
}

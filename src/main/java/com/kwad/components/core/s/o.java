/*
 * Builds Android animators for a given View: a six-step back-and-forth sequence, a height change
 * written through layout params, a vertical slide, an alpha fade that also toggles visibility, and
 * a single 300 ms float property animation. Every method only creates and configures an animator
 * and returns it, and none calls start, so the caller must start it. The two height methods share
 * setHeight, which rewrites the view's existing LayoutParams, so the view must already have layout
 * params when they run.
 */
package com.kwad.components.core.s;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;
import androidx.core.view.animation.PathInterpolatorCompat;

import app.protect.strings.runtime.codec.TextDecoder;
import com.strings.protect.runtime.StringDecoder;

/**
 * 动画工具类
 */
public final class o {
    /***
     * 生成序列动画
     * @param view 播放动画的View
     * @param interpolator 缓动函数，为null时使用默认缓动函数
     * @param duration 持续时间
     * @param amplitude 动画的幅度
     * @return AnimatorSet 组合好的序列动画
     */
    public static Animator a(View view, @Nullable Interpolator interpolator, long duration, float amplitude) {
        final AnimatorSet animatorSet = new AnimatorSet();
        if (interpolator == null) {
            // Ease-out curve used when the caller passes null. It is set only on the first and
            // third swing steps; the other steps keep the animator's own default interpolator.
            interpolator = PathInterpolatorCompat.create(0.22f, 0.59f, 0.36f, 1f);
        }

        // Animating from 1 to 1 changes nothing visible, so this 300 ms step only delays the
        // motion that follows.
        ObjectAnimator holdAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 93), 1f, 1f).setDuration(300L);
        // With duration 100 and amplitude 10, the values run 0→10 over 100 ms, 10→-10 over 200,
        // -10→10 over 200, 10→-10 over 200, then -10→0 over 100.
        ObjectAnimator moveOutAnimator = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 117), 0.0f, amplitude).setDuration(duration);
        ObjectAnimator swingAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 8), amplitude, -amplitude).setDuration(duration * 2);
        swingAnimator.setInterpolator(interpolator);
        ObjectAnimator swingBackAnimator = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 214), -amplitude, amplitude).setDuration(duration * 2);
        ObjectAnimator swingAgainAnimator = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 182), amplitude, -amplitude).setDuration(duration * 2);
        swingAgainAnimator.setInterpolator(interpolator);
        ObjectAnimator settleAnimator = ObjectAnimator.ofFloat(view, StringDecoder.decodeString(new byte[]{}, 242), -amplitude, 0.0f).setDuration(duration);
        // 组合动画
        animatorSet.playSequentially(holdAnimator, moveOutAnimator, swingAnimator, swingBackAnimator, swingAgainAnimator, settleAnimator);
        return animatorSet;
    }

    /**
     * Animates the view's layout height from fromHeight to toHeight as whole pixels, for example
     * 0→200. Each frame writes the interpolated int through l, and no duration is set, so the
     * animator's default applies.
     */
    public static ValueAnimator b(final View view, final int fromHeight, final int toHeight) {
        // The start height is applied as soon as b is called, not when the animator starts, so the
        // view jumps to fromHeight immediately.
        setHeight(view, fromHeight);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(fromHeight, toHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int height = (Integer) valueAnimator.getAnimatedValue();
                l(view, height);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                // Writing toHeight again on end and on cancel guarantees the final height even if
                // the animation was stopped partway.
                l(view, toHeight);
            }

            @Override
            public void onAnimationCancel(Animator animator) {
                l(view, toHeight);
            }
        });
        return valueAnimator;
    }

    public static ValueAnimator c(View view, int fromY, int toY) {
        // ofInt with no target just produces plain int values; the listener below is what moves
        // the view. There is no end listener, so a cancel leaves the view at its last frame's
        // offset.
        ValueAnimator valueAnimator = ObjectAnimator.ofInt(fromY, toY);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                int translationY = (Integer) valueAnimator.getAnimatedValue();
                view.setTranslationY(translationY);
            }
        });
        return valueAnimator;
    }

    /**
     * fadeIn true runs alpha 0→1 and makes the view visible at the start. fadeIn false runs alpha
     * 1→0 from full opacity, whatever the current alpha, and hides the view at the end.
     */
    public static ValueAnimator h(final View view, final boolean fadeIn) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(fadeIn ? 0 : 1, fadeIn ? 1 : 0);
        valueAnimator.setInterpolator(PathInterpolatorCompat.create(0.45f, 0, 0.60f, 1f));
        valueAnimator.setDuration(300);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha = (Float) animation.getAnimatedValue();
                view.setAlpha(alpha);
            }
        });
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // onAnimationEnd also fires after a cancel, so a cancelled fade-out still ends
                // fully transparent and GONE.
                if (!fadeIn) {
                    view.setAlpha(0f);
                    view.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (fadeIn) {
                    // Alpha is zeroed before the view becomes visible, so it does not flash at its
                    // old alpha before the first frame.
                    view.setAlpha(0f);
                    view.setVisibility(View.VISIBLE);
                }
            }
        });
        return valueAnimator;
    }

    private static void setHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = height;
        view.setLayoutParams(lp);
    }

    public static void l(View view, int height) {
        setHeight(view, height);
    }

    /***
     * 生成属性动画
     * @param view 播放动画的View
     * @param interpolator 未使用，始终使用内置缓动函数
     * @param startValue 动画开始时的值
     * @param endValue 动画结束时的值
     * @return Animator 属性动画，view为null时返回null
     */
    public static Animator a(View view, @Nullable Interpolator interpolator, float startValue, float endValue) {
        // The interpolator argument is replaced unconditionally, so what the caller passes has no
        // effect. A null view yields null instead of an animator.
        if (view == null) {
            return null;
        }
        //-- 定义动画的曲线
        interpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 0.58f, 1.00f);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, TextDecoder.decode(new byte[]{}, 101), startValue, endValue)
                .setDuration(300);
        objectAnimator.setInterpolator(interpolator);
        return objectAnimator;
    }
}

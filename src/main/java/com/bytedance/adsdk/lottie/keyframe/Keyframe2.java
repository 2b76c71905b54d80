/*
 * Holds one animation segment: a start and end value, the frames where it begins and ends, and
 * either one interpolator or separate x and y interpolators. Frame positions become 0–1 progress,
 * measured against the composition's start frame and duration, and are cached after the first
 * call. getEndProgress builds on getStartProgress, and containsProgress uses both. Keyframes made
 * without a composition span the whole range from 0 to 1. The typed getters cast the generic
 * values to Integer or Float and cache the result.
 */
package com.bytedance.adsdk.lottie.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import app.encoded.strings.secondary.decoder.TextDecoder;

import com.encoded.strings.primary.StringDecoder;
import com.bytedance.adsdk.lottie.LottieComposition;
import com.bytedance.component.sdk.annotation.FloatRange;

public class Keyframe2<T> {
    private final LottieComposition composition;
    /**
     * The four cached typed values start at these marker numbers. A getter casts the generic value
     * and stores it the first time it finds the marker still in place.
     */
    private float cachedStartFloat = -3987645.8f;
    private float cachedEndFloat = -3987645.8f;
    private int cachedStartInt = 784923401;
    private int cachedEndInt = 784923401;

    public final T startValue;
    /**
     * endValue and endFrame are not final, so code holding the keyframe can replace them after
     * construction; a null endFrame makes the keyframe run to progress 1.
     */
    public T endValue;


    public final Interpolator interpolator;

    public final Interpolator xInterpolator;

    public final Interpolator yInterpolator;
    public final float startFrame;

    public Float endFrame;

    /**
     * Float.MIN_VALUE marks a progress not yet computed; both progress getters replace it on their
     * first call and return the stored value afterwards.
     */
    private float startProgress = Float.MIN_VALUE;

    private float endProgress = Float.MIN_VALUE;


    public PointF pathControl1 = null;
    public PointF pathControl2 = null;


    public Keyframe2(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    public Keyframe2(LottieComposition composition, T startValue, T endValue, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }


    public Keyframe2(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, Interpolator xInterpolator, Interpolator yInterpolator, float startFrame, Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Builds a constant keyframe: the end equals the start, and there is no composition and no
     * interpolator. It therefore reports progress 0 to 1, and isLinear returns true for it.
     */
    public Keyframe2(T startValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = startValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }

    private Keyframe2(T startValue, T endValue) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = endValue;
        interpolator = null;
        xInterpolator = null;
        yInterpolator = null;
        startFrame = Float.MIN_VALUE;
        endFrame = Float.MAX_VALUE;
    }


    /**
     * True only when none of the three interpolators was given, as with the constant keyframes and
     * those made by create.
     */
    public boolean isLinear() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    /**
     * Throws ClassCastException if startValue is not an Integer, and NullPointerException on
     * unboxing if it is null.
     */
    public int getStartIntValue() {
        if (cachedStartInt == 784923401) {
            cachedStartInt = ((Integer) startValue);
        }
        return cachedStartInt;
    }

    /**
     * The progress into the animation (from 0 to 1) where this keyframe is located. It does not
     * take into account the interpolator.
     */
    public float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        if (startProgress == Float.MIN_VALUE) {
            // Example: startFrame 30, a composition start of 0 and 60 duration frames give (30 -
            // 0) / 60 = 0.5.
            startProgress = (startFrame - composition.getStartFrame()) / composition.getDurationFrames();
        }
        return startProgress;
    }

    /**
     * The progress into the animation (from 0 to 1) where this keyframe ends. The same caveat about
     * the interpolator in {@link #getStartProgress()} applies to this method.
     */
    public float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = 1f;
            } else {
                // Adds this keyframe's own length as a share of the duration. With start progress
                // 0.5, startFrame 30, endFrame 45 and 60 frames, the end progress is 0.5 + 15 / 60
                // = 0.75.
                float startProgress = getStartProgress();
                float durationFrames = endFrame - startFrame;
                float durationProgress = durationFrames / composition.getDurationFrames();
                endProgress = startProgress + durationProgress;
            }
        }
        return endProgress;
    }

    @Override
    public String toString() {
        // The labels between the fields come from the string decoders; only the closing brace is a
        // plain literal.
        return  StringDecoder.decodeString(new byte[]{}, 81) +
                startValue +
                StringDecoder.decodeString(new byte[]{}, 173) +
                endValue +
                TextDecoder.decodeString(new byte[]{}, 156) +
                startFrame +
                TextDecoder.decodeString(new byte[]{}, 109) +
                endFrame +
                StringDecoder.decodeString(new byte[]{}, 158) +
                interpolator +
                '}';
    }

    public float getEndFloatValue() {
        if (cachedEndFloat == -3987645.8f) {
            cachedEndFloat = ((Float) endValue);
        }
        return cachedEndFloat;
    }


    public int getEndIntValue() {
        if (cachedEndInt == 784923401) {
            cachedEndInt = ((Integer) endValue);
        }
        return cachedEndInt;
    }

    /**
     * Ignores this keyframe's own fields and composition; the new keyframe spans progress 0 to 1
     * like a constant one.
     */
    public Keyframe2<T> create(T startValue, T endValue) {
        return new Keyframe2<>(startValue, endValue);
    }

    public float getStartFloatValue() {
        if (cachedStartFloat == -3987645.8f) {
            cachedStartFloat = ((Float) startValue);
        }
        return cachedStartFloat;
    }

    /**
     * The range is half-open: for a keyframe spanning 0.5 to 0.75, progress 0.5 is inside and 0.75
     * is not.
     */
    public boolean containsProgress(@FloatRange(from = 0, to = 1) float progress) {
        return progress >= getStartProgress() && progress < getEndProgress();
    }


}

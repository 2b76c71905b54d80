/*
 * Checks that a keyframe's start and end progress place its frame numbers within the composition's
 * frame range, and that a keyframe with no end frame ends at progress 1.
 */
package com.bytedance.adsdk.lottie.keyframe;

import static org.junit.Assert.assertEquals;

import com.bytedance.adsdk.lottie.LottieComposition;

import org.junit.Test;

public class Keyframe2Test {

    /** A keyframe's place in the animation is its frames over the composition's frame range. */
    @Test
    public void progressIsMeasuredAgainstTheComposition() {
        LottieComposition composition = new LottieComposition();
        // The composition runs from frame 10 to frame 110 at 30 frames per second, which gives a
        // range of 100 frames.
        composition.init(null, 10f, 110f, 30f, null, null, null, null, null, null, null, null, null, null, null, null);

        Keyframe2<Float> middle = new Keyframe2<>(composition, 0f, 1f, null, 35f, 60f);
        // The start is (35 - 10) / 100 = 0.25 and the end is (60 - 10) / 100 = 0.5.
        assertEquals(0.25f, middle.getStartProgress(), 1e-6f);
        assertEquals(0.5f, middle.getEndProgress(), 1e-6f);

        Keyframe2<Float> last = new Keyframe2<>(composition, 1f, 1f, null, 60f, null);
        // A null end frame gives an end progress of exactly 1, hence the zero tolerance.
        assertEquals(1f, last.getEndProgress(), 0f);
    }
}

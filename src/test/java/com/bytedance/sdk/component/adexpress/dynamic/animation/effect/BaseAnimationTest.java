/*
 * Checks that BaseAnimation.configureAnimator gives an animator the interpolator that matches the
 * model's timing function, here an AccelerateInterpolator.
 */
package com.bytedance.sdk.component.adexpress.dynamic.animation.effect;

import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.component.adexpress.dynamic.model.AnimationModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.guard.strings.codec.runtime.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class BaseAnimationTest {

    @Test
    public void interpolatorFollowsTheConfiguredInterpolatorType() {
        AnimationModel config = new AnimationModel();
        config.setTimingFunction(StringDecoder.decodeString(new byte[]{}, 13));
        View view = new View(ApplicationProvider.getApplicationContext());
        // An anonymous subclass whose createAnimators returns null is enough, since only
        // configureAnimator is exercised.
        BaseAnimation animation = new BaseAnimation(view, config) {
            @Override
            public List<ObjectAnimator> createAnimators() {
                return null;
            }
        };
        ObjectAnimator animator = animation.configureAnimator(ObjectAnimator.ofFloat(view, "alpha", 0f, 1f));
        // The decoded timing-function string set on the model is what should select this
        // interpolator type.
        assertTrue(animator.getInterpolator() instanceof AccelerateInterpolator);
    }
}

/*
 * Checks that RatioFrameLayout's attribute constructor keeps its ratio and screenOrientation
 * attributes: a Robolectric attribute set carries both as text, and the test reads the view's
 * fields of those names back by reflection.
 */
package com.selrito;

import static org.junit.Assert.assertEquals;

import android.util.AttributeSet;

import androidx.test.core.app.ApplicationProvider;

import com.lemondate.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RatioFrameLayoutTest {
    @Test
    public void readsRatioAndOrientationFromItsAttributes() throws Exception {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.ratio, "1.5")
                .addAttribute(R.attr.screenOrientation, "1")
                .build();
        RatioFrameLayout layout = new RatioFrameLayout(ApplicationProvider.getApplicationContext(), attrs);
        assertEquals(1.5f, (float) field("ratio").get(layout), 0f);
        assertEquals(1, (int) field("screenOrientation").get(layout));
    }

    /**
     * Only fields declared on RatioFrameLayout itself are found, not inherited ones, and
     * setAccessible lets the test read them even if they are private.
     */
    private static Field field(String name) throws NoSuchFieldException {
        Field field = RatioFrameLayout.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}

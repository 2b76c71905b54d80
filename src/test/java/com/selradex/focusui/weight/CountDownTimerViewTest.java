/*
 * Checks the countdown view's layout binding and display. setTimeList writes five characters into
 * four digit views and a separator, and a shorter list leaves the earlier text in place. The
 * second case builds an attribute set with Robolectric to check that text colour, separator colour
 * and box size come from attributes and are applied to the child views.
 */
package com.selradex.focusui.weight;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.lemondate.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CountDownTimerViewTest {
    @Test
    public void bindsItsLayoutThroughTheLayout3MapperAndShowsTheTime() {
        Context context = ApplicationProvider.getApplicationContext();

        CountDownTimerView view = new CountDownTimerView(context);
        // Characters map in order to digit1, digit2, the separator, digit3 and digit4, so '0'
        // lands in digit1, ':' in the separator and '5' in digit4.
        view.setTimeList(Arrays.asList('0', '9', ':', '4', '5'));
        assertEquals("0", text(view, R.id.lsb_digit1));
        assertEquals(":", text(view, R.id.lsb_separator));
        assertEquals("5", text(view, R.id.lsb_digit4));
        assertEquals(36, view.findViewById(R.id.lsb_digit3).getLayoutParams().width);
        // A two-element list does not overwrite digit1, which still shows the 0 from the earlier
        // call.
        view.setTimeList(Arrays.asList('1', '2'));
        assertEquals("0", text(view, R.id.lsb_digit1));
    }

    @Test
    public void coloursAndBoxSizeComeFromItsAttributes() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.textColor, "#FF00FF00")
                .addAttribute(R.attr.separatorColor, "#FF0000FF")
                .addAttribute(R.attr.boxWidth, "20px")
                .addAttribute(R.attr.boxHeight, "30px")
                .build();
        CountDownTimerView view = new CountDownTimerView(ApplicationProvider.getApplicationContext(), attrs);
        TextView digit = view.findViewById(R.id.lsb_digit4);
        // #FF00FF00 and #FF0000FF are opaque green and blue, equal to Color.GREEN and Color.BLUE;
        // px sizes are not scaled by density, so the width and height are exactly 20 and 30.
        assertEquals(Color.GREEN, digit.getCurrentTextColor());
        assertEquals(Color.BLUE, ((TextView) view.findViewById(R.id.lsb_separator)).getCurrentTextColor());
        assertEquals(20, digit.getLayoutParams().width);
        assertEquals(30, digit.getLayoutParams().height);
    }

    private static String text(CountDownTimerView view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}

/*
 * Checks that a method binding builds its argument objects from binding data: an argument that
 * names a class is instantiated, and each child binding sets one of its fields from text. With
 * left 3 and bottom 8 set on a Rect, collectValues yields Rect(3, 0, 0, 8), because top and right
 * stay 0.
 */
package com.kwad.sdk.binding;

import static org.junit.Assert.assertEquals;

import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class BindingNodeTest {
    /**
     * Each child carries the Integer type name, so its text must be read as a number before it is
     * assigned to the named field.
     */
    private static BindingNode.FieldBinding field(String name, String text) {
        BindingNode.FieldBinding binding = new BindingNode.FieldBinding();
        binding.fieldName = name;
        binding.type = Integer.class.getName();
        binding.text = text;
        return binding;
    }

    @Test
    public void aMethodArgumentIsMadeFromItsClassNameWithItsFieldsSet() {
        BindingNode.FieldBinding arg = new BindingNode.FieldBinding();
        arg.className = Rect.class.getName();
        arg.children.add(field("left", "3"));
        arg.children.add(field("bottom", "8"));
        BindingNode.MethodBinding method = new BindingNode.MethodBinding();
        method.args = Collections.singletonList(arg);

        Object[] values = method.collectValues();

        assertEquals(new Rect(3, 0, 0, 8), values[0]);
    }
}

/*
 * Registers three methods of this class under ids 1 to 3 in AdEventReporter and checks how call
 * dispatches them. The method registered under an id is invoked on the current target. Call
 * returns null when no target is set, the id is unknown or the method throws. A Class target
 * serves the static method, and an instance target is needed for the instance one.
 */
package com.bytedance.sdk.openadsdk.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectiveBridgeTest {
    /**
     * Public and static, so getMethod finds it and it can run with only the Class as target.
     */
    public static String twice(String s) {
        return s + s;
    }

    /**
     * Always throws, to show that call turns a failure inside the method into a null result.
     */
    public static String fail(String s) {
        throw new IllegalStateException(s);
    }

    public String tag(String s) {
        return "tag:" + s;
    }

    @Test
    public void callsTheMethodRegisteredUnderItsIdOnTheTarget() throws Exception {
        AdEventReporter bridge = new AdEventReporter();
        bridge.registerMethod(1, ReflectiveBridgeTest.class.getMethod("twice", String.class));
        bridge.registerMethod(2, ReflectiveBridgeTest.class.getMethod("tag", String.class));
        bridge.registerMethod(3, ReflectiveBridgeTest.class.getMethod("fail", String.class));

        assertNull("no target yet", bridge.call(1, "a"));
        // The Class object works as the target for a static method, so "ab" comes back doubled.
        bridge.setTarget(ReflectiveBridgeTest.class);
        assertEquals("abab", bridge.<String>call(1, "ab"));
        // tag is an instance method, so the target is switched to an instance before calling id 2.
        bridge.setTarget(new ReflectiveBridgeTest());
        assertEquals("tag:x", bridge.<String>call(2, "x"));
        assertNull("unknown id", bridge.call(9, "x"));
        assertNull("a throwing method answers null", bridge.call(3, "boom"));
    }
}

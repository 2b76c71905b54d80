/*
 * Exercises Reflector over a small class pair. A target made from an instance must reach private
 * members declared in its superclass, and a target made from a class name must reach static
 * members. Lookups of missing methods, fields or classes must throw ReflectionException.
 */
package app.config.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import app.core.data.live.reflect.ReflectionException;

public class ReflectorTest {
    /**
     * These members are private, so they can only be reached by searching declared members up the
     * class chain from Child.
     */
    static class Base {
        private int count = 1;

        private String twice(String text) {
            return text + text;
        }
    }

    static class Child extends Base {
        static String label = "child";

        /**
         * Takes a boxed Integer while the test passes an int inside an Object array, so the
         * argument must be matched against the boxed parameter type.
         */
        static int doubled(Integer value) {
            return value * 2;
        }
    }

    @Test
    public void reachesPrivateMembersOfSuperclassesAndReportsMissingOnes() {
        Reflector reflector = Reflector.Companion.on(new Child());
        // call returns a wrapper whose get() yields the method's result: "ab" + "ab" = "abab".
        assertEquals("abab", reflector.call("twice", new Object[]{"ab"}).get());
        reflector.setField("count", 5);
        assertEquals(5, (int) reflector.<Integer>getField("count"));
        assertThrows(ReflectionException.class, () -> reflector.call("missing"));
    }

    @Test
    public void aClassTargetReachesStaticMembersAndMissingFieldsOrClassesAreReported() {
        // fromName loads Child by its binary name, with the $ separator of a nested class, so the
        // target is the class itself and only static members apply.
        Reflector type = Reflector.Companion.fromName(Child.class.getName());
        assertEquals(8, type.call("doubled", new Object[]{4}).get());
        assertEquals("child", type.getField("label"));
        assertThrows(ReflectionException.class, () -> type.getField("missing"));
        assertThrows(ReflectionException.class, () -> Reflector.Companion.fromName("app.config.internal.Missing"));
    }
}

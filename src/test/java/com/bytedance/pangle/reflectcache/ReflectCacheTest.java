/*
 * Checks that the reflection cache finds a private field and a private method declared on a
 * superclass when it is asked with the subclass. The members come back ready to use without any
 * setAccessible call in the test. A repeat lookup returns the same object, and an unknown field
 * gives null.
 */
package com.bytedance.pangle.reflectcache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectCacheTest {
    /**
     * The members are private to the base class, so a lookup on Sub must walk up the class chain;
     * Sub itself declares nothing.
     */
    static class Base {
        private int secret = 7;

        private int twice(int x) {
            return 2 * x;
        }
    }

    static class Sub extends Base {
    }

    /** Members are found up the class chain, made accessible, and the second lookup comes from the cache. */
    @Test
    public void findsAndCachesInheritedMembers() throws Exception {
        Field field = ReflectCache.getField(Sub.class, "secret");
        // Reading a private field here only works if the cache has already made it accessible.
        assertEquals(7, field.getInt(new Sub()));
        // The second lookup returns the cached instance instead of a new reflection object.
        assertSame(field, ReflectCache.getField(Sub.class, "secret"));

        Method method = ReflectCache.getMethod(Sub.class, "twice", int.class);
        assertEquals(10, method.invoke(new Sub(), 5));
        // The cache key includes the parameter types, and the repeat call with int.class hits the
        // same entry.
        assertSame(method, ReflectCache.getMethod(Sub.class, "twice", int.class));

        // An absent field gives null instead of an exception.
        assertNull(ReflectCache.getField(Sub.class, "missing"));
    }
}

/*
 * Checks that BridgeFunction.toFunction lets a Bridge be called as a function over SparseArray
 * calls. As the expected "call 42 arg" shows, the entry under -99999987 becomes the call id, the
 * one under -99999985 the result type, and index 0 a param. An id of -99999986 is answered by
 * values() instead.
 */
package com.bytedance.sdk.openadsdk.mediation.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BridgeFunctionTest {
    @Test
    public void aBridgedCallReachesTheBridgeByIdAndTheValuesCallReadsItsValues() {
        Bridge bridge = new Bridge() {
            @Override
            public <T> T call(int id, ValueSet params, Class<T> type) {
                return type.cast("call " + id + " " + params.stringValue(0));
            }

            @Override
            public ValueSet values() {
                return null;
            }
        };
        Function<SparseArray<Object>, Object> function = BridgeFunction.toFunction(bridge);

        SparseArray<Object> call = new SparseArray<>();
        call.put(-99999987, 42);
        call.put(-99999985, String.class);
        call.put(0, "arg");
        assertEquals("call 42 arg", function.apply(call));

        SparseArray<Object> valuesCall = new SparseArray<>();
        // The stub's values() returns null while call returns a string, so a null result shows the
        // call went to values().
        valuesCall.put(-99999987, -99999986);
        assertNull(function.apply(valuesCall));
        // Wrapping something that is already a function hands back the same instance.
        assertSame(function, BridgeFunction.toFunction(function));
    }
}

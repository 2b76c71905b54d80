/*
 * Adapts a Function over SparseArray into a typed callback. apply wraps the array in a value set
 * and reads the request code from key -99999987, defaulting to 0, and the expected result class
 * from key -99999985. It passes these with the value set to applyFunction and returns whatever
 * applyFunction returns.
 */
package com.bytedance.sdk.openadsdk.core.plugin;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.PluginValueSet;

import java.util.function.Function;

import app.plugin.value.set.sparse.impl.ValueSetFactory;

public abstract class ValueSetFunction implements Function<SparseArray<Object>, Object> {

    @Override
    public Object apply(SparseArray<Object> objectSparseArray) {
        PluginValueSet callbackResult = new ValueSetFactory(objectSparseArray).toValueSet();
        return applyFunction(
                ((ValueSetFactory.SparseValueSet) callbackResult).intValue(-99999987, 0),
                callbackResult,
                ((ValueSetFactory.SparseValueSet) callbackResult).objectValue(-99999985, Class.class));
    }

    public abstract <T> T applyFunction(int requestCode, PluginValueSet callbackResult, Class<T> type);
}

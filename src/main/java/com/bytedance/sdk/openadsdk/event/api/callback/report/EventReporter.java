/*
 * Wraps a function that consumes a sparse array of call arguments. reportStart and reportStop each
 * fill a new array, sized for two entries, through StringBuilderUtil.fill with their own code
 * (171101 or 171102), then hand it to that function and discard its result.
 */
package com.bytedance.sdk.openadsdk.event.api.callback.report;

import android.util.SparseArray;

import java.util.function.Function;

import runtime.functions.common.defaults.value.factory.ValueSetFactory;
import runtime.support.values.util.StringBuilderUtil;

public class EventReporter {
    private final Function<SparseArray<Object>, Object> converter;

    public EventReporter(Function<SparseArray<Object>, Object> converter) {
        // A null converter is replaced with ValueSetFactory.TAG, so the field is never null after
        // construction.
        if (converter == null) {
            converter = ValueSetFactory.TAG;
        }
        this.converter= converter;
    }

    // Fills the call arguments and passes them to the converter
    public void reportStart() {
        SparseArray<Object> send = new SparseArray<>(2);
        StringBuilderUtil.fill(171101, send, -99999987, -99999985, Void.class);
        converter.apply(send);
    }
    public void reportStop() {
        SparseArray<Object> send = new SparseArray<>(2);
        StringBuilderUtil.fill(171102, send, -99999987, -99999985, Void.class);
        converter.apply(send);
    }
}

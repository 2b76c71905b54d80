/*
 * Receives SparseArray requests and calls the matching method on a dislike callback. It reads the
 * event id and the selection arguments out of the array, and every path returns null.
 */
package com.bytedance.sdk.openadsdk.tt.dislike.callback;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.function.Function;

import bridge.values.api.sparse.set.impl.ValueSetBuilder;

public class DislikeEventHandler implements Function {
    private final TTAdDislike.DislikeInteractionCallback callback;

    public DislikeEventHandler(TTAdDislike.DislikeInteractionCallback callback) {
        this.callback = callback;
    }

    @Override
    public Object apply(Object sparseArray) {
        // An argument that is not a SparseArray throws ClassCastException here.
        return dispatch((SparseArray) sparseArray);
    }

    public Object dispatch(SparseArray<Object> params) {
        // Without a callback, every event is dropped.
        if (this.callback == null) {
            return null;
        }
        ValueSetBuilder.ValueSet request = (ValueSetBuilder.ValueSet) new ValueSetBuilder(params).build();
        // The event id is stored under key -99999987.
        switch (request.intValue(-99999987)) {
            case 244101:
                this.callback.onShow();
                return null;
            case 244102:
                // Arguments are read from keys 0, 1 and 2, the same keys DislikeSender.select
                // writes.
                int position = request.intValue(0);
                String value = request.stringValue(1);
                boolean enforce = request.booleanValue(2);
                this.callback.onSelected(position, value, enforce);
                return null;
            case 244103:
                this.callback.onCancel();
                return null;
            // Unknown ids are ignored.
            default:
                return null;
        }
    }
}

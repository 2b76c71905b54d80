/*
 * Turns dislike actions into SparseArray requests and passes each one to a dispatcher function.
 * When no dispatcher is given, it falls back to ValueSetFactory.DEFAULT_HANDLER.
 */
package com.bytedance.sdk.openadsdk.tt.dislike.bridge;

import android.util.SparseArray;

import java.util.function.Function;

import bridge.util.params.writer.BridgeParams;
import bridge.values.api.sparse.set.impl.ValueSetFactory;

public class DislikeSender {
    private final Function<SparseArray<Object>, Object> dispatcher;

    public DislikeSender(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = dispatcher != null ? dispatcher : ValueSetFactory.DEFAULT_HANDLER;
    }

    public void cancel() {
        SparseArray<Object> request = new SparseArray<>();
        // 244103 is the id that DislikeEventHandler maps to onCancel; the other meta arguments are
        // the same in all three requests.
        BridgeParams.putMeta(244103, request, -99999987, -99999985, Void.class);
        this.dispatcher.apply(request);
    }

    public void show() {
        SparseArray<Object> request = new SparseArray<>();
        // 244101 is the id that DislikeEventHandler maps to onShow.
        BridgeParams.putMeta(244101, request, -99999987, -99999985, Void.class);
        this.dispatcher.apply(request);
    }

    public void select(int position, String value, boolean enforce) {
        SparseArray<Object> request = new SparseArray<>(5);
        // Keys 0, 1 and 2 are where DislikeEventHandler reads position, value and enforce for id
        // 244102, which it maps to onSelected.
        request.put(0, Integer.valueOf(position));
        request.put(1, value);
        request.put(2, Boolean.valueOf(enforce));
        BridgeParams.putMeta(244102, request, -99999987, -99999985, Void.class);
        this.dispatcher.apply(request);
    }
}

/*
 * Packs an event id and payload into an integer-keyed request and passes it to one handler, using
 * ValueSetFactory.TAG when the constructor gets null.
 */
package com.bytedance.sdk.openadsdk.bridge.event;

import android.util.SparseArray;

import java.util.function.Function;

import support.calls.base.common.shared.defaults.ValueSetFactory;

public class EventDispatcher {

    private final Function<SparseArray<Object>, Object> handler;

    public EventDispatcher(Function<SparseArray<Object>, Object> handler) {
        this.handler = handler != null
                ? handler
                : ValueSetFactory.TAG;
    }

    public void dispatch(int eventId, com.bytedance.sdk.openadsdk.core.model.event.payload.base.EventPayload event) {
        SparseArray<Object> req = new SparseArray<>(4);
        req.put(0, eventId);
        req.put(1, event);
        // Negative keys carry the request code and the Void result type, kept apart from argument
        // slots 0 and 1.
        req.put(-99999987, 122101);
        req.put(-99999985, Void.class);
        handler.apply(req);
    }
}

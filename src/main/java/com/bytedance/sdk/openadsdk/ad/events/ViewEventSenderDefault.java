/*
 * Subclass of ViewEventSender that passes the handler to the superclass and keeps its own
 * reference, falling back to ResultCallback.DEFAULT when the handler is null.
 */
package com.bytedance.sdk.openadsdk.ad.events;

import android.util.SparseArray;

import java.util.function.Function;

import guard.proto.values.sparse.builder.impl.ResultCallback;

public class ViewEventSenderDefault extends ViewEventSender {

    private final Function<SparseArray<Object>, Object> handler2;

    public ViewEventSenderDefault(Function<SparseArray<Object>, Object> handler) {
        super(handler);
        if (handler == null) {
            handler2 = ResultCallback.DEFAULT;
        } else {
            handler2 = handler;
        }
    }
}

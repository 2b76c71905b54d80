/*
 * Packs ad view events (show, click, render success, render failure) into SparseArrays and passes
 * each to one handler function. Arguments go in call order at keys 0, 1 and 2, with the event id
 * under -99999987 and Void.class under -99999985. AdListenerDispatcher and
 * ExpressAdListenerDispatcher decode the same layout.
 */
package com.bytedance.sdk.openadsdk.ad.events;

import android.util.SparseArray;
import android.view.View;

import java.util.function.Function;

import guard.proto.values.sparse.builder.impl.ResultCallback;

// Key -99999987 carries the event id, key -99999985 the result type.
public class ViewEventSender {

    private final Function<SparseArray<Object>, Object> handler;

    /**
     * A null handler falls back to ResultCallback.DEFAULT.
     */
    public ViewEventSender(Function<SparseArray<Object>, Object> handler) {
        if (handler == null) {
            handler = ResultCallback.DEFAULT;
        }
        this.handler = handler;
    }

    public void sendAdShow(View view, int event) {
        SparseArray<Object> arg = new SparseArray<>(4);
        arg.put(0, view);
        arg.put(1, event);
        arg.put(-99999987, 151102);
        arg.put(-99999985, Void.class);
        handler.apply(arg);
    }

    public void sendAdClick(View view, int event) {
        SparseArray<Object> arg = new SparseArray<>(4);
        arg.put(0, view);
        arg.put(1, event);
        arg.put(-99999987, 151101);
        arg.put(-99999985, Void.class);
        handler.apply(arg);
    }

    public void sendRenderFail(View view, String msg, int code) {
        // Capacity 5 matches the three payload entries plus the id and result-type keys.
        SparseArray<Object> arg = new SparseArray<>(5);
        arg.put(0, view);
        arg.put(1, msg);
        arg.put(2, code);
        arg.put(-99999987, 151103);
        arg.put(-99999985, Void.class);
        handler.apply(arg);
    }

    /**
     * Width and height are autoboxed to Float at keys 1 and 2, which the dispatchers read with
     * floatValue.
     */
    public void sendRenderSuccess(View view, float width, float height) {
        SparseArray<Object> arg = new SparseArray<>(5);
        arg.put(0, view);
        arg.put(1, width);
        arg.put(2, height);
        arg.put(-99999987, 151104);
        arg.put(-99999985, Void.class);
        handler.apply(arg);
    }
}

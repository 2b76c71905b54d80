/*
 * Builds one SparseArray per video playback event and passes it to a single handler function. Each
 * array stores an event id under -99999987 and Void.class under -99999985. The error and progress
 * events also carry two positional values at keys 0 and 1. VideoAdListenerDispatcher reads the
 * same ids back and calls the matching listener method. The handler's return value is ignored.
 */
package com.bytedance.sdk.openadsdk.ad.events;

import android.util.SparseArray;

import java.util.function.Function;

import guard.proto.values.sparse.builder.impl.ResultCallback;
import guard.support.collections.sparse.StringBuilderUtil;

// Key -99999987 carries the event id, key -99999985 the result type.
public class VideoEventSender {

    /**
     * Receives every event array built by the send methods, which all discard what it returns.
     */
    private final Function<SparseArray<Object>, Object> handler;

    public VideoEventSender(Function<SparseArray<Object>, Object> handler) {
        // A null handler is swapped for ResultCallback.DEFAULT rather than stored as null.
        if (handler == null) {
            handler = ResultCallback.DEFAULT;
        }
        this.handler = handler;
    }

    public void sendVideoComplete() {
        SparseArray<Object> arg = new SparseArray<>(2);
        // The helper is given the same event id, key pair and Void.class that sendVideoError
        // writes by hand; capacity 2 covers those two entries.
        StringBuilderUtil.putCallInfo(152107, arg, -99999987, -99999985, Void.class);
        handler.apply(arg);
    }

    public void sendVideoPaused() {
        SparseArray<Object> arg = new SparseArray<>(2);
        StringBuilderUtil.putCallInfo(152104, arg, -99999987, -99999985, Void.class);
        handler.apply(arg);
    }

    public void sendVideoContinue() {
        SparseArray<Object> arg = new SparseArray<>(2);
        StringBuilderUtil.putCallInfo(152105, arg, -99999987, -99999985, Void.class);
        handler.apply(arg);
    }

    public void sendVideoStartPlay() {
        SparseArray<Object> arg = new SparseArray<>(2);
        StringBuilderUtil.putCallInfo(152103, arg, -99999987, -99999985, Void.class);
        handler.apply(arg);
    }

    public void sendVideoLoad() {
        SparseArray<Object> arg = new SparseArray<>(2);
        StringBuilderUtil.putCallInfo(152101, arg, -99999987, -99999985, Void.class);
        handler.apply(arg);
    }

    public void sendVideoError(int errorCode, int extraCode) {
        SparseArray<Object> arg = new SparseArray<>(4);
        // The error and extra codes sit at keys 0 and 1, where VideoAdListenerDispatcher reads
        // them back with intValue.
        arg.put(0, errorCode);
        arg.put(1, extraCode);
        arg.put(-99999987, 152102);
        arg.put(-99999985, Void.class);
        handler.apply(arg);
    }

    public void sendProgress(long current, long total) {
        SparseArray<Object> arg = new SparseArray<>(4);
        arg.put(0, current);
        arg.put(1, total);
        arg.put(-99999987, 152106);
        arg.put(-99999985, Void.class);
        handler.apply(arg);
    }
}

/*
 * Sends playback notifications to one handler function as SparseArray requests, using
 * ValueSetFactory.TAG when the constructor gets null. Each request pairs a numeric request code
 * with Void.class under the same two negative keys that EventDispatcher uses. Requests with
 * arguments put them under keys 0 upward first. Every call is synchronous, and the handler's
 * return value is discarded.
 */
package com.bytedance.sdk.openadsdk.bridge.event;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.function.Function;

import support.calls.base.common.shared.defaults.ValueSetFactory;
import support.strings.helpers.core.StringBuilderUtil;

public class PlaybackEventSender {

    private final Function<SparseArray<Object>, Object> handler;

    public PlaybackEventSender(Function<SparseArray<Object>, Object> handler) {
        this.handler = handler != null
                ? handler
                : ValueSetFactory.TAG;
    }

    /**
     * The six no-argument senders differ only in the request code passed to putEntries, together
     * with the fixed keys -99999987 and -99999985.
     */
    public void sendPlayEvent() {
        SparseArray<Object> req = new SparseArray<>(2);
        StringBuilderUtil.putEntries(121105, req, -99999987, -99999985, Void.class);
        handler.apply(req);
    }

    public void sendPauseEvent() {
        SparseArray<Object> req = new SparseArray<>(2);
        StringBuilderUtil.putEntries(121103, req, -99999987, -99999985, Void.class);
        handler.apply(req);
    }

    public void sendResumeEvent() {
        SparseArray<Object> req = new SparseArray<>(2);
        StringBuilderUtil.putEntries(121104, req, -99999987, -99999985, Void.class);
        handler.apply(req);
    }

    public void sendStopEvent() {
        SparseArray<Object> req = new SparseArray<>(2);
        StringBuilderUtil.putEntries(121102, req, -99999987, -99999985, Void.class);
        handler.apply(req);
    }

    public void sendStartEvent() {
        SparseArray<Object> req = new SparseArray<>(2);
        StringBuilderUtil.putEntries(121101, req, -99999987, -99999985, Void.class);
        handler.apply(req);
    }

    public void sendErrorEvent() {
        SparseArray<Object> req = new SparseArray<>(2);
        StringBuilderUtil.putEntries(121108, req, -99999987, -99999985, Void.class);
        handler.apply(req);
    }

    /**
     * Capacity 7 covers the five argument slots, keys 0 to 4, plus the two header entries. A
     * handler reads the arguments by key, so the slot order must not change.
     */
    public void sendEventWithParams(boolean isPip, int progress, String totalProgress,
                                    int percent, String url) {
        SparseArray<Object> req = new SparseArray<>(7);

        req.put(0, isPip);
        req.put(1, progress);
        req.put(2, totalProgress);
        req.put(3, percent);
        req.put(4, url);

        req.put(-99999987, 121106);
        req.put(-99999985, Void.class);

        handler.apply(req);
    }

    public void sendEventWithBundle(boolean isPip, int eventId, Bundle mediaBundle) {
        // Capacity 5 is three argument slots plus the two header entries. The arguments go in
        // before putEntries, so the header keys sit alongside slots 0 to 2.
        SparseArray<Object> req = new SparseArray<>(5);

        req.put(0, isPip);
        req.put(1, eventId);
        req.put(2, mediaBundle);

        StringBuilderUtil.putEntries(121107, req, -99999987, -99999985, Void.class);

        handler.apply(req);
    }
}

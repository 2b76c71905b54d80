/*
 * Packs splash ad events (show, click, close) into a SparseArray tagged with a method id and a
 * Void return type, then passes it to one callback function. The ids and keys match what
 * SplashAdAdapter reads.
 */
package com.bytedance.sdk.openadsdk.splash.bridge.send;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.adapter.plugin.splash.AdInfo2;

import java.util.function.Function;

import runtime.helpers.shared.common.ViewFactory;
import runtime.values.api.proto.valueset.impl.ValueSetFactory;

public class SplashAdSender {

    private final Function<SparseArray<Object>, Object> callback;

    public SplashAdSender(Function<SparseArray<Object>, Object> function) {
        // A null function is swapped for ValueSetFactory.TAG, so callback is never null and the
        // send methods need no null checks.
        this.callback = function != null ? function : ValueSetFactory.TAG;
    }


    public void sendAdClick(AdInfo2 wrapper) {
        // Capacity 3 fits the ad at key 0 plus the two header entries.
        SparseArray<Object> vs = new SparseArray<>(3);
        vs.put(0, wrapper);
        // stores the method id under -99999987 and the return type under -99999985
        ViewFactory.invoke(111102, vs, -99999987, -99999985, Void.class);
        callback.apply(vs);
    }

    public void sendAdShow(AdInfo2 wrapper) {
        SparseArray<Object> vs = new SparseArray<>(3);
        vs.put(0, wrapper);
        ViewFactory.invoke(111101, vs, -99999987, -99999985, Void.class);
        callback.apply(vs);
    }


    /**
     * Writes both header keys directly, giving four entries in all, with the close type at key 1
     * where SplashAdAdapter reads it.
     */
    public void sendAdClose(AdInfo2 wrapper, int closeType) {
        SparseArray<Object> vs = new SparseArray<>(4);
        vs.put(0, wrapper);
        vs.put(1, closeType);
        vs.put(-99999987, 111103); // method id
        vs.put(-99999985, Void.class); // return type
        // Any value returned by the callback is discarded.
        callback.apply(vs);
    }


}

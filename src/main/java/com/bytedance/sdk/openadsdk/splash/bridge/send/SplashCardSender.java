/*
 * Packs splash card events (close, ready to show, click) into a SparseArray with method id and
 * return-type entries, then passes it to one callback. The ids match those SplashCardAdapter
 * switches on.
 */
package com.bytedance.sdk.openadsdk.splash.bridge.send;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.adapter.plugin.splash.AdInfo2;

import java.util.function.Function;

import runtime.helpers.shared.common.ViewFactory;
import runtime.values.api.proto.valueset.impl.ValueSetFactory;

public class SplashCardSender {

    private final Function<SparseArray<Object>, Object> callback;

    public SplashCardSender(Function<SparseArray<Object>, Object> function) {
        // A null function falls back to ValueSetFactory.TAG, so callback is never null.
        this.callback = function != null ? function : ValueSetFactory.TAG;
    }

    public void sendClose() {
        // Capacity 2 holds only the two header entries, since close and click carry no payload.
        SparseArray<Object> vs = new SparseArray<>(2);
        // stores the method id under -99999987 and the return type under -99999985
        ViewFactory.invoke(112103, vs, -99999987, -99999985, Void.class);
        callback.apply(vs);
    }

    public void sendReadyToShow(AdInfo2 wrapper) {
        // Capacity 3 adds the ad at key 0, which SplashCardAdapter converts before calling
        // onSplashCardReadyToShow.
        SparseArray<Object> vs = new SparseArray<>(3);
        vs.put(0, wrapper);
        ViewFactory.invoke(121201, vs, -99999987, -99999985, Void.class);
        callback.apply(vs);
    }

    public void sendClick() {
        SparseArray<Object> vs = new SparseArray<>(2);
        ViewFactory.invoke(112102, vs, -99999987, -99999985, Void.class);
        callback.apply(vs);
    }
}

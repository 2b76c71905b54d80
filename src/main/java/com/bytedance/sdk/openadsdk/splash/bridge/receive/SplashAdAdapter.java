/*
 * Receives splash ad events as a SparseArray and calls the matching method of a splash ad
 * listener. dispatch reads the method id and maps 111101, 111102 and 111103 to show, click and
 * close, the same ids SplashAdSender writes.
 */
package com.bytedance.sdk.openadsdk.splash.bridge.receive;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.adapter.host.splash.SplashAdConverter;
import com.bytedance.sdk.openadsdk.adapter.host.splash.SplashAdWrapper;

import java.util.function.Function;

import runtime.values.api.proto.valueset.impl.ValueSetBuilder;

public class SplashAdAdapter implements Function {

    private final CSJSplashAd.SplashAdListener listener;

    public SplashAdAdapter(CSJSplashAd.SplashAdListener adListener) {
        listener = adListener;
    }

    @Override
    public Object apply(Object o) {
        // Any argument that is not a SparseArray throws ClassCastException here.
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> cVs) {
        // A null listener or payload returns null without calling anything.
        if (null == listener || null == cVs) {
            return null;
        }
        ValueSetBuilder.ValueSet vs = (ValueSetBuilder.ValueSet) new ValueSetBuilder(cVs).build();

        // the method id is stored under -99999987
        switch (vs.intValue(-99999987)) {
            case 111101:
                SplashAdWrapper changA = new SplashAdWrapper(SplashAdConverter.convert(vs.objectValue(0, Object.class)));
                listener.onSplashAdShow(changA);
                break;
            case 111102:
                SplashAdWrapper cvchange = new SplashAdWrapper(SplashAdConverter.convert(vs.objectValue(0, Object.class)));
                listener.onSplashAdClick(cvchange);
                break;
            case 111103:
                SplashAdWrapper changeA = new SplashAdWrapper(SplashAdConverter.convert(vs.objectValue(0, Object.class)));
                // The close type is read from key 1, where sendAdClose stores it.
                int close = vs.intValue(1);
                listener.onSplashAdClose(changeA, close);
                break;
            // Unknown ids are ignored, and every path returns null.
            default:
                break;

        }
        return null;
    }


}

/*
 * Receives splash card events as a SparseArray and forwards them to a card listener. The ids
 * 112102, 112103 and 121201 (click, close, ready to show) match the ones SplashCardSender writes.
 */
package com.bytedance.sdk.openadsdk.splash.bridge.receive;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.adapter.host.splash.SplashAdConverter;
import com.bytedance.sdk.openadsdk.adapter.host.splash.SplashAdWrapper;

import java.util.function.Function;

import runtime.values.api.proto.valueset.impl.ValueSetBuilder;

public class SplashCardAdapter implements Function {

    private final CSJSplashAd.SplashCardListener listener;

    public SplashCardAdapter(CSJSplashAd.SplashCardListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object o) {
        return dispatch((SparseArray<Object>) o);
    }

    public Object dispatch(SparseArray<Object> cVs) {
        // Only a null listener short-circuits here.
        if (null == listener) {
            return null;
        }
        ValueSetBuilder.ValueSet vs = (ValueSetBuilder.ValueSet) new ValueSetBuilder(cVs).build();
        // the method id is stored under -99999987
        switch (vs.intValue(-99999987)) {
            case 112102:
                listener.onSplashCardClick();
                break;
            case 112103:
                listener.onSplashCardClose();
                break;
            case 121201:
                // Only the ready event carries a payload: the ad object at key 0, converted and
                // wrapped before being passed on.
                SplashAdWrapper wrapper = new SplashAdWrapper(SplashAdConverter.convert(vs.objectValue(0, Object.class)));
                listener.onSplashCardReadyToShow(wrapper);
                break;
        }
        // Unmatched ids fall through, and the method returns null in every case.
        return null;
    }
}

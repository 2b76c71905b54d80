/*
 * Turns the SparseArrays from VideoEventSender into ExpressVideoAdListener callbacks. dispatch
 * wraps the array in a ValueSetBuilder and switches on the id stored at -99999987. For error and
 * progress events it reads two payload values from keys 0 and 1 before calling the listener. Ids
 * without a case are ignored, and every path returns null.
 */
package com.bytedance.sdk.openadsdk.ad.listeners;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

import guard.proto.values.sparse.builder.impl.ValueSetBuilder;

public class VideoAdListenerDispatcher implements Function {

    private final TTNativeExpressAd.ExpressVideoAdListener listener;
    private final ValueSet values;

    public VideoAdListenerDispatcher(TTNativeExpressAd.ExpressVideoAdListener listener) {
        this.listener = listener;
        this.values = ValueSetBuilder.EMPTY;
    }

    @Override
    public Object apply(Object arg) {
        return dispatch((SparseArray) arg);
    }

    public Object dispatch(SparseArray<Object> arg) {
        // Nothing is parsed when no listener was given.
        if (listener == null) {
            return null;
        }

        ValueSetBuilder.SparseValues vs = (ValueSetBuilder.SparseValues) new ValueSetBuilder(arg).build();
        int eventId = vs.intValue(-99999987);

        switch (eventId) {
            case 152102:
                // These are read as ints because sendVideoError stores int codes at these keys.
                int errorCode = vs.intValue(0);
                int extraCode = vs.intValue(1);
                listener.onVideoError(errorCode, extraCode);
                break;
            case 152101:
                listener.onVideoLoad();
                break;
            case 152103:
                listener.onVideoAdStartPlay();
                break;
            case 152107:
                listener.onVideoAdComplete();
                break;
            case 152104:
                listener.onVideoAdPaused();
                break;
            case 152105:
                listener.onVideoAdContinuePlay();
                break;
            case 152106:
                // These are read as longs to match sendProgress; for example, current 1500 and
                // total 30000 pass unchanged to onProgressUpdate.
                long current = vs.longValue(0);
                long total = vs.longValue(1);
                listener.onProgressUpdate(current, total);
                break;
            // 152108 carries no payload and maps to onClickRetry.
            case 152108:
                listener.onClickRetry();
                break;
        }

        return null;
    }
}

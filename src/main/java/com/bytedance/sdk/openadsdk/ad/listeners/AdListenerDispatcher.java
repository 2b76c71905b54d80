/*
 * Receives the SparseArrays built by ViewEventSender and replays them as AdInteractionListener
 * callbacks. apply casts its argument and delegates to dispatch. dispatch wraps the array in a
 * ValueSetBuilder, reads the event id from -99999987 and pulls positional arguments from keys 0 to
 * 2 for the matching callback. Every path returns null.
 */
package com.bytedance.sdk.openadsdk.ad.listeners;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

import guard.proto.values.sparse.builder.impl.ValueSetBuilder;

public class AdListenerDispatcher implements Function {

    private final TTNativeExpressAd.AdInteractionListener listener;

    public AdListenerDispatcher(TTNativeExpressAd.AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object arg) {
        // A non-SparseArray argument throws ClassCastException here, before dispatch runs.
        return dispatch((SparseArray) arg);
    }

    public Object dispatch(SparseArray<Object> arg) {
        // With no listener the array is never read.
        if (listener == null) {
            return null;
        }

        ValueSetBuilder.SparseValues vs = (ValueSetBuilder.SparseValues) new ValueSetBuilder(arg).build();
        int eventId = vs.intValue(-99999987);

        // The ids match the senders: 151101 click, 151102 show, 151104 render success, 151103
        // render failure. 151105 takes no payload, and any other id is ignored.
        switch (eventId) {
            case 151101:
                View clickView = vs.objectValue(0, View.class);
                int clickType = vs.intValue(1);
                listener.onAdClicked(clickView, clickType);
                break;
            case 151102:
                View showView = vs.objectValue(0, View.class);
                int showType = vs.intValue(1);
                listener.onAdShow(showView, showType);
                break;
            case 151104:
                View renderView = vs.objectValue(0, View.class);
                float width = vs.floatValue(1);
                float height = vs.floatValue(2);
                listener.onRenderSuccess(renderView, width, height);
                break;
            case 151103:
                View failView = vs.objectValue(0, View.class);
                String msg = vs.stringValue(1);
                int code = vs.intValue(2);
                listener.onRenderFail(failView, msg, code);
                break;
            case 151105:
                listener.onAdDismiss();
                break;
        }

        return null;
    }
}

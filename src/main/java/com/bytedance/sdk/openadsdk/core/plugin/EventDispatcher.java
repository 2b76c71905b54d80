/*
 * Forwards numbered events and their SparseArray parameters to a converter function. Event 8001 is
 * dropped when the parameters' -999903 boolean is true and an interceptor is set. Otherwise the
 * event is packed into a request whose layout depends on whether EventSerializer supports the
 * plugin version, and the converter is applied to it; with a null converter nothing is sent.
 */
package com.bytedance.sdk.openadsdk.core.plugin;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.compat.EventSerializer;
import com.bytedance.sdk.openadsdk.core.SdkConfig;

import java.util.function.Function;

import app.plugin.value.set.sparse.impl.ValueSetFactory;

public class EventDispatcher {

    private final Function<SparseArray<Object>, Object> converter;

    private EventInterceptor interceptor;

    public EventDispatcher(Function<SparseArray<Object>, Object> converter){
        this.converter = converter;
    }

    public void dispatch(int event, SparseArray<Object> params) {
        boolean experiment = ((ValueSetFactory.SparseValueSet) new ValueSetFactory(params).toValueSet()).booleanValue(-999903);
        if (experiment && event == 8001 && interceptor != null) {
            // event 8001 is not forwarded while an interceptor is set
        } else if (converter != null) {
            // With a supported plugin version the request is built from params itself, plus the
            // request code and a Void return type. Otherwise the whole params array is nested
            // under key -99999979. In both cases the converter's return value is discarded.
            SparseArray<Object> pluginParams = EventSerializer.isSupported(SdkConfig.pluginVersion)
                    ? RequestBuilder.from(params)
                    .requestCode(event)
                    .returnType(Void.class).build()
                    : RequestBuilder.create()
                    .requestCode(event)
                    .returnType(Void.class)
                    .put(-99999979, params)
                    .build();
            converter.apply(pluginParams);
        }
    }
}

// Stand-in for the ad SDK's own HTTP client layer: the client over HttpURLConnection, whose calls share one dispatcher.
package com.bytedance.sdk.component.network.core.impl.internal;

import com.bytedance.sdk.component.network.core.BaseCallFactory;
import com.bytedance.sdk.component.network.core.Call;
import com.bytedance.sdk.component.network.core.Request;
import com.bytedance.sdk.component.network.impl.internal.Dispatcher2;
import com.bytedance.sdk.component.network.impl.internal.RealCall;

public class DefaultCallFactory extends BaseCallFactory {
    private final Dispatcher2 dispatcher = new Dispatcher2();

    public DefaultCallFactory(Builder builder) {
        super(builder);
    }

    @Override
    public Call newCall(Request request) {
        request.client = this;
        return new RealCall(request, dispatcher);
    }
}

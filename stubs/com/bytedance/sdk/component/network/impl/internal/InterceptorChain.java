// Stand-in for the ad SDK HTTP client's interceptor chain: hands a request to the next interceptor in turn.
package com.bytedance.sdk.component.network.impl.internal;

import com.bytedance.sdk.component.network.core.Interceptor;
import com.bytedance.sdk.component.network.core.Request;
import com.bytedance.sdk.component.network.core.Response;

import java.io.IOException;
import java.util.List;

public class InterceptorChain implements Interceptor.Chain {
    private final List<Interceptor> interceptors;
    private final Request request;
    private final int index;

    public InterceptorChain(List<Interceptor> interceptors, Request request) {
        this(interceptors, request, 0);
    }

    private InterceptorChain(List<Interceptor> interceptors, Request request, int index) {
        this.interceptors = interceptors;
        this.request = request;
        this.index = index;
    }

    @Override
    public Request request() {
        return request;
    }

    @Override
    public Response proceed(Request request) throws IOException {
        if (index + 1 >= interceptors.size()) {
            throw new IOException("no interceptor answers the request");
        }
        return interceptors.get(index + 1).intercept(new InterceptorChain(interceptors, request, index + 1));
    }
}

/* Stand-in for the ad SDK HTTP client's interceptor in its chain form (intercept(Chain) answering a NetResponse): runs as an OkHttp interceptor of the client it is added to. */
package com.bytedance.sdk.component.http.core;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public interface NetInterceptor extends Interceptor {
    interface Chain {
        Request request();

        NetResponse proceed(Request request) throws IOException;
    }

    NetResponse intercept(Chain chain) throws IOException;

    @Override
    default Response intercept(final okhttp3.Interceptor.Chain chain) throws IOException {
        return intercept(new Chain() {
            @Override
            public Request request() {
                return chain.request();
            }

            @Override
            public NetResponse proceed(Request request) throws IOException {
                return new NetResponse(chain.proceed(request));
            }
        }).raw();
    }
}

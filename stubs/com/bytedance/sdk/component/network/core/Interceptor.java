// Stand-in for the ad SDK's own HTTP client layer: a step that sees each request on its way and may answer it.
package com.bytedance.sdk.component.network.core;

import java.io.IOException;

public interface Interceptor {
    Response intercept(Chain chain) throws IOException;

    interface Chain {
        Request request();

        Response proceed(Request request) throws IOException;
    }
}

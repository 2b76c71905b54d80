// Stand-in for the ad SDK's own HTTP client layer: a call of one request, run now or queued with a callback.
package com.bytedance.sdk.component.network.core;

import java.io.IOException;

public interface Call {
    Response execute() throws IOException;

    void enqueue(Callback callback);

    void cancel();

    boolean isCanceled();
}

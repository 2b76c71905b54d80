/* Stand-in for the ad SDK network component's failure listener of the HTTP client: a failed connection, or a failed call. */
package com.bytedance.sdk.component.network.request;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Proxy;

import okhttp3.Call;
import okhttp3.Protocol;

public interface FailureListener {
    void onConnectFailed(Call call, InetSocketAddress address, Proxy proxy, Protocol protocol, IOException error);

    void onFailure(Call call, IOException error);
}

// Stand-in for the ad SDK's RequestSender (the download library's network requests): sends nothing, answers an error through the callback.
package com.bytedance.sdk.openadsdk.core.download.helper;

import java.io.IOException;
import java.util.Map;

public class RequestSender {
    public static void send(int type, String url, Map<String, Object> data, RequestCallback callback) {
        if (callback != null) callback.onError(new IOException("no network in this build"));
    }

    public static void upload(String url, byte[] data, String mediaType, int port, RequestCallback callback) {
        if (callback != null) callback.onError(new IOException("no network in this build"));
    }
}

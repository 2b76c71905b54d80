// Stand-in for the ad SDK's RequestCallback: the answer to a request the download library asks the host to send.
package com.bytedance.sdk.openadsdk.core.download.helper;

public interface RequestCallback {
    void onSuccess(String json);
    void onError(Throwable t);
}

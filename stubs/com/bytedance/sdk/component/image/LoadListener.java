// Stand-in for the ad SDK image loader's caller callback (com.bytedance.sdk.component.image.LoadListener).
package com.bytedance.sdk.component.image;

public interface LoadListener<T> {
    void onSuccess(LoadResponse<T> response);

    void onFailed(int code, String message, Throwable error);
}

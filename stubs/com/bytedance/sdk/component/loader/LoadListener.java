// Stand-in for the ad SDK image loader's caller callback (com.bytedance.sdk.component.loader.LoadListener); its callers
// name the failure both onFailed and onFailure.
package com.bytedance.sdk.component.loader;

public interface LoadListener {
    void onSuccess(LoadResponse response);

    default void onFailed(int code, String message, Throwable error) {
    }

    default void onFailure(int code, String message, Throwable error) {
    }
}

// Stand-in for the ad SDK's show handle under its other names: onShow, onReady and onClose are the show, complete and finish steps of the loader's handle.
package com.bytedance.sdk.openadsdk.core.adload.api;

public interface AdShowHandler extends com.bytedance.sdk.openadsdk.core.adload.callback.AdShowHandler {
    void onClose();
    void onReady();
    void onShow();
    default void show() { onShow(); }
    default void complete() { onReady(); }
    default void finish() { onClose(); }
}

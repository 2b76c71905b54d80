// Stand-in for the ad SDK's ImageCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.image;

public interface ImageCallback {
    default void deliverResult(com.bytedance.sdk.component.loader.LoadResponse p0, ImageResult p1) {}
    void notifyError(int p0, String p1, Throwable p2);
}

// Stand-in for the ad SDK's ImageLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.media;

public class ImageLoader {
    // No image network here: every request is answered through the caller's callback that nothing was loaded.
    public void load(com.bytedance.sdk.openadsdk.net.ImageRequest request, com.bytedance.sdk.openadsdk.core.image.ImageCallback callback,
                     int width, int height, String flag, int imageType, com.bytedance.sdk.component.loader.LoadOptions options, boolean tryDownload) {
        if (callback != null) {
            callback.notifyError(-1, "image not loaded", null);
        }
    }
}

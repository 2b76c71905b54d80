// Stand-in for the ad SDK's ImageRequest: the image's url and its cache key.
package com.bytedance.sdk.openadsdk.net;

public class ImageRequest {
    public final String url;
    public final String key;

    public ImageRequest(String url, String key) {
        this.url = url;
        this.key = key;
    }
}

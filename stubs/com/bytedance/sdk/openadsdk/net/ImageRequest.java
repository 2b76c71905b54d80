// Stand-in for the ad SDK's ImageRequest: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.net;

public class ImageRequest {
    public ImageRequest(String p0, Object p1) {}
}

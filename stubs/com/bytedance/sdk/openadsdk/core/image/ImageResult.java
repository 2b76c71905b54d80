// Stand-in for the ad SDK's ImageResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.image;

public class ImageResult {
    private boolean success;
    public boolean isSuccess() { return success; }
}

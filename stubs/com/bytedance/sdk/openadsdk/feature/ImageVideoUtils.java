// Stand-in for the ad SDK's ImageVideoUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.feature;

public class ImageVideoUtils {
    public static boolean isImageVideo(Object p0) { return false; }
}

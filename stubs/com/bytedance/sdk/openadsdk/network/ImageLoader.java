// Stand-in for the ad SDK's ImageLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.network;

import com.bytedance.sdk.openadsdk.core.config.AdExt;
import java.io.InputStream;

public class ImageLoader {
    public static From from(String p0) { return null; }
    public static Load load(String p0) { return null; }
    public static InputStream loadStream(String p0, String p1) { return null; }
    public static With with(AdExt p0) { return null; }
}

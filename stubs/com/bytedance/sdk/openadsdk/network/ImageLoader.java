// Stand-in for the ad SDK's ImageLoader: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.network;

import com.bytedance.sdk.openadsdk.core.config.AdExt;
import com.bytedance.sdk.openadsdk.core.preload.AdReportRequest;
import java.io.InputStream;

public class ImageLoader {
    private Object bitmapConfig;
    private Object config;
    private Object loadListener;
    private int type;
    public static com.bytedance.sdk.openadsdk.network.ImageLoader from(String p0) { return null; }
    public Object into(Object p0) { return null; }
    public static com.bytedance.sdk.openadsdk.network.ImageLoader load(String p0) { return null; }
    public static InputStream loadStream(String p0, String p1) { return null; }
    public Object send(AdReportRequest p0) { return null; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader setBitmapConfig(Object p0) { this.bitmapConfig = p0; return this; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader setConfig(Object p0) { this.config = p0; return this; }
    public void setLoadListener(Object p0) { this.loadListener = p0; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader setType(int p0) { this.type = p0; return this; }
    public static com.bytedance.sdk.openadsdk.network.ImageLoader with(AdExt p0) { return null; }
}

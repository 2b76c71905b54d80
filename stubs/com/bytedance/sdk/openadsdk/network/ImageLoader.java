// Stand-in for the ad SDK's image request builder (com.bytedance.sdk.openadsdk.network.ImageLoader): keeps what the caller sets;
// no image engine or network here, so a load answers "not loaded" through the caller's own listener.
package com.bytedance.sdk.openadsdk.network;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.bytedance.sdk.component.image.ImageTransformation;
import com.bytedance.sdk.component.image.LoadListener;
import com.bytedance.sdk.openadsdk.core.config.AdExt;
import com.bytedance.sdk.openadsdk.core.preload.AdReportRequest;
import java.io.InputStream;

public class ImageLoader {
    private final String url;
    private String key;
    private int placeholderId;
    private int errorId;
    private String encryptValue;
    private boolean encrypted;
    private boolean memoryCache = true;
    private ImageView.ScaleType scaleType;
    private ImageTransformation transformation;
    private Object bitmapConfig;
    private Object config;
    private Object loadListener;
    private int type;

    private ImageLoader(String url) { this.url = url; }
    public static com.bytedance.sdk.openadsdk.network.ImageLoader from(String url) { return new ImageLoader(url); }
    public static com.bytedance.sdk.openadsdk.network.ImageLoader load(String url) { return new ImageLoader(url); }
    public static com.bytedance.sdk.openadsdk.network.ImageLoader with(AdExt p0) { return new ImageLoader(null); }
    public static InputStream loadStream(String p0, String p1) { return null; }
    public String getUrl() { return url; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader key(String key) { this.key = key; return this; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader placeholder(int id) { this.placeholderId = id; return this; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader error(int id) { this.errorId = id; return this; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader encryptValue(String value) { this.encryptValue = value; return this; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader encrypted(boolean encrypted) { this.encrypted = encrypted; return this; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader config(Bitmap.Config config) { this.bitmapConfig = config; return this; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader scaleType(ImageView.ScaleType scaleType) { this.scaleType = scaleType; return this; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader transformation(ImageTransformation t) { this.transformation = t; return this; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader memoryCache(boolean on) { this.memoryCache = on; return this; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader setBitmapConfig(Object p0) { this.bitmapConfig = p0; return this; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader setConfig(Object p0) { this.config = p0; return this; }
    public com.bytedance.sdk.openadsdk.network.ImageLoader setType(int p0) { this.type = p0; return this; }
    public void setLoadListener(Object p0) { this.loadListener = p0; }
    public Object send(AdReportRequest p0) { return null; }
    public Object into(Object listener) { return load(listener); }
    public Object load(Object listener, int timeout) { return load(listener); }
    public Object load(Object listener) {
        if (listener instanceof LoadListener) {
            ((LoadListener<?>) listener).onFailed(0, url, null);
        }
        return null;
    }
}

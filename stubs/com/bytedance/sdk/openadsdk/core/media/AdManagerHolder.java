// Stand-in for the ad SDK's AdManagerHolder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.media;

public class AdManagerHolder {
    private static final AdManagerHolder INSTANCE = new AdManagerHolder();
    private final ImageLoader imageLoader = new ImageLoader();
    public ImageLoader getImageLoader() { return imageLoader; }
    public static com.bytedance.sdk.openadsdk.core.media.AdManagerHolder getInstance() { return INSTANCE; }
}

// Stand-in for the ad SDK's image load call under its shipped short name (com.bytedance.sdk.openadsdk.v.s): vf(url) starts an
// ImageLoader request and vf(view) loads it into the view.
package com.bytedance.sdk.openadsdk.v;

import android.widget.ImageView;

import com.bytedance.sdk.openadsdk.network.ImageLoader;

public final class s {
    private final ImageLoader loader;

    private s(ImageLoader loader) {
        this.loader = loader;
    }

    public static s vf(String url) {
        return new s(ImageLoader.load(url));
    }

    public void vf(ImageView view) {
        loader.into(view);
    }
}

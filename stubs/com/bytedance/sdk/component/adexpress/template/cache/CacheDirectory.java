// Stand-in for the ad SDK express view's template cache folder (com.bytedance.sdk.component.adexpress.template.cache.CacheDirectory):
// a folder under the app's cache.
package com.bytedance.sdk.component.adexpress.template.cache;

import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.io.File;

public final class CacheDirectory {
    private CacheDirectory() {
    }

    public static File getBaseDir() {
        File dir = new File(SdkContext.getContext().getCacheDir(), "templates");
        dir.mkdirs();
        return dir;
    }
}

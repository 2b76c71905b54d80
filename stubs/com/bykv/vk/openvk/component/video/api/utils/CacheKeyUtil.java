// Stand-in for the ad SDK video component's cache key maker (com.bykv.vk.openvk.component.video.api.utils.CacheKeyUtil):
// the MD5 of a video's address.
package com.bykv.vk.openvk.component.video.api.utils;

import com.bytedance.sdk.component.utils.Md5Utils;

public final class CacheKeyUtil {
    private CacheKeyUtil() {
    }

    public static String fromUrl(String url) {
        return url == null ? null : Md5Utils.md5(url);
    }
}

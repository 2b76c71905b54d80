/* Stand-in for the video engine's data loader: the cache figures of one video file. */
package com.bykv.vk.component.ttvideo;

public class DataLoaderHelper {
    /** Bytes cached from the start of the video, and the video's full size (-1 when unknown). */
    public static class DataLoaderCacheInfo {
        public long mCacheSizeFromZero;
        public long mMediaSize = -1L;
    }
}

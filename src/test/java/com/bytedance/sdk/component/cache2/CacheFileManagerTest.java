/*
 * Checks when the cache file manager counts a video as cached. With a preload size set, the file
 * on disk must hold at least that many bytes. With no preload size, only a file of the video's
 * full size counts.
 */
package com.bytedance.sdk.component.cache2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.model.VideoSource;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class CacheFileManagerTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Builds a loader for a 1000-byte video named v1 whose cache file in dir already holds
     * cachedBytes bytes, with the given preload size.
     */
    private VideoLoader loader(File dir, int cachedBytes, int preloadSize) throws Exception {
        VideoSource video = new VideoSource();
        video.setFileName("v1");
        video.setSize(1000);
        try (FileOutputStream out = new FileOutputStream(new File(dir, "v1"))) {
            out.write(new byte[cachedBytes]);
        }
        VideoLoader loader = new VideoLoader(dir.getPath(), video, video, 0, 0);
        loader.setPreloadSize(preloadSize);
        return loader;
    }

    @Test
    public void cachedOnceThePreloadLimitIsReachedAndTheWholeVideoWhenAllIsPreloaded() throws Exception {
        CacheFileManager cache = new CacheFileManager();

        // Each case gets a fresh folder so files do not carry over; here 150 bytes reach the
        // preload size of 100.
        assertTrue(cache.isCached(loader(tmp.newFolder(), 150, 100)));
        // 50 bytes fall short of the preload size of 100.
        assertFalse(cache.isCached(loader(tmp.newFolder(), 50, 100)));
        // With no preload size, 150 of the 1000 bytes are not enough.
        assertFalse(cache.isCached(loader(tmp.newFolder(), 150, 0)));
        // The whole 1000 bytes are on disk, so the video counts as cached.
        assertTrue(cache.isCached(loader(tmp.newFolder(), 1000, 0)));
    }
}

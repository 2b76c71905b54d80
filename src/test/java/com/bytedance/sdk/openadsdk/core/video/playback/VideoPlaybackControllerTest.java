/*
 * Drives VideoPlaybackController.play on a worker thread with loaders built over a temporary cache
 * folder. Every listener callback is recorded in calls as its kind and code, so each test compares
 * the exact sequence of outcomes. The loader helper names the cache file after the declared size,
 * so writing that file is what makes a video count as cached.
 */
package com.bytedance.sdk.openadsdk.core.video.playback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.api.player.VideoPlayer;
import com.stringcodec.runtime.decoding.StringDecoder;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlaybackControllerTest {
    @Rule public TemporaryFolder dir = new TemporaryFolder();

    private final List<String> calls = new ArrayList<>();
    private final VideoPlayer.PlaybackListener listener = new VideoPlayer.PlaybackListener() {
        @Override public void onResult(VideoLoader loader, int code) { calls.add("result " + code); }
        @Override public void onCached(VideoLoader loader, int code) { calls.add("cached " + code); }
        @Override public void onError(VideoLoader loader, int code, String message) { calls.add("error " + code); }
    };

    /**
     * Builds a loader whose file hash is "v" plus the size, for example "v16". With cached set, a
     * 16-byte file of that name is written into the cache folder first, so loader(16, true) yields
     * a file exactly as long as its declared size.
     */
    private VideoLoader loader(long size, boolean cached) throws Exception {
        VideoInfo info = new VideoInfo();
        info.setUrl("http://localhost/v.mp4");
        info.setFileHash("v" + size);
        info.setSize(size);
        if (cached) {
            try (FileOutputStream out = new FileOutputStream(new File(dir.getRoot(), "v" + size))) { out.write(new byte[16]); }
        }
        return new VideoLoader(dir.getRoot().getPath(), info, null, 0, 0);
    }

    /** play() off the main thread runs the controller synchronously. */
    private void play(final VideoLoader loader) throws Exception {
        // join waits at most 10 s, so a hung controller makes the test go on and fail on the
        // recorded calls instead of blocking the run.
        Thread t = new Thread(() -> VideoPlaybackController.play(loader, listener));
        t.start();
        t.join(10000);
    }

    @Test
    public void missingOrEmptyVideoIsRefusedWithMinus100() throws Exception {
        // A null loader and a zero-size loader both give result -100. The empty one is also left
        // untouched: connect timeout 0 and no ad context.
        play(null);
        VideoLoader empty = loader(0, false);
        play(empty);
        assertEquals(List.of("result -100", "result -100"), calls);
        assertEquals(0, empty.getConnectTimeout());
        assertNull(VideoPlaybackController.getAdContext(empty));
    }

    @Test
    public void plainAdWithPluginOffRecordsMinus9AndLoadsThroughDefaultPreloader() throws Exception {
        VideoLoader cached = loader(16, true);
        play(cached);
        VideoLoader notCached = loader(100, false);
        play(notCached);
        // the default preloader answers a cached file as a cancelled preload, which the controller reports as a result
        assertEquals(List.of("result 1", "error -2"), calls);
        // The 6000 ms timeouts show the controller set all three on the loader before loading. The
        // extra JSON holds -9 under the decoded key.
        assertEquals(6000, cached.getConnectTimeout());
        assertEquals(6000, cached.getReadTimeout());
        assertEquals(6000, cached.getWriteTimeout());
        assertEquals(-9, cached.getExtraJson().getInt(StringDecoder.decodeString(new byte[]{}, 86)));
    }

    @Test
    public void playerType1GoesThroughThePreloadTask() throws Exception {
        VideoLoader cached = loader(16, true);
        // Player type 1 sends the same cached 16-byte file another way, so the outcome differs
        // from result 1 in the previous test.
        cached.setPlayerType(1);
        play(cached);
        // the preload task checks the cache itself (full file: state 1) and hands the item to the engine
        assertEquals(1, cached.getCacheState());
        assertEquals(List.of("error 3"), calls);
    }
}

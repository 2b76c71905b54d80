/*
 * Checks that AdContext.interceptRequest serves a file from a cached resource bundle when a URL's
 * path falls under the bundle's prefix, and refuses a path that climbs out of the bundle's folder.
 * The test builds a ResourceBundle from JSON naming one file and its MIME type. It writes that
 * file into the bundle's folder under the app's data directory and places a second file beside the
 * folder. A stats map counts hits and misses per path.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.webkit.WebResourceResponse;

import androidx.test.core.app.ApplicationProvider;

import app.runtime.strings.codec.impl.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.ResourceManager;
import com.guard.runtime.text.StringCipher;

import java.io.File;
import java.io.FileWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdContextTest {
    @Test
    public void servesCachedBundleFilesAndNothingOutsideTheBundle() throws Exception {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        JSONObject file = new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 229), "app.js")
                .put(StringCipher.decodeString(new byte[]{}, 224), "application/javascript");
        JSONObject resource = new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 244), "r1")
                .put(StringDecoder.decodeString(new byte[]{}, 213), new JSONArray().put(file));
        ResourceManager.ResourceBundle bundle = new ResourceManager.ResourceBundle(new JSONObject()
                .put(StringDecoder.decodeString(new byte[]{}, 239), "b1")
                .put(StringDecoder.decodeString(new byte[]{}, 139), "/offline/")
                .put(StringCipher.decodeString(new byte[]{}, 200), new JSONArray().put(resource)));
        // The cache root is the data directory plus a decoded folder name. Inside it, the bundle's
        // own folder is named by getCacheKey.
        File cacheDir = new File(SdkContext.getContext().getDataDir(), oO0Ooo.oO0Ooo(new byte[]{}, 19));
        File bundleDir = new File(cacheDir, bundle.getCacheKey());
        bundleDir.mkdirs();
        write(new File(bundleDir, "app.js"), "var a;");
        // secret.txt lies in the cache root, outside the bundle folder, so only a ../ step in the
        // URL could reach it.
        write(new File(cacheDir, "secret.txt"), "no");
        List<ResourceManager.ResourceBundle> items = Collections.singletonList(bundle);
        Map<String, AdContext.ResourceStats> stats = new HashMap<>();

        // A URL under the /offline/ prefix maps to app.js in the bundle folder. The response takes
        // its MIME type from the file entry, and the stats entry is keyed by the URL's path.
        WebResourceResponse hit = AdContext.getInstance().interceptRequest(null, "https://h/offline/app.js", items, stats);
        assertNotNull(hit);
        assertEquals("application/javascript", hit.getMimeType());
        assertEquals(1, stats.get("/offline/app.js").getHitCount());

        // The ../ path gives null. Its miss is counted under the raw path, so the stats key is the
        // path as requested, not a resolved one.
        assertNull(AdContext.getInstance().interceptRequest(null, "https://h/offline/../secret.txt", items, stats));
        assertEquals(1, stats.get("/offline/../secret.txt").getMissCount());
    }

    /**
     * Writes the text in the platform's default charset and closes the writer even if the write
     * throws.
     */
    private static void write(File f, String text) throws Exception {
        try (FileWriter w = new FileWriter(f)) {
            w.write(text);
        }
    }
}

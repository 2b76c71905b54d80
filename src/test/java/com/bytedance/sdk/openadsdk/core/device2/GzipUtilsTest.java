/*
 * Checks that GzipUtils.gzip followed by gunzipToString gives back the same UTF-8 text, including
 * a non-ASCII character. Bytes that are not gzip, or no bytes at all, give null rather than an
 * exception.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class GzipUtilsTest {
    @Test
    public void compressedBodyComesBackAsTheSameTextAndGarbageAsNothing() {
        String body = "{\"ads\":[\"é\"]}";
        assertEquals(body, GzipUtils.gunzipToString(GzipUtils.gzip(body.getBytes(StandardCharsets.UTF_8))));
        assertNull(GzipUtils.gunzipToString(new byte[]{1, 2, 3}));
        assertNull(GzipUtils.gunzipToString(new byte[0]));
    }
}

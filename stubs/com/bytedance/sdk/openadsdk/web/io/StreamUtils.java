// Stand-in for the ad SDK web cache's stream helper (com.bytedance.sdk.openadsdk.web.io.StreamUtils): copies a stream, as the zip helper does.
package com.bytedance.sdk.openadsdk.web.io;

import com.bytedance.sdk.openadsdk.web.zip.ZipUtils;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StreamUtils {
    /** Copies in into out; the count of bytes copied, or -1 past Integer.MAX_VALUE. */
    public static int copy(InputStream in, ByteArrayOutputStream out) {
        return ZipUtils.copyStream(in, out);
    }
}

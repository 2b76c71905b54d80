// Stand-in for the ad SDK's StreamUtils: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.web.io;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

public class StreamUtils {
    public static int copy(InputStream p0, ByteArrayOutputStream p1) { return 0; }
}

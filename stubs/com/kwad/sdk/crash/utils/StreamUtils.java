// stand-in for the ad SDK's StreamUtils: reads a stream to its end as UTF-8 text; only the members its callers use
package com.kwad.sdk.crash.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public class StreamUtils {
    public static String readFully(InputStream in) throws IOException {
        return readString(new InputStreamReader(in, StandardCharsets.UTF_8));
    }
    public static String readString(InputStreamReader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buf = new char[4096];
        for (int n; (n = reader.read(buf)) != -1; ) {
            sb.append(buf, 0, n);
        }
        return sb.toString();
    }
}

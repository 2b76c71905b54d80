// Stand-in for the ad SDK HTTP client under its short names (an OkHttp copy): hands on to OkHttp. Its default charset.
package com.bytedance.sdk.component.s.vf.s;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class b {
    public static final Charset vf = StandardCharsets.UTF_8;

    private b() {
    }
}

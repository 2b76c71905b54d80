// Stand-in for the app-download library's com.ss.android.vf.vf.s.v (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.s;

import java.util.*;

public interface v {
    void vf(String name, String category, Map<String, Object> data, com.ss.android.vf.vf.s.bz callback);
    void vf(String url, byte[] data, String mediaType, int port, com.ss.android.vf.vf.s.bz callback);
}

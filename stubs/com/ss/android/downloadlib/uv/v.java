// Stand-in for the app-download library's com.ss.android.downloadlib.uv.v (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.downloadlib.uv;

public class v {
    public static com.ss.android.downloadlib.addownload.s.uv vf(String p0) { return new com.ss.android.downloadlib.addownload.s.uv(); }
}

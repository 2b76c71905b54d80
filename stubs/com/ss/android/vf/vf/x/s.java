// Stand-in for the app-download library's com.ss.android.vf.vf.x.s (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.x;

public class s {
    public static boolean vf(com.ss.android.socialbase.downloader.uv.m p0, String p1) { return false; }
}

// Stand-in for the app-download library's com.ss.android.downloadlib.uv.vf (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.downloadlib.uv;

public class vf {
    public static void vf() {}
}

// Stand-in for the app-download library's com.ss.android.downloadlib.addownload.s.x (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.downloadlib.addownload.s;

public class x {
    private static final x INSTANCE = new x();
    public static x vf() { return INSTANCE; }
    public com.ss.android.s.vf.s.s vf(String p0) { return null; }
}

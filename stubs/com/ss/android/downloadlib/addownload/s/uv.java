// Stand-in for the app-download library's com.ss.android.downloadlib.addownload.s.uv (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.downloadlib.addownload.s;

public class uv {
    public Object vf() { return null; }
}

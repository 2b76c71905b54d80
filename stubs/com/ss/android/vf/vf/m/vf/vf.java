// Stand-in for the app-download library's com.ss.android.vf.vf.m.vf.vf (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.m.vf;

public interface vf {
    void vf(com.ss.android.socialbase.downloader.uv.m info, String str);
}

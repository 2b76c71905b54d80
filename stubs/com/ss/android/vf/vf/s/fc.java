// Stand-in for the app-download library's com.ss.android.vf.vf.s.fc (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.s;

public interface fc {
    boolean s(com.ss.android.vf.vf.m.m model, com.ss.android.socialbase.downloader.uv.m info);
    boolean vf(com.ss.android.vf.vf.m.m model, com.ss.android.socialbase.downloader.uv.m info);
    boolean vf(com.ss.android.vf.vf.m.m model);
}

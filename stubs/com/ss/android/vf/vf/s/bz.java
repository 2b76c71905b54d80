// Stand-in for the app-download library's com.ss.android.vf.vf.s.bz (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.s;

public interface bz {
    void vf(String json);
    void vf(Throwable t);
}

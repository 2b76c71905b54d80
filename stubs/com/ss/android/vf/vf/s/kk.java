// Stand-in for the app-download library's com.ss.android.vf.vf.s.kk (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.s;

public interface kk {
}

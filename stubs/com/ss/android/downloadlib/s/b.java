// Stand-in for the app-download library's com.ss.android.downloadlib.s.b (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.downloadlib.s;

import android.net.Uri;

public class b {
    public static boolean vf(Uri p0) { return false; }
}

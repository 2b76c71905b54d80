// Stand-in for the app-download library's com.ss.android.socialbase.downloader.qv.bj (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.downloader.qv;

import android.content.*;

public interface bj {
    boolean vf(Intent intent);
}

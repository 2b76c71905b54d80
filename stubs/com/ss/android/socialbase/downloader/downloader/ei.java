// Stand-in for the app-download library's com.ss.android.socialbase.downloader.downloader.ei (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.downloader.downloader;

import android.content.*;

public class ei {
    public ei(Context context) {}
    public ei vf(com.ss.android.socialbase.downloader.qv.fb p0) { return this; }
    public ei vf(com.ss.android.socialbase.downloader.v.b p0) { return this; }
}

// Stand-in for the app-download library's com.ss.android.socialbase.downloader.downloader.m (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.downloader.downloader;

import android.content.*;

public class m {
    private static Context appContext;
    public static void vf(Context p0) { if (p0 != null) appContext = p0.getApplicationContext(); }
    public static Context zg() { return appContext; }
}

// Stand-in for the app-download library's com.ss.android.socialbase.appdownloader.qv_2 (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.appdownloader;

import android.content.*;
import java.util.*;

public class qv_2 {
    private static final qv_2 INSTANCE = new qv_2();
    public static String vf(Context p0, int p1) { return null; }
    public static qv_2 fc() { return INSTANCE; }
    public List<com.ss.android.socialbase.downloader.uv.m> s(Context p0) { return new ArrayList<>(); }
    public void vf(com.ss.android.socialbase.downloader.qv.bj p0) {}
}

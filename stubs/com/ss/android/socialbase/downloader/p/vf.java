// Stand-in for the app-download library's com.ss.android.socialbase.downloader.p.vf (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.downloader.p;

import org.json.*;

public class vf {
    public static com.ss.android.socialbase.downloader.uv.m vf(JSONObject p0) { return null; }
}

// Stand-in for the app-download library's com.ss.android.socialbase.appdownloader.m.uv (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.appdownloader.m;

import android.net.Uri;

public interface uv {
    Uri vf(int type, String url, String fileName);
}

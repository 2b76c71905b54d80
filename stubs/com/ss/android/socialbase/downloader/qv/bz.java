// Stand-in for the app-download library's com.ss.android.socialbase.downloader.qv.bz (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.downloader.qv;

import android.net.Uri;

public interface bz {
    Uri vf(String uri, String key);
}

// Stand-in for the app-download library's com.ss.android.socialbase.downloader.qv.fb (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.downloader.qv;

import org.json.*;

public interface fb {
    JSONObject vf();
}

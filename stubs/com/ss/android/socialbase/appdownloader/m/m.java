// Stand-in for the app-download library's com.ss.android.socialbase.appdownloader.m.m (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.appdownloader.m;

import java.util.*;

public interface m {
    Map<String, Object> vf(Object data);
}

// Stand-in for the app-download library's com.ss.android.socialbase.downloader.v.v (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.downloader.v;

import java.io.*;

public interface v {
    InputStream vf();
    String vf(String name);
    int s();
    void m();
    void qv();
}

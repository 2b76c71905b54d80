// Stand-in for the app-download library's com.ss.android.socialbase.downloader.v.b (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.downloader.v;

import java.util.*;
import java.io.*;

public interface b {
    com.ss.android.socialbase.downloader.v.v vf(int id, String url, List<com.ss.android.socialbase.downloader.uv.cy> headers) throws IOException;
}

// Stand-in for the app-download library's com.ss.android.socialbase.downloader.uv.m (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.downloader.uv;

public class m extends com.ss.android.socialbase.downloader.model.DownloadInfo {
    public String b() { return null; }
}

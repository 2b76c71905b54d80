// Stand-in for the app-download library's com.ss.android.downloadlib.qv_2 (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.downloadlib;

public class qv_2 {
}

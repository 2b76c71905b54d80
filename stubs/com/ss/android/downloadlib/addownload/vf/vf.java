// Stand-in for the app-download library's com.ss.android.downloadlib.addownload.vf.vf (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.downloadlib.addownload.vf;

import android.app.*;

public class vf {
    private static final vf INSTANCE = new vf();
    public static vf vf() { return INSTANCE; }
    public boolean vf(Activity p0, boolean p1, com.ss.android.downloadlib.addownload.vf.vf.vf_2 p2) { return false; }
    public interface vf_2 {
        void vf();
    }
}

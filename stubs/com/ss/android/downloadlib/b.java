// Stand-in for the app-download library's com.ss.android.downloadlib.b (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.downloadlib;

import android.content.*;
import android.net.Uri;

public class b {
    private static final b INSTANCE = new b();
    public Object x() { return null; }
    public Object vf(String p0, int p1) { return null; }
    public void vf(Context p0, int p1, com.ss.android.vf.vf.m.qv p2, com.ss.android.vf.vf.m.m p3) {}
    public Object vf(String p0, boolean p1) { return null; }
    public b cy() { return this; }
    public Object vf(String p0, long p1, int p2, com.ss.android.vf.vf.m.s p3, com.ss.android.vf.vf.m.vf_2 p4) { return null; }
    public Object vf(String p0, long p1, int p2, com.ss.android.vf.vf.m.s p3, com.ss.android.vf.vf.m.vf_2 p4, com.ss.android.vf.vf.s.yq p5, com.ss.android.vf.vf.s.kk p6) { return null; }
    public void uv() {}
    public b qv() { return this; }
    public void vf(Context p0, String p1, boolean p2, com.ss.android.vf.vf.m.m p3, com.ss.android.vf.vf.m.s p4, com.ss.android.vf.vf.m.vf_2 p5, com.ss.android.vf.vf.m.qv p6, int p7, com.ss.android.vf.vf.s.kk p8) {}
    public void vf(Context p0, String p1, boolean p2, com.ss.android.vf.vf.m.m p3, com.ss.android.vf.vf.m.s p4, com.ss.android.vf.vf.m.vf_2 p5, com.ss.android.vf.vf.m.qv p6, int p7) {}
    public boolean vf(Context p0, long p1, String p2, Object p3, int p4) { return false; }
    public Boolean vf(long p0, int p1) { return Boolean.FALSE; }
    public boolean vf(long p0) { return false; }
    public com.ss.android.vf.vf.vf_2 vf(String p0) { return new com.ss.android.vf.vf.vf_2(); }
    public com.ss.android.vf.vf.vf_2 vf() { return new com.ss.android.vf.vf.vf_2(); }
    public void vf(int p0) {}
    public void vf(com.ss.android.vf.vf.m.vf.vf p0) {}
    public boolean vf(Context p0, Uri p1, com.ss.android.vf.vf.m.m p2, com.ss.android.vf.vf.m.s p3, com.ss.android.vf.vf.m.vf_2 p4, com.ss.android.vf.vf.s.kk p5) { return false; }
    public boolean vf(Context p0, Uri p1, com.ss.android.vf.vf.m.m p2, com.ss.android.vf.vf.m.s p3, com.ss.android.vf.vf.m.vf_2 p4) { return false; }
    public static b vf(Context p0) { return INSTANCE; }
}

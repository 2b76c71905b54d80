// Stand-in for the app-download library's com.ss.android.vf.vf.m.s (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.m;

import org.json.*;

public class s {
    public boolean p() { return false; }
    public Object b() { return null; }
    public JSONObject d() { return null; }
    public String x() { return null; }
    public String cy() { return null; }
    public String ei() { return null; }
    public String vf() { return null; }
    public String qv() { return null; }
    public String v() { return null; }
    public String m() { return null; }
    public JSONObject g() { return null; }
    public boolean n() { return false; }
    public void vf(String p0) {}
    public int fc() { return 0; }
    public void vf(int p0) {}
    public String s() { return null; }
}

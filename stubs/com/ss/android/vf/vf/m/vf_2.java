// Stand-in for the app-download library's com.ss.android.vf.vf.m.vf_2 (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.m;

import org.json.*;

public class vf_2 {
    public int s() { return 0; }
    public Object fc() { return null; }
    public boolean q() { return false; }
    public boolean n() { return false; }
    public void s(int p0) {}
    public boolean p() { return false; }
    public boolean g() { return false; }
    public int vf() { return 0; }
    public boolean m() { return false; }
    public boolean qv() { return false; }
    public Object uv() { return null; }
    public boolean cy() { return false; }
    public int x() { return 0; }
    public boolean ei() { return false; }
    public JSONObject b() { return null; }
    public int v() { return 0; }
    public void s(boolean p0) {}
    public boolean d() { return false; }
    public void vf(boolean p0) {}
    public void vf(int p0) {}
}

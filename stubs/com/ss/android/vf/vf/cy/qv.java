// Stand-in for the app-download library's com.ss.android.vf.vf.cy.qv (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.cy;

import org.json.*;

public class qv {
    public Object vf() { return null; }
    public String s() { return null; }
    public JSONObject m() { return null; }
    public Object qv() { return null; }
    public Object cy() { return null; }
    public Object x() { return null; }
    public Object uv() { return null; }
    public String ei() { return null; }
    public Object v() { return null; }
    public Object fc() { return null; }
    public Object n() { return null; }
    public Object b() { return null; }
    public Object p() { return null; }
    public Object g() { return null; }
    public Object d() { return null; }
}

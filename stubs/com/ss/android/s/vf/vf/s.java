// Stand-in for the app-download library's com.ss.android.s.vf.vf.s (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.s.vf.vf;

import org.json.*;

public class s extends com.ss.android.vf.vf.m.s {
    public com.ss.android.s.vf.vf.s vf(Object p0) { return this; }
    public com.ss.android.s.vf.vf.s m(String p0) { return this; }
    public com.ss.android.s.vf.vf.s s(JSONObject p0) { return this; }
    public com.ss.android.s.vf.vf.s vf(JSONObject p0) { return this; }
    public com.ss.android.s.vf.vf.s s(String p0) { return this; }
    public static class vf {
        public com.ss.android.s.vf.vf.s.vf vf(String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf vf(Object p0) { return this; }
        public com.ss.android.s.vf.vf.s vf() { return new com.ss.android.s.vf.vf.s(); }
        public com.ss.android.s.vf.vf.s.vf s(String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf qv(String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf m(String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf x(String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf cy(String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf v(String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf uv(String p0) { return this; }
        public vf m(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf b(String p0) { return this; }
        public vf s(JSONObject p0) { return this; }
    }
}

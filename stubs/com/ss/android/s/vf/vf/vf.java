// Stand-in for the app-download library's com.ss.android.s.vf.vf.vf (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.s.vf.vf;

import org.json.*;

public class vf extends com.ss.android.vf.vf.m.vf_2 {
    public boolean kk() { return false; }
    public com.ss.android.s.vf.vf.vf vf(com.ss.android.vf.vf.s.ei p0) { return this; }
    public com.ss.android.s.vf.vf.vf qv(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.vf m(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.vf vf(Object p0) { return this; }
    public com.ss.android.s.vf.vf.vf vf(JSONObject p0) { return this; }
    public static class vf_2 {
        public com.ss.android.s.vf.vf.vf.vf_2 vf(int p0) { return this; }
        public com.ss.android.s.vf.vf.vf vf() { return new com.ss.android.s.vf.vf.vf(); }
        public com.ss.android.s.vf.vf.vf.vf_2 ei(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.vf.vf_2 v(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.vf.vf_2 s(int p0) { return this; }
        public com.ss.android.s.vf.vf.vf.vf_2 vf(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.vf.vf_2 s(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.vf.vf_2 qv(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.vf.vf_2 m(int p0) { return this; }
        public com.ss.android.s.vf.vf.vf.vf_2 vf(JSONObject p0) { return this; }
        public com.ss.android.s.vf.vf.vf.vf_2 vf(Object p0) { return this; }
        public com.ss.android.s.vf.vf.vf.vf_2 cy(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.vf.vf_2 x(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.vf.vf_2 uv(boolean p0) { return this; }
        public vf_2 b(boolean p0) { return this; }
    }
}

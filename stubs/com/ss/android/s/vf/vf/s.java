// Stand-in for the app-download library's com.ss.android.s.vf.vf.s (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.s.vf.vf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import java.util.*;
import java.io.*;
import org.json.*;

public class s extends com.ss.android.vf.vf.m.s {
    public com.ss.android.s.vf.vf.s vf(java.lang.Object p0) { return this; }
    public com.ss.android.s.vf.vf.s m(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.s s(org.json.JSONObject p0) { return this; }
    public com.ss.android.s.vf.vf.s vf(org.json.JSONObject p0) { return this; }
    public com.ss.android.s.vf.vf.s s(java.lang.String p0) { return this; }
    public static class vf {
        public com.ss.android.s.vf.vf.s.vf vf(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf vf(java.lang.Object p0) { return this; }
        public com.ss.android.s.vf.vf.s vf() { return new com.ss.android.s.vf.vf.s(); }
        public com.ss.android.s.vf.vf.s.vf s(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf qv(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf m(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf x(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf cy(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf v(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf uv(java.lang.String p0) { return this; }
        public vf m(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.s.vf b(java.lang.String p0) { return this; }
        public vf s(org.json.JSONObject p0) { return this; }
    }
}

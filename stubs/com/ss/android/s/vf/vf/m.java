// Stand-in for the app-download library's com.ss.android.s.vf.vf.m (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.s.vf.vf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import java.util.*;
import java.io.*;
import org.json.*;

public class m extends com.ss.android.vf.vf.m.m {
    public com.ss.android.s.vf.vf.m s(int p0) { return this; }
    public com.ss.android.s.vf.vf.m m(long p0) { return this; }
    public com.ss.android.s.vf.vf.m m(int p0) { return this; }
    public com.ss.android.s.vf.vf.m m(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(int p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(java.util.List<java.lang.String> p0) { return this; }
    public com.ss.android.s.vf.vf.m s(java.util.List<java.lang.String> p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(java.util.Map<java.lang.String,java.lang.String> p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(com.ss.android.vf.vf.cy.x p0) { return this; }
    public com.ss.android.s.vf.vf.m s(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.m n(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(org.json.JSONObject p0) { return this; }
    public com.ss.android.s.vf.vf.m b(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.m ei(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.m p(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.m v(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.m fc(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.m g(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.m s(long p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(long p0) { return this; }
    public com.ss.android.s.vf.vf.m cy(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.m qv(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.m m(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.m s(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.m uv(java.lang.String p0) { return this; }
    public com.ss.android.s.vf.vf.m cy(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.m qv(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.m x(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.m d(java.lang.String p0) { return this; }
    public static class vf {
        public com.ss.android.s.vf.vf.m vf() { return new com.ss.android.s.vf.vf.m(); }
        public com.ss.android.s.vf.vf.m.vf vf(long p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf s(org.json.JSONObject p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf v(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf cy(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf uv(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf m(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf cy(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(com.ss.android.vf.vf.cy.s p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf s(long p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf qv(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf m(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf m(long p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf x(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf qv(long p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf s(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(org.json.JSONObject p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf s(java.util.List p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf ei(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf x(java.lang.String p0) { return this; }
        public vf vf(com.ss.android.socialbase.downloader.qv.bz p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(java.util.List p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf ei(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(java.util.Map p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf s(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf qv(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf b(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf fc(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(com.ss.android.vf.vf.cy.x p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf n(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf p(java.lang.String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf uv(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf v(boolean p0) { return this; }
    }
}

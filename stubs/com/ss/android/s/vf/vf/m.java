// Stand-in for the app-download library's com.ss.android.s.vf.vf.m (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.s.vf.vf;

import java.util.*;
import org.json.*;

public class m extends com.ss.android.vf.vf.m.m {
    public com.ss.android.s.vf.vf.m s(int p0) { return this; }
    public com.ss.android.s.vf.vf.m m(long p0) { return this; }
    public com.ss.android.s.vf.vf.m m(int p0) { return this; }
    public com.ss.android.s.vf.vf.m m(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(int p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(List<String> p0) { return this; }
    public com.ss.android.s.vf.vf.m s(List<String> p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(Map<String,String> p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(com.ss.android.vf.vf.cy.x p0) { return this; }
    public com.ss.android.s.vf.vf.m s(String p0) { return this; }
    public com.ss.android.s.vf.vf.m n(String p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(JSONObject p0) { return this; }
    public com.ss.android.s.vf.vf.m b(String p0) { return this; }
    public com.ss.android.s.vf.vf.m ei(String p0) { return this; }
    public com.ss.android.s.vf.vf.m p(String p0) { return this; }
    public com.ss.android.s.vf.vf.m v(String p0) { return this; }
    public com.ss.android.s.vf.vf.m fc(String p0) { return this; }
    public com.ss.android.s.vf.vf.m g(String p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.m s(long p0) { return this; }
    public com.ss.android.s.vf.vf.m vf(long p0) { return this; }
    public com.ss.android.s.vf.vf.m cy(String p0) { return this; }
    public com.ss.android.s.vf.vf.m qv(String p0) { return this; }
    public com.ss.android.s.vf.vf.m m(String p0) { return this; }
    public com.ss.android.s.vf.vf.m s(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.m uv(String p0) { return this; }
    public com.ss.android.s.vf.vf.m cy(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.m qv(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.m x(boolean p0) { return this; }
    public com.ss.android.s.vf.vf.m d(String p0) { return this; }
    public static class vf {
        public com.ss.android.s.vf.vf.m vf() { return new com.ss.android.s.vf.vf.m(); }
        public com.ss.android.s.vf.vf.m.vf vf(long p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf s(JSONObject p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf v(String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf cy(String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf uv(String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf m(String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf cy(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(com.ss.android.vf.vf.cy.s p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf s(long p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf qv(String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf m(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf m(long p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf x(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf qv(long p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf s(String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(JSONObject p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf s(List p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf ei(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf x(String p0) { return this; }
        public vf vf(com.ss.android.socialbase.downloader.qv.bz p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(List p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf ei(String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(Map p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf s(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf qv(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf b(String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf fc(String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf vf(com.ss.android.vf.vf.cy.x p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf n(String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf p(String p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf uv(boolean p0) { return this; }
        public com.ss.android.s.vf.vf.m.vf v(boolean p0) { return this; }
    }
}

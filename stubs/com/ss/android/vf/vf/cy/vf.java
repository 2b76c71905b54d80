// Stand-in for the app-download library's com.ss.android.vf.vf.cy.vf (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.cy;

public class vf {
    public static class vf_2 {
        public vf_2 s(String p0) { return this; }
        public vf_2 vf(String p0) { return this; }
        public vf_2 m(String p0) { return this; }
        public vf_2 qv(String p0) { return this; }
        public com.ss.android.vf.vf.cy.vf vf() { return new com.ss.android.vf.vf.cy.vf(); }
        public vf_2 m(Object p0) { return this; }
    }
}

// Stand-in for the app-download library's com.ss.android.vf.vf.cy.x (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.cy;

public class x {
    public static class vf {
        public vf vf(String p0) { return this; }
        public vf s(String p0) { return this; }
        public com.ss.android.vf.vf.cy.x vf() { return new com.ss.android.vf.vf.cy.x(); }
    }
}

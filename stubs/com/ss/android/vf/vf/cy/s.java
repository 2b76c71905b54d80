// Stand-in for the app-download library's com.ss.android.vf.vf.cy.s (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.cy;

public class s {
    public void vf(long p0) {}
    public void s(String p0) {}
    public void m(String p0) {}
    public void vf(String p0) {}
}

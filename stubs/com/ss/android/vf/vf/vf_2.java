// Stand-in for the app-download library's com.ss.android.vf.vf.vf_2 (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf;

public class vf_2 {
    public vf_2 vf(com.ss.android.vf.vf.s.b p0) { return this; }
    public vf_2 vf(com.ss.android.vf.vf.s.uv p0) { return this; }
    public vf_2 vf(com.ss.android.vf.vf.s.g p0) { return this; }
    public vf_2 vf(com.ss.android.vf.vf.s.v p0) { return this; }
    public vf_2 vf(com.ss.android.socialbase.appdownloader.m.uv p0) { return this; }
    public vf_2 vf(com.ss.android.socialbase.appdownloader.m.m p0) { return this; }
    public vf_2 vf(com.ss.android.vf.vf.s.n p0) { return this; }
    public vf_2 vf(com.ss.android.vf.vf.s.fc p0) { return this; }
    public vf_2 vf(com.ss.android.vf.vf.s.s p0) { return this; }
    public vf_2 vf(com.ss.android.vf.vf.s.tt p0) { return this; }
    public vf_2 vf(com.ss.android.vf.vf.cy.vf p0) { return this; }
    public vf_2 vf(String p0) { return this; }
    public vf_2 vf(com.ss.android.socialbase.downloader.downloader.ei p0) { return this; }
    public void vf() {}
}

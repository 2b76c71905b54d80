/* Stand-in for the app-log SDK's user-agent record under its short names (com.bytedance.embedapplog.cy.vf): the value (vf), whether it was refreshed (s) and its version stamp (m). */
package com.bytedance.embedapplog.cy;

public class vf {
    public final String vf;
    public final boolean s;
    public final long m;

    public vf(String value, boolean refreshed, long stamp) {
        this.vf = value;
        this.s = refreshed;
        this.m = stamp;
    }
}

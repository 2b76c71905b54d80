// Stand-in for the app-download library's com.ss.android.vf.vf.cy.m (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.cy;

import android.content.*;

public class m {
    public Object vf_4;
    public int b;
    public String s;
    public String m_3;
    public String cy;
    public String qv;
    public Object uv;
    public com.ss.android.vf.vf.cy.m.s ei;
    public interface s {
        void m(DialogInterface dialog);
        void s(DialogInterface dialog);
        void vf(DialogInterface dialog);
    }
}

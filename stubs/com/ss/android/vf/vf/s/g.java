// Stand-in for the app-download library's com.ss.android.vf.vf.s.g (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.s;

import android.app.*;
import android.content.*;
import android.graphics.drawable.Drawable;

public interface g {
    void vf(int type, Context context, com.ss.android.vf.vf.m.m model, String msg, Drawable drawable, int resId);
    Dialog s(com.ss.android.vf.vf.cy.m dialog);
}

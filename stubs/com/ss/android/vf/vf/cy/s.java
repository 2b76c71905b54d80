// Stand-in for the app-download library's com.ss.android.vf.vf.cy.s (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.cy;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import java.util.*;
import java.io.*;
import org.json.*;

public class s {
    public void vf(long p0) {}
    public void s(java.lang.String p0) {}
    public void m(java.lang.String p0) {}
    public void vf(java.lang.String p0) {}
}

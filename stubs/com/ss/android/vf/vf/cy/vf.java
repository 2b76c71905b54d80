// Stand-in for the app-download library's com.ss.android.vf.vf.cy.vf (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.cy;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import java.util.*;
import java.io.*;
import org.json.*;

public class vf {
    public static class vf_2 {
        public vf_2 s(java.lang.String p0) { return this; }
        public vf_2 vf(java.lang.String p0) { return this; }
        public vf_2 m(java.lang.String p0) { return this; }
        public vf_2 qv(java.lang.String p0) { return this; }
        public com.ss.android.vf.vf.cy.vf vf() { return new com.ss.android.vf.vf.cy.vf(); }
        public vf_2 m(Object p0) { return this; }
    }
}

// Stand-in for the app-download library's com.ss.android.vf.vf.cy.x (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.cy;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import java.util.*;
import java.io.*;
import org.json.*;

public class x {
    public static class vf {
        public vf vf(java.lang.String p0) { return this; }
        public vf s(java.lang.String p0) { return this; }
        public com.ss.android.vf.vf.cy.x vf() { return new com.ss.android.vf.vf.cy.x(); }
    }
}

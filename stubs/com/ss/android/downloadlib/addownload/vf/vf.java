// Stand-in for the app-download library's com.ss.android.downloadlib.addownload.vf.vf (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.downloadlib.addownload.vf;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import java.util.*;
import java.io.*;
import org.json.*;

public class vf {
    private static final vf INSTANCE = new vf();
    public static vf vf() { return INSTANCE; }
    public boolean vf(android.app.Activity p0, boolean p1, com.ss.android.downloadlib.addownload.vf.vf.vf_2 p2) { return false; }
    public interface vf_2 {
        void vf();
    }
}

// Stand-in for the app-download library's com.ss.android.socialbase.downloader.downloader.m (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.downloader.downloader;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import java.util.*;
import java.io.*;
import org.json.*;

public class m {
    private static Context appContext;
    public static void vf(Context p0) { if (p0 != null) appContext = p0.getApplicationContext(); }
    public static Context zg() { return appContext; }
}

// Stand-in for the app-download library's com.ss.android.socialbase.downloader.downloader.ei (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.socialbase.downloader.downloader;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import java.util.*;
import java.io.*;
import org.json.*;

public class ei {
    public ei(Context context) {}
    public ei vf(com.ss.android.socialbase.downloader.qv.fb p0) { return this; }
    public ei vf(com.ss.android.socialbase.downloader.v.b p0) { return this; }
}

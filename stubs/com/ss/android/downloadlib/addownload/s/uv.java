// Stand-in for the app-download library's com.ss.android.downloadlib.addownload.s.uv (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.downloadlib.addownload.s;

import android.app.*;
import android.content.*;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import java.util.*;
import java.io.*;
import org.json.*;

public class uv {
    public Object vf() { return null; }
}

// Stand-in for the app-download library's com.ss.android.vf.vf.s.b (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.vf.vf.s;

import android.app.*;
import android.content.*;

public interface b {
    void vf(Activity activity, String[] permissions, com.ss.android.vf.vf.s.if_ callback);
    boolean vf(Context context, String permission);
    void vf(Activity activity, int requestCode, String[] permissions, int[] results);
}

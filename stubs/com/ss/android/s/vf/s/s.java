// Stand-in for the app-download library's com.ss.android.s.vf.s.s (obfuscated name kept): lets its callers run; nothing is downloaded or installed, so queries answer empty.
package com.ss.android.s.vf.s;

import org.json.*;

public class s {
    public JSONObject uv() { return null; }
}

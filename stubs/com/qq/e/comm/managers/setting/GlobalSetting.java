// Stand-in for the GDT ad SDK: its plugin (the ad service) is not in this build, so the SDK never initialises and every load answers "no ad".
package com.qq.e.comm.managers.setting;

import org.json.JSONObject;

public class GlobalSetting {
    private static final JSONObject settings = new JSONObject();

    public static JSONObject getSettings() {
        return settings;
    }
}

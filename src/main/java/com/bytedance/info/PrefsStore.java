/*
 * Saves one string in a private preferences file and returns an identifier. The transport's device
 * id is used unless it is empty or equal to a fixed decoded string. In that case a preference
 * value, or a default, is returned instead.
 */
package com.bytedance.info;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.guard.strings.runtime.StringDecoder;
import com.bytedance.core.init.SdkRuntime;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;

import app.text.codec.strings.table.StringTable;

public final class PrefsStore {
    private SharedPreferences prefs;

    public PrefsStore(Context context){
        prefs = PluginDirs.openPreferences(context, StringTable.decode(new byte[]{}, 128), 0);
    }

    public void saveValue(String value) {
        // apply writes asynchronously, so a read right after this call still sees the in-memory
        // value.
        prefs.edit().putString(StringTable.decode(new byte[]{}, 99), value).apply();
    }

    public String getValue() {
        String config = SdkRuntime.getTransport().getDeviceId();
        if (TextUtils.isEmpty(config) || StringDecoder.decodeString(new byte[]{}, 62).equals(config)) {
            return prefs.getString(StringDecoder.decodeString(new byte[]{}, 174), StringTable.decode(new byte[]{}, 200));
        } else {
            return config;
        }
    }
}

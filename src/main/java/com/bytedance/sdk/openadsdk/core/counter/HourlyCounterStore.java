/*
 * Keeps a count string in a key-value cache store that PrefsHolder returns for the name from
 * getSpName. Reads always use the slot built by getHourKey from the current hour of day and
 * whether the device is on Wi-Fi, while writes use whatever key the caller passes. The single
 * instance is reached through getInstance, and the plugin hooks are fixed: always enabled, nothing
 * done with results, no context info.
 */
package com.bytedance.sdk.openadsdk.core.counter;

import android.content.Context;

import com.obfuscator.strings.decode.StringDecoder;
import com.bytedance.sdk.component.storage.cache.CacheStore;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.ats.PrefsHolder;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.ext.CountStore;
import com.bytedance.sdk.openadsdk.core.ext.EventCallback;
import com.bytedance.sdk.openadsdk.core.ext.PluginInitializer;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;

import runtime.support.strings.internal.EncodedStrings;
import runtime.support.text.internal.StringBuilderUtil;

import org.json.JSONObject;

/**
 * 按小时计数的事件存储
 */
public class HourlyCounterStore extends PluginInitializer implements CountStore {

    private AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Volatile so that a thread seeing a non-null reference also sees the finished constructor,
     * which the double-checked locking in getInstance relies on.
     */
    private static volatile HourlyCounterStore instance;
    public static HourlyCounterStore getInstance() {
        if (instance == null) {
            synchronized (HourlyCounterStore.class) {
                if (instance == null) {
                    instance = new HourlyCounterStore();
                }
            }
        }
        return instance;
    }

    private HourlyCounterStore() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void onResult(int funcId, EventCallback eventCallback) {
    }

    @Override
    public JSONObject buildContextInfo(Context context) {
        return null;
    }

    @Override
    public String getSpName() {
        return EncodedStrings.decodeString(new byte[]{}, 240);
    }

    @Override
    public String getCount(String key) {
        CacheStore store = PrefsHolder.getStore(this.getSpName());
        // The key argument is not used here; the lookup goes to the current hour slot and yields
        // an empty string when nothing is stored there.
        return store.getString(getHourKey(), "");
    }

    @Override
    public void putCount(String key, String value) {
        CacheStore store = PrefsHolder.getStore(this.getSpName());
        store.putString(key, value);
    }

    // 键由当前小时和网络状态组成
    public static String getHourKey() {
        // Calendar field 11 is HOUR_OF_DAY (0 to 23), so at 14:30 on Wi-Fi the key is the prefix,
        // then 14, then the Wi-Fi suffix; other networks get the other suffix, so there are at
        // most 48 distinct keys.
        String key = StringBuilderUtil.appendAndBuild(new StringBuilder(StringDecoder.decodeString(new byte[]{}, 230)), Calendar.getInstance().get(11), NetworkUtils.isWifi(SdkContext.getContext())? StringDecoder.decodeString(new byte[]{119}, 24) : StringDecoder.decodeString(new byte[]{99}, 128));
        return key;
    }
}

/*
 * Runs a one-time startup report on a background task and also acts as a CountStore over its own
 * preferences store. init() takes the lazily created singleton and queues initInBackground's named
 * task, which calls initOnce through runInit. The AtomicBoolean ensures reportInit runs at most
 * once per instance, however often init is called. The PluginInitializer overrides supply the
 * context JSON, handle callback results and gate the plugin on PluginSwitch.
 */
package com.bytedance.sdk.openadsdk.core.yq.init;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.openadsdk.ats.PrefsHolder;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;
import com.bytedance.sdk.openadsdk.core.ext.CountStore;
import com.bytedance.sdk.openadsdk.core.ext.EventCallback;
import com.bytedance.sdk.openadsdk.core.ext.PluginInitializer;
import com.bytedance.sdk.openadsdk.core.ext.PluginSwitch;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

import app.protector.strings.codec.decode.StringDecoder;

import org.json.JSONObject;

public class StartupReporter extends PluginInitializer implements CountStore {

    private static volatile StartupReporter instance;
    /**
     * getAndSet(true) flips the flag atomically, so only the first caller proceeds.
     */
    private AtomicBoolean initialized = new AtomicBoolean(false);

    private StartupReporter() {}

    public static void init() {
        StartupReporter i = getInstance();
        i.initInBackground();

    }

    public static StartupReporter getInstance() {
        if (instance == null) {
            synchronized (StartupReporter.class) {
                if (instance == null) {
                    instance = new StartupReporter();
                }
            }
        }
        return instance;
    }


    public static void runInit(StartupReporter it) {
        it.initOnce();
    }

    private void initOnce() {
        try {
            AtomicBoolean atomicBoolean = initialized;
            // The flag is already true before reportInit runs, so a throw from reportInit is
            // swallowed below and the report is not retried.
            if (atomicBoolean != null && !atomicBoolean.getAndSet(true)) {
                Context context = SdkContext.getContext();
                reportInit(context);
            }
        } catch (Throwable e) {
            e.getMessage();
        }


    }



    public void initInBackground() {
        TaskExecutor.execute(new NamedRunnable(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 238)) {
            @Override
            public void run() {
                runInit(StartupReporter.this);
            }
        });
    }

    @Override
    public JSONObject buildContextInfo(Context context) {
        JSONObject jsonObject = new JSONObject();

        try {

            jsonObject.put(
                    StringDecoder.decodeString(
                            new byte[]{},
                            238
                    ),
                    com.protector.strings.runtime.StringDecoder.decodeString(
                            new byte[]{},
                            132
                    )
            );

            jsonObject.put(com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 43), 2);

            JSONObject extraJSONObject = new JSONObject();
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 82), extraJSONObject);

        } catch (Exception e) {
            e.getMessage();
        }


        return jsonObject;
    }

    @Override
    public void onResult(int result, EventCallback object) {
        if (AdSdkManager.getInstance().isFlagEnabled()) {

            try {
                // Reads every declared field of the payload reflectively
                Field[] fields = object.getPayload().getClass().getDeclaredFields();
                for (int i=0; i<fields.length; i++) {
                    fields[i].setAccessible(true);
                    Object v = fields[i].get(object.getPayload());

                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public boolean isEnabled() {
        return PluginSwitch.isFeatureEnabled();
    }

    @Override
    public String getSpName() {
        return com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 33);
    }

    /**
     * An empty key returns "". One key, matched case-insensitively, is answered from SpCache's
     * user agent; every other key is read from the preferences store.
     */
    @Override
    public String getCount(String key) {
        String emptyValue = "";
        if (TextUtils.isEmpty(key)) {
            return emptyValue;
        }
        if (StringDecoder.decodeString(new byte[]{}, 228).equalsIgnoreCase(key)) {
            return SpCache.getInstance().getUserAgent();
        }
        return PrefsHolder.of(
                getSpName()
        ).getString(key, emptyValue);
    }

    /**
     * Empty keys are ignored. One key, matched case-insensitively, is written to SpCache's user
     * agent instead of to the preferences store.
     */
    @Override
    public void putCount(String key, String value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }

        if (com.protector.strings.runtime.StringDecoder.decodeString(new byte[]{}, 4).equalsIgnoreCase(key)) {
            SpCache.getInstance().setUserAgent(value);
        } else {
            PrefsHolder.of(
                    getSpName()
            ).putString(key, value);
        }


    }
}

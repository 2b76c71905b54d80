/*
 * Keeps one process-wide on/off flag for networking behind a lazily created singleton. It also
 * offers two static factories that wrap a builder in a call factory: one for the core builder type
 * and one for an OkHttp client builder. The flag is static and starts as true, so every caller of
 * getInstance shares it.
 */
package com.bytedance.sdk.component.network.impl;

import okhttp3.OkHttpClient;
import com.bytedance.sdk.component.network.core.BaseCallFactory;
import com.bytedance.sdk.component.network.core.impl.internal.DefaultCallFactory;
import com.bytedance.sdk.component.network.request.HttpCallFactory;
import com.bytedance.sdk.component.utils.Logger2;

import java.util.concurrent.atomic.AtomicBoolean;

import strings.runtime.decode.codec.core.StringDecoder;

public class NetworkConfig {
    private volatile static NetworkConfig instance;
    private static AtomicBoolean enabled = new AtomicBoolean(true);

    private NetworkConfig() {

    }

    public static NetworkConfig getInstance() {
        // Double-checked locking: the volatile field makes the unlocked check safe, and the locked
        // recheck stops racing threads from each creating an instance.
        if (instance == null) {
            synchronized (NetworkConfig.class) {
                if (instance == null) {
                    instance = new NetworkConfig();
                }
            }
        }
        return instance;
    }


    public boolean isEnabled() {
        return enabled == null ? true : enabled.get();
    }

    public void setEnabled(boolean enabled) {
        Logger2.log(StringDecoder.decodeString(new byte[]{}, 166), StringDecoder.decodeString(new byte[]{}, 73)+enabled);
        NetworkConfig.enabled.set(enabled);
    }

    public static BaseCallFactory newCall(BaseCallFactory.Builder req) {
        return new DefaultCallFactory(req);
    }
    public static com.bytedance.sdk.component.network.request.BaseCallFactory newCall(OkHttpClient.Builder req) {
        return new HttpCallFactory(req);
    }

}

/*
 * Keeps the SDK run mode, 1 or 2, in an atomic integer loaded from shared preferences when the
 * class loads, and writes each accepted change back. Switching from mode 2 to mode 1 finishes a
 * deferred plugin initialization, but only if a controller and its value set are held and the
 * controller is not yet initialized.
 */
package com.bytedance.sdk.openadsdk.core.config2;

import android.content.Context;
import android.content.SharedPreferences;

import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.core.BaseAdController;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.plugin.EventDispatcher;
import com.strings.guard.decode.StringDecoder;

import stringguard.runtime.cipher.bytes.decode.ByteStringDecoder;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

public class SdkModeSwitch {
    // 当前运行模式，1 为默认模式
    private static final AtomicInteger mode;

    static {
        // 未保存时默认为 1
        SharedPreferences pref = PluginDirs.getSharedPreferences(SdkContext.getContext(), StringDecoder.decodeString(new byte[]{}, 129), Context.MODE_PRIVATE);
        // Runs once when the class loads, with the context SdkContext holds at that moment; a
        // missing key gives mode 1.
        mode = new AtomicInteger(pref.getInt(ByteStringDecoder.decodeString(new byte[]{}, 222), 1));
    }

    public static boolean isDefaultMode() {
        return mode.get() == 1;
    }

    private static BaseAdController pluginManager;
    private static PluginValueSet pluginValues;

    /**
     * 调整当前运行模式，只接受 1 或 2
     *
     * @param mp 新的运行模式
     */
    public static void setMode(int mp) {
        // Any other value is ignored and nothing is written.
        if (mp != 1 && mp != 2) {
            return;
        }

        // apply() writes asynchronously; the preference is updated before the in-memory mode
        // changes.
        PluginDirs.getSharedPreferences(SdkContext.getContext(), ByteStringDecoder.decodeString(new byte[]{}, 228), Context.MODE_PRIVATE)
                .edit().putInt(ByteStringDecoder.decodeString(new byte[]{}, 255), mp).apply();
        // getAndSet returns the previous mode atomically, so among concurrent calls only the one
        // that actually replaces 2 with 1 sees that transition.
        int old = mode.getAndSet(mp);

        if (old == 2 && mp == 1) {
            // 从模式 2 切回模式 1 时，完成尚未进行的初始化
            if (pluginManager != null && !pluginManager.isInitialized()) {
                try {
                    EventDispatcher dispatcher = new EventDispatcher(pluginValues.<Function>objectValue(15, Function.class));
                    pluginManager.initialize(SdkContext.getContext(), pluginValues, dispatcher);
                    // The references are cleared only after initialize succeeds; on failure they
                    // stay, so a later switch from 2 back to 1 tries again.
                    pluginManager = null;
                    pluginValues = null;
                } catch (Throwable throwable) {
                    // Any Throwable, including one from a null value set, is logged rather than
                    // rethrown.
                    Logger2.logError(ByteStringDecoder.decodeString(new byte[]{}, 200), StringDecoder.decodeString(new byte[]{}, 74), throwable);
                }
            }
        }
    }
}

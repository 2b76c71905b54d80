/*
 * Fetches and loads a native-library plugin once per process, then reports the outcome to a
 * SoLoadListener. load picks a set of plugin settings by whether the device is arm64, collects
 * them with the sixteen configKey fields into an extra-config map, and builds a PluginConfig
 * around them. It reuses a class loader from SolderLoader.getPluginLoader when one is returned,
 * then hands the config to SolderLoader.loadPlugin. The plugin callback forwards success to
 * listener.onLoaded and failure to listener.onFailed. The static loaded flag is the only state
 * shared between calls.
 */
package com.kwad.components.offline.soloader;

import android.content.Context;

import androidx.annotation.NonNull;

import com.kwad.components.offline.api.core.soloader.SoLoadListener;
import com.kwad.library.loader.PluginLoader;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.listener.PluginLoadCallback;
import com.kwad.library.solder.lib.plugin.PluginInfo;
import com.kwad.library.solder.lib.plugin.PluginRequest;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.FormatUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import app.strings.runtime.decode.text.StringDecoder;
import com.obfuscator.strings.runtime.StringDecrypter;

public final class OfflineSoLoader {

    /**
     * Guards load so that its body runs at most once for the life of the class; it is never reset.
     */
    private static final AtomicBoolean loaded = new AtomicBoolean(false);

    /**
     * Only the first call does any work; every later call returns at once and never calls the
     * given listener, even if the first load failed or is still in progress. The listener is
     * captured by the anonymous callback and called back from SolderLoader.
     */
    public static void load(Context context, @NonNull SoLoadListener listener) {
        if (loaded.get()) {
            return;
        }
        // The flag is set before the plugin request is made, so a failed load is not retried by a
        // later call.
        loaded.set(true);
        HashMap<String, String> hashMap = new HashMap<>();

        String host;
        String host2;
        String name2;
        // Decides every ABI-specific value below: the download host, the plugin name, the plugin
        // tag and the value placed under each configKey.
        boolean isArm64 = AbiUtil.isArm64(context);
        // Plugin settings differ per CPU ABI
        if (isArm64) {
            host = StringDecoder.decode(new byte[]{}, 149);
            host2 = StringDecoder.decode(new byte[]{}, 170);
            // Both branches fill the same sixteen keys, so the map shape does not depend on the
            // ABI; if two configKey fields format to the same string, the later put overwrites the
            // earlier value.
            hashMap.put(configKey02, StringDecoder.decode(new byte[]{}, 151));
            hashMap.put(configKey03, StringDecoder.decode(new byte[]{}, 37));
            hashMap.put(configKey04, StringDecoder.decode(new byte[]{}, 18));
            hashMap.put(configKey01, StringDecoder.decode(new byte[]{}, 59));
            hashMap.put(configKey05, StringDecrypter.decodeString(new byte[]{}, 151));
            hashMap.put(configKey06, StringDecrypter.decodeString(new byte[]{}, 169));
            hashMap.put(configKey07, StringDecrypter.decodeString(new byte[]{}, 161));
            hashMap.put(configKey08, StringDecrypter.decodeString(new byte[]{}, 3));
            hashMap.put(configKey09, StringDecoder.decode(new byte[]{}, 121));
            hashMap.put(configKey10, StringDecoder.decode(new byte[]{}, 143));
            hashMap.put(configKey11, StringDecoder.decode(new byte[]{}, 215));
            hashMap.put(configKey12, StringDecrypter.decodeString(new byte[]{}, 218));
            hashMap.put(configKey13, StringDecrypter.decodeString(new byte[]{}, 254));
            hashMap.put(configKey14, StringDecrypter.decodeString(new byte[]{}, 175));
            hashMap.put(configKey15, StringDecrypter.decodeString(new byte[]{}, 209));
            hashMap.put(configKey16, StringDecrypter.decodeString(new byte[]{}, 213));
            name2 = StringDecrypter.decodeString(new byte[]{}, 107);
        } else {
            host = StringDecrypter.decodeString(new byte[]{}, 112);
            host2 = StringDecoder.decode(new byte[]{}, 178);
            hashMap.put(configKey02, StringDecrypter.decodeString(new byte[]{}, 50));
            hashMap.put(configKey03, StringDecoder.decode(new byte[]{}, 205));
            hashMap.put(configKey04, StringDecoder.decode(new byte[]{}, 136));
            hashMap.put(configKey01, StringDecoder.decode(new byte[]{}, 71));
            hashMap.put(configKey05, StringDecoder.decode(new byte[]{}, 131));
            hashMap.put(configKey06, StringDecrypter.decodeString(new byte[]{}, 74));
            hashMap.put(configKey07, StringDecoder.decode(new byte[]{}, 52));
            hashMap.put(configKey08, StringDecrypter.decodeString(new byte[]{}, 163));
            hashMap.put(configKey09, StringDecrypter.decodeString(new byte[]{}, 177));
            hashMap.put(configKey10, StringDecrypter.decodeString(new byte[]{}, 28));
            hashMap.put(configKey11, StringDecrypter.decodeString(new byte[]{}, 48));
            hashMap.put(configKey12, StringDecrypter.decodeString(new byte[]{}, 239));
            hashMap.put(configKey13, StringDecrypter.decodeString(new byte[]{}, 179));
            hashMap.put(configKey14, StringDecoder.decode(new byte[]{}, 212));
            hashMap.put(configKey15, StringDecoder.decode(new byte[]{}, 128));
            hashMap.put(configKey16, StringDecoder.decode(new byte[]{}, 119));
            name2 = StringDecoder.decode(new byte[]{}, 239);
        }
        // Filled in field by field below and passed to loadPlugin only after every field is set.
        PluginConfig config = new PluginConfig();

        // The result is only used to pick up an existing class loader and for the debug log line.
        PluginLoader pluginLoader =
                com.kwad.library.solder.core.SolderLoader.getPluginLoader(context, StringDecoder.decode(new byte[]{}, 62));

        Logger2.d(StringDecoder.decode(new byte[]{}, 165),
                new StringBuilder(StringDecrypter.decodeString(new byte[]{}, 33)).append(pluginLoader).toString());
        // Reuse the class loader of an already registered plugin, if any
        if (pluginLoader instanceof PluginLoader) {
            // The instanceof test on a value already typed PluginLoader is false only when
            // getPluginLoader returned null, so a null loader leaves pluginClassLoader unset
            // instead of throwing.
            config.pluginClassLoader = pluginLoader.getPluginClassLoader();
        }
        // The ABI-specific host is passed through IdcManager.resolveUrl, so the final download
        // address is whatever that resolver maps it to.
        config.downloadUrl = IdcManager.getInstance().resolveUrl(host);
        config.enable = true;
        config.pluginName = host2;
        config.version = StringDecoder.decode(new byte[]{}, 227);
        // The map built in the branch above is handed over by reference, so later changes to
        // hashMap would be seen through the config.
        config.extraConfig = hashMap;
        config.pluginTag = name2;
        // With enable and autoLoad both true, the plugin is meant to be loaded as soon as it is
        // available, not just downloaded.
        config.autoLoad = true;
        // The callback bridges SolderLoader's plugin events to the caller's SoLoadListener; the
        // PluginRequest and PluginInfo arguments are ignored.
        com.kwad.library.solder.core.SolderLoader.loadPlugin(context, config, new PluginLoadCallback() {

            @Override
            public final void onLoadSuccess(PluginRequest pluginHandle, PluginInfo pluginInfo) {
                onLoaded();
            }

            @Override
            public final void onLoadFailed(PluginRequest pluginHandle, PluginError error) {
                // Passes both the numeric code and the PluginError itself, so the listener can
                // branch on the code and still log the full error.
                notifyFailed(error);
            }

            private void notifyFailed(PluginError error) {
                listener.onFailed(error.getCode(), error);
            }

            private void onLoaded() {
                listener.onLoaded();
            }
        });

    }

    /**
     * Each configKey is the result of FormatUtils.format applied to two decoded strings, computed
     * once during class initialization, before load can run. They serve only as keys in the
     * extra-config map that load builds.
     */
    private static final String configKey01 = FormatUtils.format(StringDecoder.decode(new byte[]{}, 75), StringDecrypter.decodeString(new byte[]{}, 185));
    private static final String configKey02 = FormatUtils.format(StringDecoder.decode(new byte[]{}, 131), StringDecoder.decode(new byte[]{}, 194));
    private static final String configKey03 = FormatUtils.format(StringDecoder.decode(new byte[]{}, 80), StringDecrypter.decodeString(new byte[]{}, 102));
    private static final String configKey04 = FormatUtils.format(StringDecrypter.decodeString(new byte[]{}, 246), StringDecrypter.decodeString(new byte[]{}, 211));
    private static final String configKey05 = FormatUtils.format(StringDecrypter.decodeString(new byte[]{}, 10), StringDecoder.decode(new byte[]{}, 5));
    private static final String configKey06 = FormatUtils.format(StringDecoder.decode(new byte[]{}, 136), StringDecrypter.decodeString(new byte[]{}, 100));
    private static final String configKey07 = FormatUtils.format(StringDecrypter.decodeString(new byte[]{}, 170), StringDecrypter.decodeString(new byte[]{}, 155));
    private static final String configKey08 = FormatUtils.format(StringDecoder.decode(new byte[]{}, 165), StringDecoder.decode(new byte[]{}, 111));
    private static final String configKey09 = FormatUtils.format(StringDecoder.decode(new byte[]{}, 224), StringDecrypter.decodeString(new byte[]{}, 95));
    private static final String configKey10 = FormatUtils.format(StringDecoder.decode(new byte[]{}, 131), StringDecrypter.decodeString(new byte[]{}, 68));
    private static final String configKey11 = FormatUtils.format(StringDecrypter.decodeString(new byte[]{}, 63), StringDecoder.decode(new byte[]{}, 73));
    private static final String configKey12 = FormatUtils.format(StringDecrypter.decodeString(new byte[]{}, 14), StringDecrypter.decodeString(new byte[]{}, 179));
    private static final String configKey13 = FormatUtils.format(StringDecrypter.decodeString(new byte[]{}, 164), StringDecoder.decode(new byte[]{}, 206));
    private static final String configKey14 = FormatUtils.format(StringDecoder.decode(new byte[]{}, 67), StringDecoder.decode(new byte[]{}, 82));
    private static final String configKey15 = FormatUtils.format(StringDecoder.decode(new byte[]{}, 91), StringDecrypter.decodeString(new byte[]{}, 81));
    private static final String configKey16 = FormatUtils.format(StringDecoder.decode(new byte[]{}, 15), StringDecoder.decode(new byte[]{}, 96));


}

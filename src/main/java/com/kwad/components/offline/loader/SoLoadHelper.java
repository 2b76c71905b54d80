/*
 * Loads a native-library plugin through SolderHelper, at most once per process, and relays the
 * outcome to a SoLoadListener. load picks a download URL, plugin id, md5 and extra report
 * parameters by CPU ABI and by the cached lite-variant flag. It builds a RemotePluginConfig from
 * them and hands it to SolderHelper.loadPlugin with an inline listener. That listener forwards
 * pre-update, loaded and failed events to the caller and reports download progress through
 * TkLoggerReporter. The static startTime is written at pre-update and read at post-update to time
 * the download, so those callbacks must arrive in that order for the duration to be meaningful.
 */
package com.kwad.components.offline.loader;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.guard.strings.decoder.StringDecoder;
import com.kwad.components.offline.api.core.soloader.SoLoadListener;
import com.kwad.components.offline.api.tk.TkLoggerReporter;
import com.kwad.components.offline.api.tk.model.report.TKDownloadMsg;
import com.kwad.library.loader.PluginLoader;
import com.kwad.library.solder.core.SolderHelper;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.listener.SimplePluginListener;
import com.kwad.library.solder.lib.model.RemotePluginConfig;
import com.kwad.library.solder.lib.plugin.PluginInfo;
import com.kwad.library.solder.lib.plugin.PluginRequest;
import com.kwad.library.solder.lib.request.PluginUpdateRequest;
import com.kwad.sdk.core.config.ConfigKeys;
import com.kwad.sdk.core.config.SdkConfigManager;
import com.kwad.sdk.core.log.SdkLogger;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.utils.AbiUtil;
import com.kwad.sdk.utils.FormatUtils;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import guard.strings.runtime.cipher.decoder.ByteStringDecoder;

public final class SoLoadHelper {
    /**
     * Gates load. Nothing in this class resets it, so once set, every later call returns at once,
     * even after onFailed.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);
    /**
     * Keys for the extra-parameters map, each formatted once at class initialisation. archKey and
     * pluginKey are used only when the lite variant is off, the tk keys only when it is on, and
     * abiKey, versionKey and sourceKey in both cases.
     */
    private static final String archKey = FormatUtils.format(StringDecoder.decode(new byte[]{}, 237), ByteStringDecoder.decode(new byte[]{}, 198));
    private static final String tkArchKey = FormatUtils.format(StringDecoder.decode(new byte[]{}, 179), ByteStringDecoder.decode(new byte[]{}, 9));
    private static final String pluginKey = FormatUtils.format(ByteStringDecoder.decode(new byte[]{}, 141), ByteStringDecoder.decode(new byte[]{}, 230));
    private static final String tkPluginKey = FormatUtils.format(ByteStringDecoder.decode(new byte[]{}, 69), ByteStringDecoder.decode(new byte[]{}, 19));
    private static final String abiKey = FormatUtils.format(ByteStringDecoder.decode(new byte[]{}, 68), ByteStringDecoder.decode(new byte[]{}, 252));
    private static final String versionKey = FormatUtils.format(StringDecoder.decode(new byte[]{}, 244), ByteStringDecoder.decode(new byte[]{}, 64));
    private static final String sourceKey = FormatUtils.format(StringDecoder.decode(new byte[]{}, 204), ByteStringDecoder.decode(new byte[]{}, 111));

    /**
     * Elapsed-realtime milliseconds recorded at the last onPreUpdate; it stays 0 until then.
     */
    private static long startTime;
    /**
     * A null value means the config has not been read yet; useTkLite fills it on first use.
     */
    private static Boolean cachedUseTkLite = null;

    /**
     * Returns its argument unchanged, so a caller can store and use the time in one expression.
     */
    public static long setStartTime(long time) {
        startTime = time;
        return time;
    }

    public static void load(Context context, @NonNull final SoLoadListener soLoadListener) {
        // Only the first call starts loading.
        if (loading.get()) {
            return;
        }
        loading.set(true);
        // Raw map filled with report parameters in either branch and attached to the config as
        // extraParams.
        final HashMap hashMap = new HashMap();
        // Read once here so that the URL, plugin id, md5, parameters and version below all come
        // from the same variant.
        boolean useTkLite = useTkLite();
        String url;
        String pluginId;
        String md5;
        // Any device that AbiUtil does not report as arm64 takes the 32-bit branch.
        if (AbiUtil.isArm64(context)) {
            String arm64Url = SdkConfigManager.getArm64SoUrl();
            // A configured URL wins; a null or empty one falls back to the built-in default for
            // the current variant.
            if (TextUtils.isEmpty(arm64Url)) {
                arm64Url = useTkLite ? ByteStringDecoder.decode(new byte[]{}, 244) : StringDecoder.decode(new byte[]{}, 113);
            }
            String arm64PluginId = useTkLite ? ByteStringDecoder.decode(new byte[]{}, 157) : StringDecoder.decode(new byte[]{}, 155);
            md5 = useTkLite ? ByteStringDecoder.decode(new byte[]{}, 51) : StringDecoder.decode(new byte[]{}, 160);
            if (useTkLite) {
                hashMap.put(tkArchKey, ByteStringDecoder.decode(new byte[]{}, 213));
                hashMap.put(tkPluginKey, StringDecoder.decode(new byte[]{}, 8));
            } else {
                hashMap.put(archKey, StringDecoder.decode(new byte[]{}, 109));
                hashMap.put(pluginKey, ByteStringDecoder.decode(new byte[]{}, 122));
            }
            hashMap.put(abiKey, ByteStringDecoder.decode(new byte[]{}, 67));
            hashMap.put(versionKey, StringDecoder.decode(new byte[]{}, 164));
            hashMap.put(sourceKey, StringDecoder.decode(new byte[]{}, 103));
            url = arm64Url;
            pluginId = arm64PluginId;
        } else {
            String arm32Url = SdkConfigManager.getArm32SoUrl();
            if (TextUtils.isEmpty(arm32Url)) {
                arm32Url = useTkLite ? StringDecoder.decode(new byte[]{}, 154) : StringDecoder.decode(new byte[]{}, 37);
            }
            pluginId = useTkLite ? StringDecoder.decode(new byte[]{-93, -52, -70, -36, -7, -79, -108, 94, 83, 83, 8, -27, -56}, 202) : ByteStringDecoder.decode(new byte[]{52, 52, 122, 54, 110, 76, 110, 120, 49, 66, 52, 61, 10}, 114);
            md5 = useTkLite ? ByteStringDecoder.decode(new byte[]{}, 243) : StringDecoder.decode(new byte[]{}, 82);
            if (useTkLite) {
                hashMap.put(tkArchKey, ByteStringDecoder.decode(new byte[]{}, 31));
                hashMap.put(tkPluginKey, ByteStringDecoder.decode(new byte[]{}, 71));
            } else {
                hashMap.put(archKey, StringDecoder.decode(new byte[]{}, 243));
                hashMap.put(pluginKey, StringDecoder.decode(new byte[]{}, 224));
            }
            hashMap.put(abiKey, ByteStringDecoder.decode(new byte[]{}, 103));
            hashMap.put(versionKey, StringDecoder.decode(new byte[]{}, 9));
            hashMap.put(sourceKey, ByteStringDecoder.decode(new byte[]{}, 90));
            url = arm32Url;
        }
        RemotePluginConfig pluginConfig = new RemotePluginConfig();
        // The chosen URL goes through IdcManager resolution before being used as the download
        // address.
        pluginConfig.downloadUrl = IdcManager.getInstance().resolveUrl(url);
        pluginConfig.enable = true;
        pluginConfig.pluginId = pluginId;
        pluginConfig.version = useTkLite ? ByteStringDecoder.decode(new byte[]{}, 248) : StringDecoder.decode(new byte[]{}, 55);
        pluginConfig.isPreset = false;
        pluginConfig.md5 = md5;
        pluginConfig.extraParams = hashMap;
        PluginLoader loader = SolderHelper.getPluginLoader(context, StringDecoder.decode(new byte[]{}, 37));
        SdkLogger.d(StringDecoder.decode(new byte[]{}, 47), StringDecoder.decode(new byte[]{}, 230) + loader);
        // instanceof is false for a null loader, so classLoader is left unset when SolderHelper
        // returns none.
        if (loader instanceof PluginLoader) {
            pluginConfig.classLoader = loader.getPluginClassLoader();
        }
        SolderHelper.loadPlugin(context, pluginConfig, new SimplePluginListener() {
            @Override
            public final void onPostLoad(PluginRequest request, PluginInfo pluginInfo) {
                notifyLoaded();
            }

            @Override
            public final void onFailed(PluginRequest request, PluginError pluginError) {
                // The cast requires the plugin system to pass a PluginUpdateRequest; any other
                // request type throws ClassCastException.
                PluginUpdateRequest updateRequest = (PluginUpdateRequest) request;
                // The caller is notified first, so it hears of every failure even when the report
                // below is skipped.
                soLoadListener.onFailed(pluginError.getCode(), pluginError);
                // The failure report, with download state 2 and the error code as its reason, is
                // sent only when the request state equals 1.
                if (updateRequest.getState() == 1) {
                    TkLoggerReporter.get().reportTKSODownload(ByteStringDecoder.decode(new byte[]{}, 108), new TKDownloadMsg().setRetryCount(updateRequest.getRetryCount()).setErrorReason(String.valueOf(pluginError.getCode())).setDownloadState(2).toJson());
                }
            }

            @Override
            public final void onPostUpdate(PluginRequest request) {
                super.onPostUpdate(request);
                PluginUpdateRequest updateRequest = (PluginUpdateRequest) request;
                // Success is reported only for state 4. The download time is now minus startTime;
                // for example, a start at 10,000 ms and a post-update at 12,500 ms give 2,500 ms.
                // elapsedRealtime is monotonic, so wall-clock changes do not skew it.
                if (updateRequest.getState() == 4) {
                    TkLoggerReporter.get().reportTKSODownload(StringDecoder.decode(new byte[]{}, 148), new TKDownloadMsg().setRetryCount(updateRequest.getRetryCount()).setDownloadTime(SystemClock.elapsedRealtime() - SoLoadHelper.getStartTime()).setDownloadState(1).setThreadPoolCoreSize(updateRequest.getManager().getConfig().getThreadPoolCoreSize()).toJson());
                }
            }

            @Override
            public final void onPreUpdate(PluginRequest request) {
                super.onPreUpdate(request);
                soLoadListener.onPreUpdate();
                // The start time is set on every pre-update, so each retry restarts the timer that
                // onPostUpdate subtracts from.
                SoLoadHelper.setStartTime(SystemClock.elapsedRealtime());
                // Start report with download state 0, carrying the retry count and the manager's
                // thread-pool core size.
                TkLoggerReporter.get().reportTKSODownload(StringDecoder.decode(new byte[]{}, 23), new TKDownloadMsg().setDownloadState(0).setRetryCount(((PluginUpdateRequest) request).getRetryCount()).setThreadPoolCoreSize(((PluginUpdateRequest) request).getManager().getConfig().getThreadPoolCoreSize()).toJson());
            }

            @Override
            public final void onPreLoad(PluginRequest request) {
                super.onPreLoad(request);
            }

            private void notifyLoaded() {
                soLoadListener.onLoaded();
            }
        });
    }

    /**
     * Negates the disableTkLite config value: true gives false, and false gives true. The first
     * answer is cached, so later config changes have no effect until the class is reloaded.
     */
    public static boolean useTkLite() {
        if (cachedUseTkLite == null) {
            cachedUseTkLite = !SdkConfigManager.getBooleanValue(ConfigKeys.disableTkLite);
        }
        return cachedUseTkLite;
    }

    /**
     * Read by onPostUpdate; it returns 0 if no pre-update has happened yet.
     */
    public static long getStartTime() {
        return startTime;
    }
}

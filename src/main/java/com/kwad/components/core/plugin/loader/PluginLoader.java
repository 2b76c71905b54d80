/*
 * Loads an offline component, either through this class's own class loader or from a plugin APK
 * fetched through the plugin entry point, then builds it by reflection and passes it to the
 * subclass's onComponentLoaded. init starts the flow only when isEnabled is true; otherwise it
 * removes the named plugin. Subclasses supply every name, host, version, scene and tag through the
 * abstract getters. The fields startTime and detail are shared by all steps: each report measures
 * its duration from init and carries the latest detail text.
 */
package com.kwad.components.core.plugin.loader;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.guard.text.codec.StringDecoder;
import com.kwad.components.core.CoreConfig;
import com.kwad.components.core.plugin.report.PluginDownloadReporter;
import com.kwad.components.core.plugin.report.PluginLoadReporter;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.library.plugin.ApkPlugin;
import com.kwad.library.solder.entry.PluginEntry;
import com.kwad.library.solder.lib.PluginManager;
import com.kwad.library.solder.lib.config.PluginConfig;
import com.kwad.library.solder.lib.core.Plugin;
import com.kwad.library.solder.lib.core.PluginRequest;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.ext.listener.PluginLoadListener;
import com.kwad.library.solder.lib.remote.RemotePluginRequest;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.idc.IdcManager;
import com.kwad.sdk.service.ServiceProvider;

import shield.runtime.text.codec.strings.StringCipher;

public abstract class PluginLoader<T extends IOfflineCompo<?>> {

    /**
     * Stays empty until a download-start or local-plugin callback sets it. Most reports send it,
     * and handleLoadSuccess compares it to decide the flag passed to loadComponent.
     */
    private String detail = "";
    /**
     * Set only by init when the loader is enabled. Until then it is 0, so getDuration returns the
     * raw elapsedRealtime value.
     */
    private long startTime;

    /**
     * newInstance needs a public no-argument constructor, and the cast to T is unchecked. Every
     * Throwable in the try, including one thrown from onComponentLoaded, is reported with code
     * 4005 and logged, never rethrown.
     */
    private void loadComponent(Context context, boolean fromPlugin, ClassLoader classLoader) {
        reportLoadStart();
        String componentClassName = getCompoClassName();
        try {
            IOfflineCompo component = (IOfflineCompo) classLoader.loadClass(componentClassName).newInstance();
            Logger2.d(getTag(), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 42)).append(component.getClass().getName()).append(StringDecoder.decodeString(new byte[]{}, 147)).append(fromPlugin).append(StringCipher.decode(new byte[]{}, 198)).append(classLoader).toString());
            onComponentLoaded(context, fromPlugin, (T) component);
        } catch (Throwable e) {
            PluginLoadReporter.reportFailure(getScene(), getDuration(), 4005, StringCipher.decode(new byte[]{}, 172), detail);
            Logger2.e(getTag(), new StringBuilder(StringCipher.decode(new byte[]{}, 18)).append(componentClassName).toString(), e);
        }
    }

    private void loadPlugin(Context context) {
        // Local components come from this class' own loader, without going through the plugin system
        if (CoreConfig.useLocalComponents) {
            Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 181));
            loadComponent(context, false, getClass().getClassLoader());
            return;
        }
        // Any empty required field is reported while the config is built, but loading still goes
        // ahead with that config.
        PluginConfig config = buildConfig();
        Logger2.d(getTag(), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 17)).append(config).toString());
        PluginEntry.load(context, config, new PluginLoadListener() {
            // Set in handleDownloadStart and read in handleDownloadSuccess to time the download
            // alone, apart from the time since init.
            public long loadStart;

            // Each callback casts the request to the remote type and hands it to its handler
            @Override
            public final void onCanceled(PluginRequest loadTask) {
                handleCanceled((RemotePluginRequest) loadTask);
            }

            @Override
            public final void onLoadStart(PluginRequest loadTask) {
                handleLoadStart((RemotePluginRequest) loadTask);
            }

            @Override
            public final void onLocalPluginUsed(PluginRequest loadTask) {
                handleLocalPluginUsed((RemotePluginRequest) loadTask);
            }

            @Override
            public final void onDownloadSuccess(PluginRequest loadTask) {
                handleDownloadSuccess((RemotePluginRequest) loadTask);
            }

            @Override
            public final void onDownloadStart(PluginRequest loadTask) {
                handleDownloadStart((RemotePluginRequest) loadTask);
            }

            private void handleLoadStart(RemotePluginRequest loadTask) {
                // Each handler calls the base listener's method before logging and reporting.
                super.onLoadStart(loadTask);
                Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 0));
                PluginLoadReporter.reportLoadStart(getScene(), getDuration(), detail);
            }

            private void handleCanceled(RemotePluginRequest loadTask) {
                super.onCanceled(loadTask);
                Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 3));
                PluginLoadReporter.reportCanceled(getScene(), getDuration(), detail);
            }

            private void handleDownloadStart(RemotePluginRequest loadTask) {
                super.onDownloadStart(loadTask);
                loadStart = SystemClock.elapsedRealtime();
                // An update download and a first download each record their own fixed marker in
                // detail, which later reports carry.
                detail = loadTask.isUpdate() ? StringDecoder.decodeString(new byte[]{}, 154) : StringCipher.decode(new byte[]{}, 59);
                Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 135));
                PluginDownloadReporter.reportDownloadStart(getScene(), getDuration(), detail);
            }

            private void handleLocalPluginUsed(RemotePluginRequest loadTask) {
                super.onLocalPluginUsed(loadTask);
                Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 197));
                detail = StringCipher.decode(new byte[]{}, 173);
                // The version reported here comes from the request's own manager config.
                // reportReady instead reads the PluginManager singleton.
                PluginLoadReporter.reportLocalPluginUsed(getScene(), getDuration(), loadTask.getManager().getConfig().getVersionCode());
            }

            @Override
            public final void onLoadSuccess(PluginRequest loadTask, Plugin plugin) {
                handleLoadSuccess((RemotePluginRequest) loadTask, (ApkPlugin) plugin);
            }

            @Override
            public final void onFail(PluginRequest loadTask, PluginError error) {
                handleFail((RemotePluginRequest) loadTask, error);
            }

            private void handleLoadSuccess(RemotePluginRequest loadTask, ApkPlugin plugin) {
                super.onLoadSuccess(loadTask, plugin);
                Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 225));
                PluginLoadReporter.reportLoadSuccess(getScene(), getDuration(), detail);
                // The flag is false exactly when detail equals the fixed marker compared here, so
                // it depends on which earlier callback last wrote detail.
                loadComponent(context, !StringCipher.decode(new byte[]{}, 230).equals(detail), plugin.getPluginClassLoader());
            }

            private void handleDownloadSuccess(RemotePluginRequest loadTask) {
                super.onDownloadSuccess(loadTask);
                Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 177));
                // For example, a loadStart of 40_000 and a current time of 43_200 give a download
                // time of 3200 ms.
                long duration = SystemClock.elapsedRealtime() - loadStart;
                PluginDownloadReporter.reportDownloadSuccess(getScene(), getDuration(), duration, detail);
            }

            private void handleFail(RemotePluginRequest loadTask, PluginError error) {
                super.onFail(loadTask, error);
                // A download failure is reported only when the request state is 1. Every failure,
                // in any state, is also reported as a load failure.
                if (loadTask.getState() == 1) {
                    PluginDownloadReporter.reportDownloadFailure(getScene(), getDuration(), error.getCode(), detail, error.getMessage());
                }
                PluginLoadReporter.reportFailure(getScene(), getDuration(), error.getCode(), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 215)).append(error.getMessage()).toString(), detail);
                Logger2.d(getTag(), new StringBuilder(StringCipher.decode(new byte[]{}, 236)).append(error).toString());
            }
        });
    }

    /**
     * Milliseconds since init. With startTime 10_000 and a current time of 12_500, the result is
     * 2500.
     */
    private long getDuration() {
        return SystemClock.elapsedRealtime() - startTime;
    }

    private PluginConfig buildConfig() {
        PluginConfig config = new PluginConfig();
        config.pluginName = getPluginName();
        config.enable = true;
        config.forceUpdate = false;
        // The host is resolved to a download URL through IdcManager rather than used directly.
        config.downloadUrl = IdcManager.getInstance().resolveUrl(getHost());
        config.version = getPluginVersion();
        config.pluginPackage = getPluginPackage();
        // extra and useExtra are set together, and only when the global flag is on.
        if (CoreConfig.useExtraConfig) {
            config.extra = getExtra();
            config.useExtra = true;
        }
        // The getters are called again here. A failure with code 6001 is reported, but the config
        // is still returned.
        if (TextUtils.isEmpty(getPluginPackage()) || TextUtils.isEmpty(getPluginName()) || TextUtils.isEmpty(getPluginVersion()) || TextUtils.isEmpty(getHost())) {
            PluginLoadReporter.reportFailure(getScene(), getDuration(), 6001, StringDecoder.decodeString(new byte[]{}, 178), detail);
        }
        return config;
    }

    private void reportLoadStart() {
        Logger2.d(getTag(), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 140)).append(getDuration()).toString());
        // This runs just before the component class is resolved, on both the local and the plugin
        // path.
        PluginLoadReporter.reportClassLoadStart(getScene(), getDuration());
    }

    public abstract String getCompoClassName();

    public abstract String getExtra();

    public abstract String getHost();

    public abstract String getPluginName();

    public abstract String getPluginPackage();

    public abstract String getPluginVersion();

    public abstract String getScene();

    public abstract String getTag();

    /**
     * Decides which branch init takes: start loading, or remove the plugin.
     */
    public abstract boolean isEnabled();

    /**
     * z receives the flag given to loadComponent, which is false on the local-components path.
     */
    public abstract void onComponentLoaded(Context context, boolean z, T t);

    public final void init(Context context) {
        try {
            if (isEnabled()) {
                // The clock starts before reportInitStart, so the first reported duration is near
                // zero.
                startTime = SystemClock.elapsedRealtime();
                PluginLoadReporter.reportInitStart(getScene(), getDuration());
                Logger2.d(getTag(), StringCipher.decode(new byte[]{}, 84));
                loadPlugin(context);
                return;
            }
        } catch (Throwable e) {
            // A failure on the enabled path is reported to the service provider, and init returns
            // without removing the plugin.
            ServiceProvider.reportSdkCaughtException(e);
            return;
        }
        try {
            // On the disabled path the plugin is removed by name. Any error from the removal is
            // swallowed.
            Logger2.d(getTag(), StringDecoder.decodeString(new byte[]{}, 109));
            PluginEntry.remove(context, getPluginName());
        } catch (Throwable th) {
            // ignored
        }
    }

    public final void reportFailure(int code) {
        Logger2.d(getTag(), new StringBuilder(StringCipher.decode(new byte[]{}, 91)).append(getDuration()).toString());
        // Every such failure uses code 5001, with the caller's code appended to the message. It
        // can be called at any point after init.
        PluginLoadReporter.reportFailure(getScene(), getDuration(), 5001, new StringBuilder(StringCipher.decode(new byte[]{}, 183)).append(code).toString(), detail);
    }

    public final void reportReady() {
        Logger2.d(getTag(), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 137)).append(getDuration()).toString());
        // The version code comes from the PluginManager singleton config, not from a specific load
        // request.
        int version = PluginManager.getInstance().getConfig().getVersionCode();
        PluginLoadReporter.reportReady(getScene(), getDuration(), version);
    }
}

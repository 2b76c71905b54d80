/*
 * Loads the Tk offline component as a plugin, registers it as the TkComponent and tells registered
 * listeners how and how fast it loaded. initTkComp records a start time before starting init on
 * the single instance. initTk later measures two spans: from that start time, and from the moment
 * component init begins. On success it sets the initialized flag, notifies the listeners, sends a
 * load report, reports ready and registers a config callback. Listeners added after success are
 * called back at once with fixed values instead of real timings.
 */
package com.kwad.components.offline.tk;

import android.content.Context;
import android.os.SystemClock;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.plugin.api.tk.TkComponent;
import com.kwad.components.core.plugin.api.tk.TkLoadListener;
import com.kwad.components.core.plugin.loader.PluginInvoker;
import com.kwad.components.core.plugin.PluginLoader;
import com.kwad.components.core.request.ConfigUpdateNotifier;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.components.offline.api.InitCallBack;
import com.kwad.components.offline.api.tk.ITkOfflineCompo;
import com.kwad.components.offline.api.tk.TkLoggerReporter;
import com.kwad.components.offline.api.tk.model.report.TKDownloadMsg;
import com.kwad.library.solder.lib.PluginManager;
import com.kwad.sdk.SdkInitManager;
import com.kwad.sdk.core.tk.TkConfig;
import com.kwad.sdk.service.ServiceProvider;
import com.textcodec.runtime.decode.TextDecoder;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import stringcodec.runtime.internal.decode.impl.StringDecoder;

public final class TkOfflineComp extends PluginLoader {


    /**
     * 监听器
     */
    private final List<TkLoadListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * 初始化成功的标志位，用于立刻给新注册的监听器回调
     */
    private final AtomicBoolean initialized = new AtomicBoolean(false);

    /**
     * Static and overwritten on each initTkComp call; if initTk runs without that call, it stays 0
     * and timeConsuming becomes the whole elapsedRealtime.
     */
    private static long initTime;

    @InvokeBy(
            invokerClass = PluginInvoker.class,
            methodId = "initOC"
    )
    public static void initTkComp(Context context) {
        // Recorded before init so that timeConsuming covers everything the loader does before
        // initTk runs.
        TkOfflineComp.initTime = SystemClock.elapsedRealtime();
        getInstance().init(context);
    }


    public static final class Holder {

        private static final TkOfflineComp instance = new TkOfflineComp();

        public static TkOfflineComp getInstance() {
            return instance;
        }

    }

    /**
     * Public, so other code can reach addListener and removeListener on the shared instance.
     */
    public static TkOfflineComp getInstance() {
        return Holder.getInstance();
    }

    private TkOfflineComp() {
    }




    @Override
    public final void onComponentLoaded(Context context, boolean fromCache, IOfflineCompo offlineCompo) {
        initTk(context, fromCache, (ITkOfflineCompo) offlineCompo);

    }

    /**
     * A null listener is ignored. A listener added after success gets an immediate call with
     * sources 1 and 1 and both times 0, not the measured values.
     */
    public final void addListener(TkLoadListener listener) {
        if (listener == null) {
            return;
        }
        try {

            if (initialized.get()) {
                //已经初始化成功，直接回调
                listener.onTkLoaded(1, 1, 0, 0);
            }
            // Added even after the immediate callback, so any later dispatchNotify reaches it as
            // well.
            listeners.add(listener);
        } catch (Throwable e) {
            ServiceProvider.reportSdkCaughtException(e);
        }
    }


    public final void removeListener(TkLoadListener listener) {
        if (listener == null) {
            return;
        }
        // Because the list is copy-on-write, a removal during dispatchNotify does not change the
        // loop already running.
        listeners.remove(listener);
    }

    private void initTk(Context context, final boolean fromCache, final ITkOfflineCompo iTkOfflineCompo) {
        final long init = SystemClock.elapsedRealtime();
        // For example, with initTime 1000 and now 1350, timeConsuming is 350 ms.
        final long timeConsuming = SystemClock.elapsedRealtime() - initTime;
        iTkOfflineCompo.init(context, new TkInitParams(), new InitCallBack() {
            @Override
            public void onError(int errorCode) {
                reportFailure(errorCode);
            }

            @Override
            public void onSuccess(boolean isReverting) {
                try {
                    final TkAdapter tkAdapter = new TkAdapter(iTkOfflineCompo);
                    com.kwad.sdk.components.Components.register(TkComponent.class, tkAdapter);
                    // Set before dispatching, so from this point addListener replays to new
                    // listeners.
                    initialized.set(true);
                    // Source codes: 2 when isReverting or fromCache is true, otherwise 1.
                    int soSource = isReverting ? 2 : 1;
                    int offlineSource = fromCache ? 2 : 1;
                    // For example, with init 1350 and success at 1500, soLoadTime is 150 ms.
                    long soLoadTime = SystemClock.elapsedRealtime() - init;
                    dispatchNotify(soSource, offlineSource, soLoadTime, timeConsuming);
                    // The report recomputes the so load time after dispatching, so it can be
                    // slightly larger than the value given to listeners. It also measures elapsed
                    // time since the SDK's recorded init start.
                    TkLoggerReporter.get().reportTKSOLoad(TextDecoder.decodeString(new byte[]{}, 102), new TKDownloadMsg()
                            .setDownloadState(3)
                            .setOfflineLoadTime(timeConsuming)
                            .setSoLoadTime(SystemClock.elapsedRealtime() - init)
                            .setInitSdkTimeConsuming(SystemClock.elapsedRealtime() - SdkInitManager.getInstance().getInitStartTime())
                            .setThreadPoolCoreSize(PluginManager.getInstance().getConfig().getThreadPoolCoreSize())
                            .setOfflineSource(offlineSource).setSoSource(soSource).toJson());
                    reportReady();

                    // Reached only if every earlier step succeeded; `this` here is the anonymous
                    // InitCallBack, not the TkOfflineComp.
                    ConfigUpdateNotifier.register(new TkConfigCallback(this, tkAdapter));
                } catch (Throwable e) {
                    ServiceProvider.reportSdkCaughtException(e);
                }
            }
        });
    }

    /**
     * Each listener runs in its own try, so one that throws is reported and the rest are still
     * notified.
     */
    private void dispatchNotify(final int soSource, final int offlineSource, final long soLoadTime, final long offlineLoadTime) {
        for (TkLoadListener listener : listeners) {
            try {
                listener.onTkLoaded(soSource, offlineSource, soLoadTime, offlineLoadTime);
            } catch (Throwable e) {
                ServiceProvider.reportSdkCaughtException(e);
            }
        }
    }

    @Override
    public final String getTag() {
        return TextDecoder.decodeString(new byte[]{}, 34);
    }

    @Override
    public final boolean isEnabled() {
        // Decided entirely by TkConfig.isTkEnabled().
        return TkConfig.isTkEnabled();
    }

    @Override
    public final String getScene() {
        return StringDecoder.decodeString(new byte[]{}, 125);
    }

    @Override
    public final String getPluginName() {
        return TextDecoder.decodeString(new byte[]{}, 236);
    }

    @Override
    public final String getPluginVersion() {
        return StringDecoder.decodeString(new byte[]{}, 104);
    }

    @Override
    public final String getHost() {
        return TextDecoder.decodeString(new byte[]{}, 110);
    }

    @Override
    public final String getPluginPackage() {
        return StringDecoder.decodeString(new byte[]{}, 199);
    }

    @Override
    public final String getExtra() {
        return TextDecoder.decodeString(new byte[]{}, 185);
    }

    @Override
    public final String getCompoClassName() {
        return StringDecoder.decodeString(new byte[]{}, 38);
    }
}

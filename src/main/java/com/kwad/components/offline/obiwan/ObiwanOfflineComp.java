/*
 * Loads an offline component through the plugin loader. Once that component's own init succeeds,
 * it wraps the component in an adapter registered as the ObiwanComponent, points the SDK logger at
 * the adapter's log, and keeps that logger in step with config updates. Control enters through the
 * static initObiwanComp, which starts init on the single instance. onComponentLoaded then receives
 * the loaded component and runs its init with a callback. An error code goes to reportFailure,
 * while success registers the adapter, reports ready and subscribes to config changes.
 */
package com.kwad.components.offline.obiwan;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.plugin.api.obiwan.ObiwanComponent;
import com.kwad.components.core.plugin.loader.PluginInvoker;
import com.kwad.components.core.plugin.PluginLoader;
import com.kwad.components.core.request.ConfigUpdateNotifier;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.components.offline.api.InitCallBack;
import com.kwad.components.offline.api.obiwan.IObiwanOfflineCompo;
import com.kwad.sdk.core.config.ConfigKeys;
import com.kwad.sdk.core.config.SdkConfig;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.service.ServiceProvider;
import com.textcodec.runtime.decode.TextDecoder;

import stringcodec.runtime.internal.decode.impl.StringDecoder;

public final class ObiwanOfflineComp extends PluginLoader {

    /**
     * Static entry point that PluginInvoker reaches under the "initOC" method id; it starts
     * loading on the shared instance.
     */
    @InvokeBy(
            invokerClass = PluginInvoker.class,
            methodId = "initOC"
    )
    public static void initObiwanComp(Context context) {
        getInstance().init(context);
    }

    public static final class Holder {
        /**
         * Created when Holder is first initialised, so the instance exists only once getInstance
         * is first called.
         */
        private static final ObiwanOfflineComp instance = new ObiwanOfflineComp();

        public static ObiwanOfflineComp getInstance() {
            return instance;
        }
    }

    /**
     * Private so that Holder.instance is the only instance this code creates.
     */
    private ObiwanOfflineComp() {
    }

    private static ObiwanOfflineComp getInstance() {
        return Holder.getInstance();
    }

    @Override
    public final void onComponentLoaded(Context context, boolean fromCache, IOfflineCompo offlineCompo) {
        // The loaded component must implement IObiwanOfflineCompo; any other type fails this cast
        // with a ClassCastException.
        initObiwan(context, (IObiwanOfflineCompo) offlineCompo);
    }

    private void initObiwan(Context context, final IObiwanOfflineCompo iObiwanOfflineCompo) {
        iObiwanOfflineCompo.init(context, new ObiwanInitParams(), new InitCallBack() {
            @Override
            public void onError(int errorCode) {
                reportFailure(errorCode);
            }

            @Override
            public void onSuccess(boolean isReverting) {
                // Anything thrown below is reported and swallowed, so a failure in any step skips
                // every step after it, including reportReady and the config subscription.
                try {
                    final ObiwanAdapter obiwanAdapter = new ObiwanAdapter(iObiwanOfflineCompo);
                    com.kwad.sdk.components.Components.register(ObiwanComponent.class, obiwanAdapter);
                    // Set here without checking obiwanEnabled; the config listener below later
                    // rechecks that flag.
                    com.kwad.sdk.core.log.Logger.setReporter(new LogReporter(obiwanAdapter.getLog()));

                    reportReady();

                    ConfigUpdateNotifier.register(new ConfigUpdateNotifier.Listener() {
                        private void updateConfigs() {
                            // With obiwanEnabled true a fresh LogReporter is installed; with it
                            // false the reporter is set to null. Both config callbacks run this
                            // same refresh.
                            com.kwad.sdk.core.log.Logger.setReporter(SdkConfig.getBoolean(ConfigKeys.obiwanEnabled) ? new LogReporter(obiwanAdapter.getLog()) : null);
                            obiwanAdapter.updateConfigs();
                        }

                        @Override
                        public void onConfigReady() {
                            updateConfigs();
                        }

                        @Override
                        public void onConfigUpdated(@NonNull SdkConfigData config) {
                            updateConfigs();
                        }
                    });
                } catch (Throwable e) {
                    ServiceProvider.reportSdkCaughtException(e);
                }
            }
        });
    }

    @Override
    public final String getTag() {
        return TextDecoder.decodeString(new byte[]{}, 167);
    }

    @Override
    public final boolean isEnabled() {
        return SdkConfig.getValue(ConfigKeys.obiwanEnabled).booleanValue();
    }

    @Override
    public final String getScene() {
        return StringDecoder.decodeString(new byte[]{}, 119);
    }

    @Override
    public final String getPluginName() {
        return StringDecoder.decodeString(new byte[]{}, 202);
    }

    @Override
    public final String getPluginVersion() {
        return StringDecoder.decodeString(new byte[]{}, 203);
    }

    @Override
    public final String getHost() {
        return TextDecoder.decodeString(new byte[]{}, 31);
    }

    @Override
    public final String getPluginPackage() {
        return TextDecoder.decodeString(new byte[]{}, 182);
    }

    @Override
    public final String getExtra() {
        return StringDecoder.decodeString(new byte[]{}, 232);
    }

    @Override
    public final String getCompoClassName() {
        return TextDecoder.decodeString(new byte[]{}, 54);
    }

}

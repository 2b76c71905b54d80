/*
 * Loads an offline player plugin through a single shared loader. The static entry point hands the
 * context to the shared instance's inherited init. When the base class delivers the loaded
 * component, setupPlayer initializes it with a fresh PlayerInitConfig. On init success the player
 * is wrapped and registered in ComponentRegistry and onLoadSuccess is reported; on error the error
 * code goes to onLoadFail. isEnabled combines a configured minimum SDK level with a boolean config
 * switch.
 */
package com.kwad.components.offline.init;

import android.content.Context;
import android.os.Build;

import com.guard.strings.codec.StringDecoder;
import com.ksad.annotation.invoker.InvokeBy;
import com.kwad.components.core.plugin.api.player.AdWaynePlayerComponent;
import com.kwad.components.core.plugin.loader.OfflineCompoInitializer;
import com.kwad.components.core.plugin.PluginLoader;
import com.kwad.components.offline.api.IOfflineCompo;
import com.kwad.components.offline.api.InitCallBack;
import com.kwad.components.offline.api.adWaynePlayer.IAdWaynePlayerOfflineCompo;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.config.ConfigKeys;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.service.ServiceProvider;

import guard.runtime.strings.text.codec.TextDecoder;

public final class OfflinePlayerCompo extends PluginLoader {

    private OfflinePlayerCompo() {}

    @InvokeBy(
            invokerClass = OfflineCompoInitializer.class,
            methodId = "initOC"
    )
    public static void init2(Context context) {
        // Every call reaches the one instance held by InstanceHolder, so repeated calls act on the
        // same loader.
        getInstance().init(context);
    }

    private static OfflinePlayerCompo getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public final void onComponentLoaded(Context context, boolean success, IOfflineCompo compo) {
        // The success flag is not checked here, and the cast assumes the component implements the
        // player interface; any other type throws ClassCastException.
        setupPlayer(context, (IAdWaynePlayerOfflineCompo) compo);
    }

    @Override
    public final String getTag() {
        return StringDecoder.decodeString(new byte[]{}, 253);
    }

    // Enabled only from a configured minimum SDK level and when the config switch is on.
    @Override
    public final boolean isEnabled() {
        // For example, with a configured minimum of 21 on a device running API 19, this returns
        // false whatever the switch says.
        final int intValue = SdkConfig2.getIntValue(ConfigKeys.intSetting78);
        return Build.VERSION.SDK_INT >= intValue && SdkConfig2.getBooleanValue(ConfigKeys.boolSetting41);
    }

    @Override
    public final String getScene() {
        return StringDecoder.decodeString(new byte[]{}, 59);
    }

    @Override
    public final String getPluginName() {
        return StringDecoder.decodeString(new byte[]{}, 17);
    }

    @Override
    public final String getPluginVersion() {
        return StringDecoder.decodeString(new byte[]{}, 88);
    }

    @Override
    public final String getHost() {
        return StringDecoder.decodeString(new byte[]{}, 36);
    }

    @Override
    public final String getPluginPackage() {
        return StringDecoder.decodeString(new byte[]{}, 90);
    }

    @Override
    public final String getExtra() {
        return TextDecoder.decode(new byte[]{}, 131);
    }

    @Override
    public final String getCompoClassName() {
        return StringDecoder.decodeString(new byte[]{}, 35);
    }

    public static void onReady(OfflinePlayerCompo compo) {
        compo.onLoadSuccess();
    }

    public static void onFailure(OfflinePlayerCompo compo, int errorCode) {
        compo.onLoadFail(errorCode);
    }

    private void setupPlayer(final Context context, final IAdWaynePlayerOfflineCompo player) {
        player.init(context, new PlayerInitConfig(), new InitCallBack() {
            @Override
            public final void onSuccess(boolean isInitialized) {
                try {
                    // Expose the loaded player as a component before reporting success.
                    ComponentRegistry.register(AdWaynePlayerComponent.class, new AdWaynePlayerComponentImpl(player));

                    onReady(OfflinePlayerCompo.this);
                } catch (Throwable t) {
                    // A failure while registering or reporting is only reported as a caught
                    // exception and is not rethrown, so neither onLoadSuccess nor onLoadFail is
                    // reached in that case.
                    ServiceProvider.reportSdkCaughtException(t);
                }
            }

            @Override
            public final void onError(int errorCode) {
                // The player's error code is passed to the base class unchanged.
                onFailure(OfflinePlayerCompo.this, errorCode);
            }
        });

    }

    public static final class InstanceHolder {
        /**
         * The holder class is initialized on the first getInstance call, and JVM class
         * initialization creates this instance exactly once, even across threads.
         */
        private static final OfflinePlayerCompo instance = new OfflinePlayerCompo();

        public static OfflinePlayerCompo getInstance() {
            return instance;
        }
    }
}

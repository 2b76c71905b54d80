/*
 * Hands out one lazily created instance of each provider kind, chosen by useDeviceInfo, and
 * applies isEnabled to it before returning it. Both instances live in static fields, so all
 * callers share them along with their cached state.
 */
package com.kwad.sdk.core.env;

import com.stringcodec.runtime.text.StringDecoder;
import com.kwad.sdk.core.log.Logger2;

import stringcodec.runtime.secondary.text.decoder.SecondaryStringDecoder;

public final class EnvInfoManager {
    private static EnvInfoProvider deviceInfoInstance;
    private static EnvInfoProvider defaultInfoInstance;

    public static EnvInfoProvider obtain(boolean useDeviceInfo, boolean isEnabled) {
        EnvInfoProvider provider;
        Logger2.d(SecondaryStringDecoder.decode(new byte[]{}, 159), StringDecoder.decode(new byte[]{}, 158) + useDeviceInfo + StringDecoder.decode(new byte[]{}, 236) + isEnabled);
        if (useDeviceInfo) {
            if (deviceInfoInstance == null) {
                deviceInfoInstance = new DeviceEnvInfo();
            }
            provider = deviceInfoInstance;
        } else {
            if (defaultInfoInstance == null) {
                defaultInfoInstance = new DefaultEnvInfo();
            }
            provider = defaultInfoInstance;
        }
        // Because the instance is shared, this replaces whatever flag an earlier caller set; the
        // most recent obtain decides the prefix and header for everyone holding it.
        provider.setEnabled(isEnabled);
        Logger2.d(StringDecoder.decode(new byte[]{}, 229), SecondaryStringDecoder.decode(new byte[]{}, 224) + provider.toString());
        return provider;
    }
}

/*
 * Picks a SensorMode for the platform from the name that NetworkUtils.getNetworkName reports, and
 * otherwise defers to SensorGate. getPlatformType runs the lookup again on every call and caches
 * nothing. isCacheEnabled follows the enabled flag of the AdSdkManager singleton.
 */
package com.bytedance.sdk.openadsdk.core.config3;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.device.SensorGate;
import com.bytedance.sdk.openadsdk.device.SensorMode;

import shield.strings.runtime.codec.text.TextDecoder;

public class ConfigTypeResolver extends SensorGate {

    /**
     * Matches in two stages. The switch on hashCode narrows the name to one candidate, then equals
     * against a decoded string confirms it, so a different name that shares a hash still falls
     * through to the sentinel.
     */
    private SensorMode mapType() {
        char c;
        String manufacturer = NetworkUtils.getNetworkName(SdkContext.getContext());
        switch (manufacturer.hashCode()) {
            case 1653:
                if (manufacturer.equals(StringDecoder.decodeString(new byte[]{34, 69}, 194))) {
                    c = 0;
                    break;
                }
                c = '\uffff';
                break;
            case 1684:
                if (manufacturer.equals(StringDecoder.decodeString(new byte[]{}, 99))) {
                    c = 1;
                    break;
                }
                c = '\uffff';
                break;
            case 1715:
                if (manufacturer.equals(TextDecoder.decode(new byte[]{}, 14))) {
                    c = 2;
                    break;
                }
                c = '\uffff';
                break;
            case 1746:
                if (manufacturer.equals(TextDecoder.decode(new byte[]{}, 124))) {
                    c = 3;
                    break;
                }
                c = '\uffff';
                break;
            case 3649301:
                if (manufacturer.equals(TextDecoder.decode(new byte[]{}, 75))) {
                    c = 4;
                    break;
                }
                c = '\uffff';
                break;
            default:
                c = '\uffff';
                break;
        }
        // Maps the index to a mode: 0 gives TYPE_0 and so on up to 4 giving TYPE_4. The sentinel,
        // and any other value, gives TYPE_DEFAULT.
        if (c == 0) {
            return SensorMode.TYPE_0;
        }
        if (c == 1) {
            return SensorMode.TYPE_1;
        }
        if (c == 2) {
            return SensorMode.TYPE_2;
        }
        if (c == 3) {
            return SensorMode.TYPE_3;
        }
        if (c != 4) {
            return SensorMode.TYPE_DEFAULT;
        }
        return SensorMode.TYPE_4;
    }

    /**
     * Adds no rule of its own, so permission is whatever SensorGate decides.
     */
    @Override
    public boolean isAllowed() {
        return super.isAllowed();
    }

    @Override
    public SensorMode getPlatformType() {
        return mapType();
    }

    @Override
    public boolean isCacheEnabled() {
        return AdSdkManager.getInstance().isEnabled();
    }
}

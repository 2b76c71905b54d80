// Stand-in for the crash SDK's host settings (com.bytedance.core.init.AppConfig): what the host app tells the SDK about itself.
package com.bytedance.core.init;

import java.util.List;
import java.util.Map;

public interface AppConfig {
    List<String> getFilterList();

    String getAppId();

    String getAppName();

    String getSecret();

    Map<String, Integer> getIntParams();

    Map<String, Object> getExtraParams();

    Map<String, Object> getDeviceParams();

    /** The app id under the collectors' name for it. */
    default String getKey() {
        return getAppId();
    }

    /** The device parameters under the collectors' name for them. */
    default Map<String, Object> getParams() {
        return getDeviceParams();
    }

    /** When the host's settings were taken (the collectors stamp reports with it). */
    default long getTime() {
        return System.currentTimeMillis();
    }

    default long getCollectTime() {
        return getTime();
    }

    default long getTimestamp() {
        return getTime();
    }
}

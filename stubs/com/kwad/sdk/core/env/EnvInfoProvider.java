// stand-in for the ad SDK's EnvInfoProvider: only the members its callers use
package com.kwad.sdk.core.env;

public interface EnvInfoProvider {
    default String getInfo(android.content.Context a0) {
        return null;
    }
    default String getPrefix() {
        return null;
    }
    default String getUserAgent(android.content.Context a0) {
        return null;
    }
    default void setEnabled(boolean a0) {
    }
}

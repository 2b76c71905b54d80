// Stand-in for the ad SDK's own HTTP client layer: response headers as name, value, name, value ...
package com.bytedance.sdk.component.network.core;

public final class Headers {
    private final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }
}

// Stand-in for the ad SDK's own HTTP client layer: a content type as the server or caller gave it.
package com.bytedance.sdk.component.network.core;

public final class MediaType {
    private final String value;

    private MediaType(String value) {
        this.value = value;
    }

    public static MediaType parse(String value) {
        return value == null ? null : new MediaType(value.trim());
    }

    @Override
    public String toString() {
        return value;
    }
}

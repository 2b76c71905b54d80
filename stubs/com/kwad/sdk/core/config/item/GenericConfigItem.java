// stand-in for the ad SDK's GenericConfigItem: a config entry under its key, only the members its callers use
package com.kwad.sdk.core.config.item;

public class GenericConfigItem<T> {
    private final String key;

    public GenericConfigItem(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

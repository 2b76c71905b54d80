// stand-in for the ad SDK's BooleanConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class BooleanConfigItem {
    private boolean defaultValue;
    public BooleanConfigItem(String a0, boolean a1) {
        this.defaultValue = a1;
    }
    public boolean getDefaultValue() {
        return defaultValue;
    }
    public BooleanConfigItem(String a0) {
    }
    public BooleanConfigItem() {}
}

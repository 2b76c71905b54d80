// stand-in for the ad SDK's BooleanConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class BooleanConfigItem {
    public BooleanConfigItem(String a0, boolean a1) {
    }
    public BooleanConfigItem(String a0) {
    }
    public BooleanConfigItem() {}
}

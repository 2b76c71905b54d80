// stand-in for the ad SDK's DoubleConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class DoubleConfigItem {
    public DoubleConfigItem(String a0, double a1) {
    }
    public DoubleConfigItem() {}
}

// stand-in for the ad SDK's FloatConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class FloatConfigItem {
    public FloatConfigItem(String a0, float a1) {
    }
    public FloatConfigItem() {}
}

// stand-in for the ad SDK's NullableConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class NullableConfigItem {
    public NullableConfigItem(String a0, Object a1) {
    }
    public NullableConfigItem(String a0, String a1, boolean a2) {
    }
    public NullableConfigItem() {}
}

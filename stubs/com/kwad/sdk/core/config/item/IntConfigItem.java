// stand-in for the ad SDK's IntConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class IntConfigItem {
    public IntConfigItem(String a0, int a1) {
    }
    public IntConfigItem() {}
}

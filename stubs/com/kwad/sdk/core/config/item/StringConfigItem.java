// stand-in for the ad SDK's StringConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class StringConfigItem {
    public StringConfigItem(String a0, String a1) {
    }
    public StringConfigItem(String a0) {
    }
    public StringConfigItem() {}
}

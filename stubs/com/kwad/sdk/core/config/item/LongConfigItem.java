// stand-in for the ad SDK's LongConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class LongConfigItem {
    public LongConfigItem(String a0, long a1) {
    }
    public LongConfigItem(String a0) {
    }
    public LongConfigItem() {}
}

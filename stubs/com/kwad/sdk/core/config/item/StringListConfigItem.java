// stand-in for the ad SDK's StringListConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class StringListConfigItem {
    public StringListConfigItem(String a0, java.util.ArrayList<Object> a1) {
    }
    public StringListConfigItem() {}
}

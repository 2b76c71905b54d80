// stand-in for the ad SDK's ArrayConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class ArrayConfigItem {
    public ArrayConfigItem(String a0) {
    }
    public ArrayConfigItem() {}
    public static class ConfigPair extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public int firstValue;
        public int secondValue;
    }
}

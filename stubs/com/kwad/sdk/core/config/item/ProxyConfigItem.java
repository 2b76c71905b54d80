// stand-in for the ad SDK's ProxyConfigItem: only the members its callers use
package com.kwad.sdk.core.config.item;

public class ProxyConfigItem {
    public static class ConfigItemValue extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String configKey;
        public String configValue;
    }
}

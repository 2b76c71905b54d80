// stand-in for the ad SDK's NameHolder: only the members its callers use
package com.kwad.components.ad.reward.widget;

public class NameHolder {
    public static class NameInfo extends com.kwad.sdk.core.response.base.BaseJsonParse {
        public String name;
    }
}

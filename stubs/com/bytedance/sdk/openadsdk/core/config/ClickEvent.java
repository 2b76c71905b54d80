// Stand-in for the ad SDK's ClickEvent: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord;

public class ClickEvent {
    public static class Builder {
        public AdRecord build() { return null; }
    }
}

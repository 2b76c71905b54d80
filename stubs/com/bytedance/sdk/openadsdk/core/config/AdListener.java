// Stand-in for the ad SDK's AdListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.config;

public interface AdListener {
    public static class AdSettings {
        private Object slotConfig;
        private int ttlSeconds;
        public Object getSlotConfig() { return slotConfig; }
        public int getTtlSeconds() { return ttlSeconds; }
        public boolean matchesType(AdModel p0) { return false; }
    }
}

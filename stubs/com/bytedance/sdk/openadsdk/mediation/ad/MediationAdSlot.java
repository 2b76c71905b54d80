/* Stand-in for the ad SDK's mediation options of a request: it holds what the caller sets. */
package com.bytedance.sdk.openadsdk.mediation.ad;

public class MediationAdSlot {
    private boolean useSurfaceView;
    private boolean muted;
    private boolean splashShakeButton;

    public static class Builder {
        private final MediationAdSlot slot = new MediationAdSlot();

        public Builder setUseSurfaceView(boolean use) {
            slot.useSurfaceView = use;
            return this;
        }

        public Builder setMuted(boolean muted) {
            slot.muted = muted;
            return this;
        }

        public Builder setSplashShakeButton(boolean shake) {
            slot.splashShakeButton = shake;
            return this;
        }

        public MediationAdSlot build() {
            return slot;
        }
    }
}

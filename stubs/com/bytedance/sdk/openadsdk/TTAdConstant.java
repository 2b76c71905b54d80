/* Stand-in for the ad SDK's constants: the scene a reward or full-screen ad is shown in. */
package com.bytedance.sdk.openadsdk;

public class TTAdConstant {
    public enum RitScenes {
        /**
         * The enum has no constants in this stub, unlike the SDK's RitScenes, which names the
         * scenes an ad can be shown in, so no scene can be passed.
         */
        ;

        public String getScenesName() {
            return name();
        }
    }
}

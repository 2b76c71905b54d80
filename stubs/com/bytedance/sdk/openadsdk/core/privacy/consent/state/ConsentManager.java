// Stand-in for the ad SDK's ConsentManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.privacy.consent.state;

public class ConsentManager {
    private static final ConsentManager INSTANCE = new ConsentManager();
    private boolean allowed;
    public static com.bytedance.sdk.openadsdk.core.privacy.consent.state.ConsentManager getInstance() { return INSTANCE; }
    public boolean isAllowed() { return allowed; }
}

// Stand-in for the ad SDK's LocationConfig: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.settings.config.location;

public class LocationConfig extends com.bytedance.sdk.openadsdk.settings.remote.model.LocationConfig {
    // As the callers read a missing config (DownloadHelper.getDefaultPath keeps the public download folder).
    private boolean allowed = true;
    private boolean enabled;
    private boolean granted;
    private boolean ready;
    private boolean valid;
    public boolean isAllowed() { return allowed; }
    public boolean isEnabled() { return enabled; }
    public boolean isGranted() { return granted; }
    public boolean isReady() { return ready; }
    public boolean isValid() { return valid; }
}

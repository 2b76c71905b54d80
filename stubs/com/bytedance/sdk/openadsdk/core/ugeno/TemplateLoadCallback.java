// Stand-in for the ad SDK's TemplateLoadCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno;

public interface TemplateLoadCallback {
    void onResult(String p0);
}

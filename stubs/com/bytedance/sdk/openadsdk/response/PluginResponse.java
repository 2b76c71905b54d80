// Stand-in for the ad SDK's PluginResponse: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.response;

public class PluginResponse {
    private boolean pass;
    private Object valueSet;
    public Object getValueSet() { return valueSet; }
    public boolean isPass() { return pass; }
}

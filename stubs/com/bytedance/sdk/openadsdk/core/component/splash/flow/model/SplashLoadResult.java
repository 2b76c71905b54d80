// Stand-in for the ad SDK's SplashLoadResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.component.splash.flow.model;

public class SplashLoadResult {
    private Object code;
    private Object message;
    public Object getCode() { return code; }
    public Object getMessage() { return message; }
    public void setCode(int code) { this.code = code; }
    public void setMessage(String message) { this.message = message; }
}

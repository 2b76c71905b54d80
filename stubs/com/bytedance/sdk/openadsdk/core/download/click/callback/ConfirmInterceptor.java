// Stand-in for the ad SDK's ConfirmInterceptor: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.download.click.callback;

public class ConfirmInterceptor {
    public void onConfirm() {}
}

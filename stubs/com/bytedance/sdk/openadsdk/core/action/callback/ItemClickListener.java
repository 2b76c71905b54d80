// Stand-in for the ad SDK's ItemClickListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.action.callback;

public interface ItemClickListener {
    void onItemClick();
}

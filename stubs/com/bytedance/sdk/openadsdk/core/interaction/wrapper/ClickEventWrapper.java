// Stand-in for the ad SDK's ClickEventWrapper: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.interaction.wrapper;

import com.bytedance.sdk.openadsdk.core.interaction.listener.action.ActionListener;

public class ClickEventWrapper {
    public ClickEventWrapper(ActionListener p0) {}
}

// Stand-in for the ad SDK's InteractBase: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class InteractBase {
    private InteractListener listener;
    private int type;
    public InteractBase(AdModel p0, InteractData p1, Object p2) {}
    public AdModel adModel;
    public InteractListener getListener() { return listener; }
    public int getType() { return type; }
    public boolean isSizeAllowed(int p0, int p1) { return false; }
    public Object reporter;
}

// Stand-in for the ad SDK's TypeHolder: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.crash;

import com.bytedance.sdk.openadsdk.api.model.record.AdRecord;

public class TypeHolder {
    private AdRecord info;
    private int type;
    public AdRecord getInfo() { return info; }
    public int getType() { return type; }
}

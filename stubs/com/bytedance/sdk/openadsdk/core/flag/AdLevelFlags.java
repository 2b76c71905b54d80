// Stand-in for the ad SDK's AdLevelFlags: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.flag;

public class AdLevelFlags {
    public Object getLevelByName(String p0) { return null; }
}

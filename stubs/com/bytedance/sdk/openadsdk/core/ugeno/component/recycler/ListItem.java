// Stand-in for the ad SDK's ListItem: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.recycler;

public class ListItem {
}

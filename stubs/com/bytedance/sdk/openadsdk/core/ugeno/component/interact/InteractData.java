// Stand-in for the ad SDK's InteractData: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.ugeno.component.interact;

public class InteractData {
}

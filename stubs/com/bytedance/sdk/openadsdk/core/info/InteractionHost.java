// Stand-in for the ad SDK's InteractionHost: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.info;

public class InteractionHost {
}

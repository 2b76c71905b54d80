// Stand-in for the ad SDK's MaterialMeta: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.material;

public class MaterialMeta {
}

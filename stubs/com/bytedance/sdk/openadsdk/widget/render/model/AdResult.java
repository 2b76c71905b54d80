// Stand-in for the ad SDK's AdResult: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.widget.render.model;

public class AdResult {
}

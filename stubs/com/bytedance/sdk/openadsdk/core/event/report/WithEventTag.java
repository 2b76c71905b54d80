// Stand-in for the ad SDK's WithEventTag: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.event.report;

import org.json.JSONObject;

public class WithEventTag {
    public WithExtra withExtra(JSONObject p0) { return null; }
}

// Stand-in for the ad SDK's NetResponseCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.network;

import java.util.List;
import java.util.Map;

public interface NetResponseCallback {
    void onResponse(boolean p0, int p1, int p2, String p3, Map<String, List<String>> p4, String p5);
}

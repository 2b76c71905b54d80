// Stand-in for the ad SDK's AdLoadListener: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.listener;

import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.util.List;

public interface AdLoadListener {
    void onResult(boolean p0, List<AdModel> p1, boolean p2);
}

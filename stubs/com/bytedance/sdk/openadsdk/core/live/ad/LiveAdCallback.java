// Stand-in for the ad SDK's LiveAdCallback: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core.live.ad;

import android.util.SparseArray;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import java.util.function.Function;

public interface LiveAdCallback {
    long getCurrentPosition();
    boolean isValidRecord(String p0, int p1);
    void onAdEvent(String p0, AdModel p1, long p2);
    void onAdShown(AdModel p0);
    void release();
    void setDataHandler(Function<SparseArray<Object>, Object> p0);
}

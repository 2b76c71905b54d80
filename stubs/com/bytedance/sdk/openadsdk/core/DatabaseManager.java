// Stand-in for the ad SDK's DatabaseManager: only the members its callers use; getters return what setters stored, other calls answer defaults.
package com.bytedance.sdk.openadsdk.core;

import android.content.Context;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

public class DatabaseManager {
    public static AdModel get(Context p0) { return null; }
    public static int getInstance(Context p0) { return 0; }
}

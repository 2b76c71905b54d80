// Stand-in for the ad SDK's resource text lookup under its shipped short name (com.bytedance.sdk.component.utils.tt):
// a string resource by name, as ResourceUtils.getString.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public final class tt {
    private tt() {
    }

    public static String vf(Context context, String name) {
        return ResourceUtils.getString(context, name);
    }
}

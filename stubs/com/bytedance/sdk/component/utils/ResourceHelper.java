// Stand-in for the ad SDK's label lookup (com.bytedance.sdk.component.utils.ResourceHelper): a string resource by name.
package com.bytedance.sdk.component.utils;

import android.content.Context;

public final class ResourceHelper {
    private ResourceHelper() {
    }

    public static String getLabel(Context context, String name) {
        return ResourceUtils.getString(context, name);
    }
}

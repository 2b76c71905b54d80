// Stand-in for the ad SDK's resource lookup (com.bytedance.sdk.component.utils.ResourceUtils): a string or drawable of the
// app's resources by name.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static int getId(Context context, String name, String type) {
        return context == null || name == null ? 0 : context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static String getString(Context context, String name) {
        int id = getId(context, name, "string");
        return id == 0 ? "" : context.getString(id);
    }

    public static Drawable getDrawable(Context context, String name) {
        int id = getId(context, name, "drawable");
        return id == 0 ? null : context.getResources().getDrawable(id, context.getTheme());
    }
}

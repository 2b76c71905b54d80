// Stand-in for the ad SDK's resource-by-name helper (com.bytedance.sdk.component.utils.DrawableUtils): looks resources up by name in the app's package.
package com.bytedance.sdk.component.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

public final class DrawableUtils {
    private DrawableUtils() {
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    private static int id(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    /** Id of the string resource called name, 0 if there is none. */
    public static int getResourceId(Context context, String name) {
        return id(context, name, "string");
    }

    public static String getString(Context context, String name) {
        int res = getResourceId(context, name);
        return res == 0 ? "" : context.getString(res);
    }

    public static String getResourceString(Context context, String name) {
        return getString(context, name);
    }

    public static Drawable getDrawable(Context context, String name) {
        int res = id(context, name, "drawable");
        return res == 0 ? null : context.getResources().getDrawable(res, context.getTheme());
    }

    public static int getColor(Context context, String name) {
        int res = id(context, name, "color");
        return res == 0 ? 0 : context.getResources().getColor(res, context.getTheme());
    }

    public static void loadImage(Context context, String name, ImageView view) {
        Drawable d = getDrawable(context, name);
        if (view != null && d != null) {
            view.setImageDrawable(d);
        }
    }

    public static void loadBackground(Context context, String name, View view) {
        Drawable d = getDrawable(context, name);
        if (view != null && d != null) {
            view.setBackground(d);
        }
    }
}

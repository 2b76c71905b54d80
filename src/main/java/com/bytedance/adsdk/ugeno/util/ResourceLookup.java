/*
 * Maps a resource name to its integer id through Resources.getIdentifier, with three public entry
 * points that differ only in the resource type string they pass. The Resources object and the
 * package name are taken from the first context seen and kept in static fields, so later calls
 * reuse them whichever context they receive.
 */
package com.bytedance.adsdk.ugeno.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;

import com.protect.strings.runtime.StringDecoder;

import protect.strings.runtime.cipher.support.ByteStringDecoder;

public final class ResourceLookup {

    @SuppressLint("StaticFieldLeak")
    private static Context appContext;
    private static Resources resources;
    private static String packageName;

    public static int getId(Context context, String name) {
        return getResourceId(context, name, StringDecoder.decodeString(new byte[]{}, 200));
    }

    public static int getDrawableId(Context context, String name) {
        return getResourceId(context, name, ByteStringDecoder.decode(new byte[]{}, 103));
    }

    public static int getColorId(Context context, String name) {
        return getResourceId(context, name, ByteStringDecoder.decode(new byte[]{}, 148));
    }

    private static String loadPackageName(Context context) {
        if (packageName == null) {
            packageName = context.getPackageName();
        }
        return packageName;
    }

    private static int getResourceId(Context appContext, String name, String resourceType) {
        if (resources == null) {
            resources = appContext.getResources();
        }

        // getIdentifier returns 0 when the package has no resource with this name and type, so
        // callers get 0 rather than an exception for unknown names.
        return resources.getIdentifier(name, resourceType, loadPackageName(appContext));
    }
}

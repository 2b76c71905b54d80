// Stand-in for the ad SDK's storage folders (com.bytedance.sdk.component.utils.StorageUtils): a named folder in the app's
// internal cache (primary) or its external cache when there is one (secondary); a process mode other than 0 gets its own sub-folder.
package com.bytedance.sdk.component.utils;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static File getPrimaryDir(Context context, int processMode, String name) {
        return folder(context.getCacheDir(), processMode, name);
    }

    public static File getSecondaryDir(Context context, int processMode, String name) {
        File external = context.getExternalCacheDir();
        return folder(external != null ? external : context.getCacheDir(), processMode, name);
    }

    private static File folder(File base, int processMode, String name) {
        File dir = new File(base, name);
        return processMode == 0 ? dir : new File(dir, String.valueOf(processMode));
    }
}

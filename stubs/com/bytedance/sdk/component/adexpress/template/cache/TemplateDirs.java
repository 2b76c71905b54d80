// Stand-in for the express-ad renderer's storage folders: the base folder is the host context's cache folder.
package com.bytedance.sdk.component.adexpress.template.cache;

import android.content.Context;

import com.bytedance.sdk.component.adexpress.core.holder.DatabaseHolder;

import java.io.File;

public final class TemplateDirs {
    private TemplateDirs() {
    }

    public static File getBaseDir() {
        Context context = DatabaseHolder.getInstance().getAdapter().getContext();
        return context.getCacheDir();
    }
}

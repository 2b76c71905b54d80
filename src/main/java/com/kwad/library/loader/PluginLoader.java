/*
 * Loads a plugin APK from a file path into a class loader and a Resources object for that APK,
 * which the two getters then return (both stay null until load assigns them). load runs the
 * base-class load first, then creates an optimized-code directory beside the APK and, on API 34+
 * when the app also targets 34+, marks the APK and that directory read-only. Only after that does
 * it build the class loader and then the resources. An IOException while preparing the directory
 * becomes LoadError 4002, and any exception while loading resources becomes LoadError 4006.
 */
package com.kwad.library.loader;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import com.stringguard.runtime.text.StringDecoder;
import com.kwad.library.loader.dex.ParentClassLoader;
import com.kwad.library.loader.dex.PluginClassLoader2;
import com.kwad.library.loader.resource.ResourceInjector;
import com.kwad.library.solder.lib.ext.PluginError;
import com.kwad.library.solder.lib.Plugin;
import com.kwad.sdk.utils.FileHelper;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.io.IOException;

import app.binding.mapper.logging.LogManager;

public final class PluginLoader extends Plugin {

    private PluginClassLoader2 classLoader;

    private Resources resources;

    public PluginLoader(String id) {
        super(id);
    }

    /**
     * Before Android O the directory is made readable and writable if possible; if either
     * permission is still missing, null is passed instead. From O on, the directory is passed
     * unchanged. The parent wraps this class's own loader, cast to BaseDexClassLoader, so any
     * other loader type throws ClassCastException here.
     */
    private PluginClassLoader2 createClassLoader(File optimizedDir, File apkFile) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (!optimizedDir.canRead()) {
                optimizedDir.setReadable(true);
            }
            if (!optimizedDir.canWrite()) {
                optimizedDir.setWritable(true);
            }
            // Without full access the optimized directory is not usable
            if (!optimizedDir.canRead() || !optimizedDir.canWrite()) {
                optimizedDir = null;
            }
        }
        return new PluginClassLoader2(new ParentClassLoader((BaseDexClassLoader) PluginLoader.class.getClassLoader()),
                apkFile.getAbsolutePath(), optimizedDir, this.libraryDir.getAbsolutePath(), this.pluginInfo.ownClassNames, this.pluginInfo.ownPackagePrefixes);
    }

    private File createOptimizedDir(File apkFile) throws IOException {
        // The directory name comes from pluginConfig and sits in the APK's parent folder; an
        // IOException from ensureDirectory propagates to load, which maps it to 4002.
        File optimizedDir = new File(apkFile.getParentFile(), this.pluginConfig.getOptimizedDirName());
        FileHelper.ensureDirectory(optimizedDir);
        return optimizedDir;
    }

    @Override
    public final void load(Context context, String path) throws PluginError.LoadError {
        super.load(context, path);
        File apkFile = new File(path);
        try {
            File optimizedDir = createOptimizedDir(apkFile);
            // Any failure while setting read-only is swallowed, so loading continues with the
            // files left writable.
            try {
                // Dynamically loaded code must be read-only when targeting API 34+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context != null && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    apkFile.setReadOnly();
                    optimizedDir.setReadOnly();
                }
            } catch (Throwable th) {
            }
            // The class loader is assigned before resources are loaded, so a 4006 failure still
            // leaves this field set while resources stays null.
            this.classLoader = createClassLoader(optimizedDir, apkFile);
            try {
                // context is first dereferenced inside this try, so a null context raises a
                // NullPointerException here, which is caught and reported as 4006 rather than
                // 4002.
                this.resources = ResourceInjector.loadResources(context, context.getResources(), path);
            } catch (Exception e) {
                LogManager.printStackTrace(e);
                throw new PluginError.LoadError(e, 4006);
            }
            new StringBuilder(StringDecoder.decode(new byte[]{}, 188)).append(this.classLoader).append(StringDecoder.decode(new byte[]{}, 153)).append(this.resources);
        } catch (IOException e2) {
            throw new PluginError.LoadError(e2, 4002);
        }
    }

    public final Resources getResources() {
        return this.resources;
    }

    public final PluginClassLoader2 getPluginClassLoader() {
        return this.classLoader;
    }
}

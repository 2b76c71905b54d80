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

    public PluginLoader(String str) {
        super(str);
    }

    private PluginClassLoader2 createClassLoader(File file, File file2) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (!file.canRead()) {
                file.setReadable(true);
            }
            if (!file.canWrite()) {
                file.setWritable(true);
            }
            // Without full access the optimized directory is not usable
            if (!file.canRead() || !file.canWrite()) {
                file = null;
            }
        }
        return new PluginClassLoader2(new ParentClassLoader((BaseDexClassLoader) PluginLoader.class.getClassLoader()),
                file2.getAbsolutePath(), file, this.libraryDir.getAbsolutePath(), this.pluginInfo.ownClassNames, this.pluginInfo.ownPackagePrefixes);
    }

    private File createOptimizedDir(File file) throws IOException {
        File file2 = new File(file.getParentFile(), this.pluginConfig.getOptimizedDirName());
        FileHelper.ensureDirectory(file2);
        return file2;
    }

    @Override
    public final void load(Context context, String str) throws PluginError.LoadError {
        super.load(context, str);
        File file = new File(str);
        try {
            File createOptimizedDir = createOptimizedDir(file);
            try {
                // Dynamically loaded code must be read-only when targeting API 34+
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && context != null && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    file.setReadOnly();
                    createOptimizedDir.setReadOnly();
                }
            } catch (Throwable th) {
            }
            this.classLoader = createClassLoader(createOptimizedDir, file);
            try {
                this.resources = ResourceInjector.loadResources(context, context.getResources(), str);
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

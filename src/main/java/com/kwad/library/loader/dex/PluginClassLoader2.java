package com.kwad.library.loader.dex;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.stringguard.runtime.text.StringDecoder;

import app.binding.mapper.logging.LogManager;
import guard.text.builder.util.StringBuilderUtil;
import guard.text.decode.impl.codec.TextDecoder;

import dalvik.system.BaseDexClassLoader;

import java.io.File;
import java.util.Iterator;
import java.util.List;

public final class PluginClassLoader2 extends BaseDexClassLoader {

    private final ClassLoader parentLoader;
    private final List<String> ownClassNames;
    private final List<String> ownPackagePrefixes;

    public PluginClassLoader2(ClassLoader classLoader, String str, @Nullable File file, String str2, List<String> list, List<String> list2) {
        super(str, file, str2, classLoader);
        this.parentLoader = classLoader;
        this.ownClassNames = list;
        this.ownPackagePrefixes = list2;
        // Walk up to the root class loader
        ClassLoader classLoader2 = classLoader;
        while (classLoader2.getParent() != null) {
            classLoader2 = classLoader2.getParent();
        }
        LogManager.log(TextDecoder.decode(new byte[]{}, 156), new StringBuilder(StringDecoder.decode(new byte[]{}, 21)).append(classLoader2.getClass().getName()).toString());
    }

    @Override
    public final String findLibrary(String str) {
        String findLibrary = super.findLibrary(str);
        if (!TextUtils.isEmpty(findLibrary) || !(this.parentLoader instanceof BaseDexClassLoader)) {
            return findLibrary;
        }
        new StringBuilder(TextDecoder.decode(new byte[]{}, 21)).append(str).append(TextDecoder.decode(new byte[]{}, 227));
        return ((BaseDexClassLoader) this.parentLoader).findLibrary(str);
    }

    @Override
    public final Class<?> loadClass(String str, boolean z) throws ClassNotFoundException {
        if (this.ownClassNames != null && this.ownClassNames.contains(str)) {
            LogManager.log(StringDecoder.decode(new byte[]{}, 106), new StringBuilder(TextDecoder.decode(new byte[]{}, 47)).append(str).append(StringDecoder.decode(new byte[]{}, 39)).toString());
            return super.loadClass(str, z);
        } else if (this.ownPackagePrefixes != null) {
            Iterator<String> it = this.ownPackagePrefixes.iterator();
            while (it.hasNext()) {
                if (str.startsWith(StringBuilderUtil.newBuilder(it.next()).append(StringDecoder.decode(new byte[]{}, 81)).toString())) {
                    return super.loadClass(str, z);
                }
            }
            Class<?> findLoadedClass = findLoadedClass(str);
            if (findLoadedClass != null) {
                return findLoadedClass;
            }
            try {
                return findClass(str);
            } catch (ClassNotFoundException e) {
                try {
                    return getParent().loadClass(str);
                } catch (ClassNotFoundException e2) {
                    e2.addSuppressed(e);
                    throw e2;
                }
            }
        } else {
            Class<?> findLoadedClass2 = findLoadedClass(str);
            if (findLoadedClass2 != null) {
                return findLoadedClass2;
            }
            try {
                return findClass(str);
            } catch (ClassNotFoundException e3) {
                try {
                    return getParent().loadClass(str);
                } catch (ClassNotFoundException e4) {
                    e4.addSuppressed(e3);
                    throw e4;
                }
            }
        }
    }

}

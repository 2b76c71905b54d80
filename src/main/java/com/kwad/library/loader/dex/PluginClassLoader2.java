/*
 * Dex class loader for a plugin that picks the delegation order for each class name. A name in
 * ownClassNames, or one starting with a listed prefix plus a fixed suffix, goes through
 * BaseDexClassLoader's standard loadClass. Every other name is looked up in this loader's own dex
 * first and only then in the parent. Native library lookups that fail locally fall back to the
 * parent when the parent is a BaseDexClassLoader.
 */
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

    /**
     * Both lists are kept as given, and either may be null. parent must be non-null, because the
     * loop below calls getParent on it to walk up to the root loader.
     */
    public PluginClassLoader2(ClassLoader parent, String dexPath, @Nullable File optimizedDirectory, String librarySearchPath, List<String> ownClassNames, List<String> ownPackagePrefixes) {
        super(dexPath, optimizedDirectory, librarySearchPath, parent);
        this.parentLoader = parent;
        this.ownClassNames = ownClassNames;
        this.ownPackagePrefixes = ownPackagePrefixes;
        // Walk up to the root class loader
        ClassLoader rootLoader = parent;
        while (rootLoader.getParent() != null) {
            rootLoader = rootLoader.getParent();
        }
        LogManager.log(TextDecoder.decode(new byte[]{}, 156), new StringBuilder(StringDecoder.decode(new byte[]{}, 21)).append(rootLoader.getClass().getName()).toString());
    }

    @Override
    public final String findLibrary(String name) {
        // The local library path is searched first. Its result is returned when it is non-empty or
        // when the parent is not a BaseDexClassLoader; otherwise, for example when this lookup
        // returns null, the parent's findLibrary result is returned, which may also be null.
        String path = super.findLibrary(name);
        if (!TextUtils.isEmpty(path) || !(this.parentLoader instanceof BaseDexClassLoader)) {
            return path;
        }
        new StringBuilder(TextDecoder.decode(new byte[]{}, 21)).append(name).append(TextDecoder.decode(new byte[]{}, 227));
        return ((BaseDexClassLoader) this.parentLoader).findLibrary(name);
    }

    @Override
    public final Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // An exact match in ownClassNames takes priority over the prefix list.
        if (this.ownClassNames != null && this.ownClassNames.contains(name)) {
            LogManager.log(StringDecoder.decode(new byte[]{}, 106), new StringBuilder(TextDecoder.decode(new byte[]{}, 47)).append(name).append(StringDecoder.decode(new byte[]{}, 39)).toString());
            return super.loadClass(name, resolve);
        } else if (this.ownPackagePrefixes != null) {
            Iterator<String> it = this.ownPackagePrefixes.iterator();
            while (it.hasNext()) {
                if (name.startsWith(StringBuilderUtil.newBuilder(it.next()).append(StringDecoder.decode(new byte[]{}, 81)).toString())) {
                    return super.loadClass(name, resolve);
                }
            }
            // Child-first path: a class this loader already defined is returned from the cache,
            // since defining it a second time would throw LinkageError.
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            try {
                return findClass(name);
            } catch (ClassNotFoundException e) {
                // If the parent fails too, its exception is thrown with the local one attached as
                // suppressed. The resolve flag is not used on this path.
                try {
                    return getParent().loadClass(name);
                } catch (ClassNotFoundException e2) {
                    e2.addSuppressed(e);
                    throw e2;
                }
            }
        } else {
            // With no prefix list, every name not matched above takes the same child-first path as
            // the prefix branch.
            Class<?> loaded = findLoadedClass(name);
            if (loaded != null) {
                return loaded;
            }
            try {
                return findClass(name);
            } catch (ClassNotFoundException e3) {
                try {
                    return getParent().loadClass(name);
                } catch (ClassNotFoundException e4) {
                    e4.addSuppressed(e3);
                    throw e4;
                }
            }
        }
    }

}

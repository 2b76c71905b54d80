/*
 * Produces a Resources object for an external APK by creating a new AssetManager through
 * reflection and filling it with the APK path, the host package's resource path, extra paths read
 * from an ApplicationInfo field and selected shared library files. loadResources is the entry
 * point: under one lock it returns the cached instance for the path, or calls createResources and
 * caches the result. buildResources compares the exact class name of the host context's Resources
 * with several computed names and passes the AssetManager to one of the nested factories. Each
 * named-class factory falls back to BaseResourcesFactory and then to a plain Resources
 * constructor, so an Exception from reflection leads to a simpler construction instead of a
 * failure.
 */
package com.kwad.library.loader.resource;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import com.OOoO.ooO.oo.oO;
import com.kwad.library.solder.lib.SolderLogger;
import com.kwad.sdk.utils.ReflectUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.Map;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * Builds a Resources object that combines an external APK's assets with the host app's resources.
 */
public final class ResourceInjector {

    /**
     * Created resources, keyed by APK path.
     */
    private static Map<String, Resources> resourcesCache = new HashMap<String, Resources>();

    /**
     * Guards resourcesCache. The map is read and written only inside loadResources while this lock
     * is held, because HashMap is not safe for concurrent use.
     */
    private static final Object cacheLock = new Object();

    /**
     * @param context host context
     * @param hostRes host resources
     * @param apkPath path of the external apk
     * @return resources for the apk
     */
    @NonNull
    public static Resources loadResources(Context context, Resources hostRes, String apkPath)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The lock is held for the whole creation, so two threads asking for the same path build
        // the AssetManager once and the second one gets the cached entry. Creation for different
        // paths is also serialised.
        synchronized (cacheLock) {
            Resources result = resourcesCache.get(apkPath);
            // Cache miss. Keys are compared as exact strings, so two spellings of the same file
            // get separate entries.
            if (result == null) {
                result = createResources(context, hostRes, apkPath);
                if (result == null) {
                    // A null result becomes a RuntimeException whose message ends with the path,
                    // so callers never receive null and null is never cached.
                    throw new RuntimeException(oO0Ooo.oO0Ooo(new byte[]{}, 134) + apkPath);
                }
                // Only successful results are stored. A thrown exception leaves the cache
                // unchanged, so the next call for that path tries again.
                resourcesCache.put(apkPath, result);
            }
            return result;
        }
    }

    /**
     * Adds an asset path, falling back to a second method name if the first call fails.
     */
    private static int addAssetPathCompat(AssetManager assetManager, String dexPath)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The first computed method name is tried first. Any Throwable, including a missing
        // method, switches to the second name with the same argument. An exception from the second
        // call propagates to the caller.
        try {
            ReflectUtils.invokeMethod(assetManager, oO0Ooo.oO0Ooo(new byte[]{}, 60), dexPath);
        } catch (Throwable t) {
            ReflectUtils.invokeMethod(assetManager, oO.oO0Ooo(new byte[]{}, 114), dexPath);
        }

        // The result is the constant 0, not the value returned by either reflective call.
        return 0;
    }

    private static boolean isTypeOne(Resources hostRes) {
        // This check and the other type checks compare the exact runtime class name of the given
        // Resources with a computed string, so subclasses do not match.
        return oO0Ooo.oO0Ooo(new byte[]{}, 237).equals(hostRes.getClass().getName());
    }

    private static boolean isTypeTwo(Resources resource) {
        return oO0Ooo.oO0Ooo(new byte[]{}, 132).equals(resource.getClass().getName());
    }

    private static boolean isTypeThree(Resources resource) {
        return oO0Ooo.oO0Ooo(new byte[]{}, 15).equals(resource.getClass().getName());
    }

    private static boolean isNotTypeFour(Resources hostRes) {
        // Negated check: it is true for every class name except the computed one. In
        // buildResources it therefore catches every class the earlier checks missed, and leaves
        // the plain constructor for that one name.
        return !oO0Ooo.oO0Ooo(new byte[]{}, 12).equals(hostRes.getClass().getName());
    }

    /**
     * Creates a fresh AssetManager holding the apk, the host package and its extra paths,
     * then wraps it in a Resources object.
     */
    private static Resources createResources(Context hostContext, Resources hostRes,
            String apkPath) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // A new, empty AssetManager, so none of the host's existing asset paths are present until
        // they are added below.
        AssetManager assets = ReflectUtils.newInstance(AssetManager.class);

        // The external APK is added first, before any host path.
        ReflectUtils.invokeMethod(assets, oO.oO0Ooo(new byte[]{}, 61), apkPath);

        if (hostContext != null) {
            // Adding the host's own package path lets lookups through the combined AssetManager
            // also find host resources.
            String resourcePath = hostContext.getPackageResourcePath();
            ReflectUtils.callMethod(assets, oO0Ooo.oO0Ooo(new byte[]{}, 190), resourcePath);
        } else {
            SolderLogger.logError(oO.oO0Ooo(new byte[]{}, 98), oO0Ooo.oO0Ooo(new byte[]{}, 126));
        }

        ApplicationInfo ai = hostContext.getApplicationInfo();
        try {
            // Reads an ApplicationInfo field through reflection using a computed name. Only String
            // elements of an array value are added. A null value, a non-array value and non-String
            // elements are skipped.
            Object o = ReflectUtils.getField(ai, oO0Ooo.oO0Ooo(new byte[]{}, 133));
            if (o != null && o.getClass().isArray()) {
                Object[] paths = (Object[]) o;
                int pathCount = paths.length;
                if (pathCount > 0) {
                    for (Object entry : paths) {
                        if ( entry instanceof String) {
                            String item = (String) entry;
                            addResourceAssetPath(assets, item);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            // Any failure while adding these paths is printed and ignored, so creation goes on
            // without them.
            t.printStackTrace();
        }
        try {
            // Shared library files are filtered by a computed suffix, and null entries are
            // skipped.
            String[] sharedLibraryFiles = ai.sharedLibraryFiles;
            if (sharedLibraryFiles != null && sharedLibraryFiles.length > 0) {
                for (String file : sharedLibraryFiles) {
                    if (file != null && file.endsWith(oO.oO0Ooo(new byte[]{}, 104))) {
                        // Uses the two-name fallback. If both calls fail, the exception reaches
                        // the outer catch and ends the loop, so later library files in the array
                        // are not added.
                        addAssetPathCompat(assets, file);
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        // The display metrics and configuration come from hostRes, but buildResources uses them
        // only in its last branch. The factories read them from the context's Resources instead.
        return buildResources(hostContext, assets, hostRes.getDisplayMetrics(), hostRes.getConfiguration());
    }

    private static void addResourceAssetPath(AssetManager assets, String item)
            throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        try {
            ReflectUtils.invokeMethod(assets, oO0Ooo.oO0Ooo(new byte[]{}, 103), item);
        } catch (Throwable e) {
            ReflectUtils.invokeMethod(assets, oO.oO0Ooo(new byte[]{}, 21), item);
        }
    }

    /**
     * Picks how to build the Resources from the class name of the host context's resources.
     *
     * @param context host context
     * @param assets asset manager with the external apk
     * @param display display metrics
     * @param consfig configuration
     * @return resource
     */
    private static Resources buildResources(Context context, AssetManager assets, DisplayMetrics display,
            Configuration consfig) {
        Resources out;
        // The branch is chosen from the context's Resources, not from the hostRes argument passed
        // to createResources.
        Resources origin = context.getResources();
        // Order matters: the five exact-name checks run before isNotTypeFour, which matches every
        // name but one. For example, a class name that equals none of the six strings goes to
        // BaseResourcesFactory.
        if (isTypeA(origin)) {
            out = HookResourcesFactory.create(origin, assets);
        } else if (isTypeB(origin)) {
            out = ImplResourcesFactory.create(origin, assets);
        } else if (isTypeThree(origin)) {
            out = SimpleResourcesFactory.create(origin, assets);
        } else if (isTypeOne(origin)) {
            out = ContextResourcesFactory.create(context, origin, assets);
        } else if (isTypeTwo(origin)) {
            out = ReflectiveResourcesFactory.create(origin, assets);
        } else if (isNotTypeFour(origin)) {
            out = BaseResourcesFactory.create(origin, assets);
        } else {
            // Reached only when the class name equals the string checked by isNotTypeFour and none
            // of the earlier strings.
            out = new Resources(assets, display, consfig);
        }
        return out;
    }

    private static boolean isTypeA(Resources hostRes) {
        return oO.oO0Ooo(new byte[]{}, 239).equals(hostRes.getClass().getName());
    }

    private static boolean isTypeB(Resources hostRes) {
        return  oO.oO0Ooo(new byte[]{}, 230).equals(hostRes.getClass().getName());
    }

    /**
     * Builds the resources through a named class, falling back to the base factory.
     */
    public static final class HookResourcesFactory {
        /**
         * Three stages: the named class, then BaseResourcesFactory, then a plain Resources built
         * with the same metrics and configuration. Unlike the sibling factories, this one prints
         * no stack traces.
         */
        private static Resources createWithFallback(Resources resources, AssetManager assets) {
            Resources source;
            try {
                source = createViaFactoryDirect(resources, assets);
            } catch (Exception e) {
                try {
                    source = BaseResourcesFactory.create(resources, assets);
                } catch (Exception e2) {
                    source = new Resources(assets,
                            resources.getDisplayMetrics(), resources.getConfiguration());
                }
            }
            return source;
        }

        private static Resources createViaFactoryDirect(Resources resources, AssetManager assets) {
            Resources source;
            // Builds an instance of a class found by computed name, using the arguments
            // (AssetManager, DisplayMetrics, Configuration). A null return is turned into an
            // exception so the fallback in createWithFallback runs.
            source = (Resources) ReflectUtils.newInstanceByName(oO0Ooo.oO0Ooo(new byte[]{}, 22), assets,
                    resources.getDisplayMetrics(), resources.getConfiguration());
            if (source == null) {
                throw new RuntimeException(oO.oO0Ooo(new byte[]{}, 3));
            }
            return source;
        }

        public static Resources create(Resources resources, AssetManager assets) {
            return createWithFallback(resources, assets);
        }

    }

    /**
     * Uses the same three-stage fallback as HookResourcesFactory with a different computed class
     * name, and prints each caught exception.
     */
    public static final class ImplResourcesFactory {
        private static Resources createWithFallback(Resources res, AssetManager am) {
            Resources result;
            try {
                result = createViaFactoryAlt(res, am);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    result = BaseResourcesFactory.create(res, am);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    result = new Resources(am,
                            res.getDisplayMetrics(), res.getConfiguration());
                }
            }
            return result;
        }

        private static Resources createViaFactoryAlt(Resources res, AssetManager am) {
            Resources result;
            result = (Resources) ReflectUtils.newInstanceByName(oO.oO0Ooo(new byte[]{}, 175), am,
                    res.getDisplayMetrics(), res.getConfiguration());
            if (result == null) {
                throw new RuntimeException(oO0Ooo.oO0Ooo(new byte[]{}, 184));
            }
            return result;
        }

        public static Resources create(Resources res, AssetManager am) {
            return createWithFallback(res, am);
        }

    }

    /**
     * Uses the same fallback chain again, but returns directly from each stage instead of going
     * through a local variable.
     */
    public static final class SimpleResourcesFactory {
        private static Resources createWithFallback(Resources res, AssetManager am) {
            try {
                return createViaFactory(res, am);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    return BaseResourcesFactory.create(res, am);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return new Resources(am, res.getDisplayMetrics(),
                            res.getConfiguration());
                }
            }
        }

        private static Resources createViaFactory(Resources res, AssetManager am) {
            Resources result;
            result = (Resources) ReflectUtils.newInstanceByName(oO.oO0Ooo(new byte[]{}, 7),
                    am, res.getDisplayMetrics(), res.getConfiguration());
            if (result == null) {
                throw new RuntimeException(oO0Ooo.oO0Ooo(new byte[]{}, 109));
            }
            return result;
        }

        public static Resources create(Resources res, AssetManager am) {
            return createWithFallback(res, am);
        }

    }

    /**
     * Instantiates the host resources' own class with the new AssetManager,
     * or a plain Resources if that fails.
     */
    public static final class BaseResourcesFactory {

        private static Resources createByReflection(Resources res, AssetManager am) {
            Resources result;
            try {
                // Looks for a constructor on the host Resources' runtime class that takes the new
                // AssetManager plus the host's metrics and configuration. Any Exception, including
                // the one thrown for a null result below, yields a plain Resources instead.
                result = (Resources) ReflectUtils.newInstanceOf(res.getClass(), am,
                        res.getDisplayMetrics(), res.getConfiguration());
                if (result == null) {
                    throw new RuntimeException(oO0Ooo.oO0Ooo(new byte[]{}, 48));
                }
            } catch (Exception e) {
                result = new Resources(am, res.getDisplayMetrics(),
                        res.getConfiguration());
            }
            return result;
        }

        public static Resources create(Resources res, AssetManager am) {
            return createByReflection(res, am);
        }

    }

    /**
     * Uses the same fallback chain as the other factories, with the class name computed in
     * createViaCompat.
     */
    public static final class ReflectiveResourcesFactory {
        private static Resources createWithFallback(Resources res, AssetManager am) {
            Resources result;
            try {
                result = createViaCompat(res, am);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    result = BaseResourcesFactory.create(res, am);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    result = new Resources(am, res.getDisplayMetrics(),
                            res.getConfiguration());
                }
            }
            return result;
        }

        private static Resources createViaCompat(Resources res, AssetManager am) {
            Resources result;
            result = (Resources) ReflectUtils.newInstanceByName(oO0Ooo.oO0Ooo(new byte[]{}, 37), am,
                    res.getDisplayMetrics(), res.getConfiguration());
            if (result == null) {
                throw new RuntimeException(oO0Ooo.oO0Ooo(new byte[]{}, 31));
            }
            return result;
        }

        public static Resources create(Resources res, AssetManager am) {
            return createWithFallback(res, am);
        }

    }


    /**
     * Builds the resources through a named class and then copies the package name
     * and a value from the host resources onto it.
     */
    public static final class ContextResourcesFactory {
        /**
         * Same fallback chain. The package name and the copied value are applied only in the first
         * stage, so instances from the fallback stages lack them.
         */
        private static Resources createWithFallback(Context webContext, Resources hostRes,
                                                    AssetManager assets) {
            Resources resources;
            try {
                resources = createWithPackage(webContext, hostRes, assets);
            } catch (Exception e) {
                e.printStackTrace();
                try {
                    resources = BaseResourcesFactory.create(hostRes, assets);
                } catch (Exception e1) {
                    e1.printStackTrace();
                    resources = new Resources(assets,
                            hostRes.getDisplayMetrics(), hostRes.getConfiguration());
                }
            }
            return resources;
        }

        private static Resources createWithPackage(Context webContext, Resources hostRes,
                                                   AssetManager assets) {
            Resources resources;
            resources = (Resources) ReflectUtils.newInstanceByName(oO.oO0Ooo(new byte[]{}, 201), assets,
                    hostRes.getDisplayMetrics(), hostRes.getConfiguration());
            if (resources == null) {
                throw new RuntimeException(oO.oO0Ooo(new byte[]{}, 242));
            }
            try {
                // Calls a computed method on the new instance with the host context's package
                // name. A failure is logged, and creation continues.
                ReflectUtils.invokeMethod(resources, oO0Ooo.oO0Ooo(new byte[]{}, 189),
                        webContext.getPackageName());
            } catch (Exception e) {
                SolderLogger
                        .logError(oO0Ooo.oO0Ooo(new byte[]{}, 48), oO0Ooo.oO0Ooo(new byte[]{}, 209), e);
            }
            try {
                // Reads a value from hostRes by calling a computed method, then writes it into a
                // computed field of the new instance. A failure is logged, and the instance is
                // returned either way.
                Object hostValue = ReflectUtils.invokeForResult(hostRes,
                        oO0Ooo.oO0Ooo(new byte[]{}, 121));
                ReflectUtils.assignValue(resources,
                        oO0Ooo.oO0Ooo(new byte[]{}, 1), hostValue);
            } catch (Exception e) {
                SolderLogger.logError(oO.oO0Ooo(new byte[]{}, 238),
                        oO0Ooo.oO0Ooo(new byte[]{}, 230), e);
            }
            return resources;
        }

        public static Resources create(Context webContext, Resources hostRes, AssetManager assets) {
            return createWithFallback(webContext, hostRes, assets);
        }

    }

}

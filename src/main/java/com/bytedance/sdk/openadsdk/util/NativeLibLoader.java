/*
 * Loads a native library by name through up to three routes, in order. While the lib directory
 * under the plugin root existed at class load, loadLibrary first calls a private runtime load
 * method by reflection with the path found by this class's loader. If that route is off or fails,
 * System.loadLibrary is used. If that throws, loadFromCache loads a cached copy, or extracts one
 * from an archive in the SDK cache directory, by absolute path. Failures go to the event reporter
 * unless isDebuggable is true, and one particular library name also switches off the core native
 * flag.
 */
package com.bytedance.sdk.openadsdk.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.protect.strings.codec.StringDecoder;
import com.bytedance.pangle.util.CloseUtils;
import com.bytedance.sdk.component.utils.Logger;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.core.AdCoreConfig;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.abi.CpuAbiDetector;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;

import dalvik.system.BaseDexClassLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import protect.runtime.builder.codec.StringBuilderUtil;
import protect.runtime.text.codec.impl.ByteStringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeLibLoader {

    /**
     * Evaluated once when the class loads; set to false after the reflective route throws, so
     * later loads skip that route.
     */
    private static boolean loadEnabled = getLibDir().exists();

    private static Method nativeLoadMethod;

    /**
     * Null means not yet computed; after the first isDebuggable call the value stays fixed.
     */
    private static Boolean debuggableCache;

    private static boolean loadViaClassLoader(String soName) {
        try {
            if (nativeLoadMethod == null) {
                // Looks up a declared Runtime method that takes a path and a ClassLoader; it is
                // cached and made accessible only once.
                Method mt = Runtime.class.getDeclaredMethod(StringDecoder.decode(new byte[]{}, 207), String.class, ClassLoader.class);
                nativeLoadMethod = mt;
                mt.setAccessible(true);
            }
            // If the loader is not a BaseDexClassLoader, the cast throws and the catch below
            // disables this route.
            BaseDexClassLoader pl = (BaseDexClassLoader) NativeLibLoader.class.getClassLoader();
            if (nativeLoadMethod != null && pl != null) {
                String libPath = pl.findLibrary(soName);
                synchronized (NativeLibLoader.class) {
                    // The invoke result is ignored, so true only means the call returned without
                    // throwing; the lock serialises these loads across threads.
                    nativeLoadMethod.invoke(null, libPath, pl);
                    return true;
                }
            }
        } catch (Throwable e) {
            // Any failure in lookup, cast or invoke turns this route off for the rest of the
            // process and reports the library name.
            loadEnabled = false;
            JSONObject extra = new JSONObject();
            try {
                extra.putOpt(ByteStringDecoder.decode(new byte[]{}, 199), soName);
                extra.putOpt(ByteStringDecoder.decode(new byte[]{}, 3), StringDecoder.decode(new byte[]{}, 233));
            } catch (JSONException ignored) {
            }
            EventReporter.getInstance().reportErrorDetail(ByteStringDecoder.decode(new byte[]{}, 218), extra, e);
        }

        // Reached only when the method or loader was null; loadEnabled stays unchanged and the
        // caller falls back to System.loadLibrary.
        return false;
    }

    public static File getLibDir() {
        File pluginDir = PluginDirs.getRootDir(SdkContext.getContext());
        return new File(pluginDir, StringDecoder.decode(new byte[]{}, 111));
    }

    public static void loadLibrary(String soName) {
        try {
            // Short-circuit: when loadEnabled is false the reflective route is never attempted.
            if (!loadEnabled || !loadViaClassLoader(soName)) {
                System.loadLibrary(soName);
            }
        } catch (Throwable e) {
            // The first error is passed on so it can be reported if the cache route also fails. An
            // exception rethrown by loadAbsolute escapes loadLibrary to the caller.
            loadFromCache(soName, e);
        }
    }

    private static boolean loadFromCache(String soName, Throwable e) {
        String cacheDir = SdkConfig.getCacheDirPath(SdkContext.getContext());
        StringBuilder builder = new StringBuilder(StringDecoder.decode(new byte[]{}, 245)).append(soName);
        // The full file name is a decoded prefix, then soName, then a decoded suffix.
        String soFullName = StringBuilderUtil.appendDecodedAndBuild(new byte[]{}, 169, builder);
        File soFile = new File(cacheDir, StringDecoder.decode(new byte[]{}, 196)+soFullName);
        // 优先尝试加载已缓存解压so文件
        if (soFile.exists() && soFile.length() > 0) {
            // If loading fails, loadAbsolute deletes the cached file and rethrows, so a bad copy
            // is extracted again on a later call.
            return loadAbsolute(soName, soFile.getAbsolutePath());
        }
        // 判断是否可以解压
        File targetLib = new File(cacheDir, ByteStringDecoder.decode(new byte[]{}, 52));
        // Extraction needs a non-empty archive in the cache directory; otherwise the load error is
        // reported with a placeholder name.
        if (targetLib.exists() && targetLib.length() > 0) {
            // 解压
            extractLibrary(targetLib, soFile, soFullName);
            // extractLibrary wrote to the first path; the check after it rebuilds the path with a
            // separately decoded prefix.
            soFile = new File(cacheDir, StringDecoder.decode(new byte[]{}, 133)+soFullName);
            if (soFile.exists() && soFile.length() > 0) {
                try {
                    // Tries System.loadLibrary again first; if that throws, it loads the extracted
                    // file by absolute path.
                    System.loadLibrary(soName);
                    return true;
                } catch (Throwable ex) {
                    return loadAbsolute(soName, soFile.getAbsolutePath());
                }
            }
            // Reached when extraction left no usable file; a decoded suffix is added to the name
            // before reporting.
            soFullName = StringBuilderUtil.buildWithDecoded(new byte[]{}, 185, StringBuilderUtil.newBuilder(soFullName));
            reportLoadError(soName, soFullName, e);
        } else {
            reportLoadError(soName, StringDecoder.decode(new byte[]{}, 19), e);
        }
        return false;
    }

    public static boolean isDebuggable() {
        if (debuggableCache != null) {
            return debuggableCache;
        }
        debuggableCache = false;
        try {
            Context context = SdkContext.getContext();
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_CONFIGURATIONS).applicationInfo;
            // True only when ApplicationInfo.FLAG_SYSTEM is set; an exception leaves the cached
            // value false.
            debuggableCache = (applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
        } catch (Exception e) {
            Logger.error(StringDecoder.decode(new byte[]{}, 92), e);
        }
        return debuggableCache;
    }

    private static boolean loadAbsolute(String soName, String absolutePath) {
        try {
            System.load(absolutePath);
            return true;
        } catch (Throwable e) {
            // The file is deleted so it is not reused. The error is reported and then rethrown to
            // the caller.
            new File(absolutePath).delete();
            StringBuilder builder = new StringBuilder(ByteStringDecoder.decode(new byte[]{}, 139)).append(soName);
            reportLoadError(soName, StringBuilderUtil.appendDecodedAndBuild(new byte[]{}, 184, builder), e);throw e;
        }
    }

    private static void extractLibrary(File libFile, File cacheFile, String soFullName) {
        try {
            ZipFile zipFile = new ZipFile(libFile);
            // Searches first under the detected ABI's directory and then under a second path; if
            // neither entry exists, nothing is written.
            ZipEntry soEntry = zipFile.getEntry(ByteStringDecoder.decode(new byte[]{}, 209)+CpuAbiDetector.getAbi()+ ByteStringDecoder.decode(new byte[]{}, 47)+soFullName);
            if (soEntry == null) {
                soEntry = zipFile.getEntry( ByteStringDecoder.decode(new byte[]{}, 82)+soFullName);
            }
            if (soEntry == null) {
                return;
            }
            // Parent directories are created so the output stream can open the cache file.
            cacheFile.getParentFile().mkdirs();
            OutputStream out = null;
            FileOutputStream fileOut = null;
            InputStream in = null;
            try {
                fileOut = new FileOutputStream(cacheFile);
                in = new BufferedInputStream(zipFile.getInputStream(soEntry));
                out = new BufferedOutputStream(fileOut);
                int rb = -1;
                // Copies in 102,400-byte chunks until read returns -1.
                byte[] buffer = new byte[1024 * 100];
                while ((rb = in.read(buffer)) != -1) {
                    out.write(buffer, 0, rb);
                }
            } finally {
                CloseUtils.closeQuietly(in);
                // The buffered stream is closed before its underlying file stream so buffered
                // bytes are flushed.
                CloseUtils.closeQuietly(out);
                CloseUtils.closeQuietly(fileOut);
            }
        } catch (Throwable e) {
            // All errors are logged and swallowed; loadFromCache then decides from whether a
            // non-empty file exists.
            Logger.error(ByteStringDecoder.decode(new byte[]{}, 146), e);
        }
    }

    private static void reportLoadError(String soName, String soFullName, Throwable error) {
        // A match turns off AdCoreConfig.nativeLibEnabled whether or not the report below is sent.
        if(ByteStringDecoder.decode(new byte[]{}, 80).equals(soName)){
            AdCoreConfig.nativeLibEnabled = false;
        }
        // Reports are sent only when isDebuggable returns false.
        if (!isDebuggable()) {
            JSONObject extra = new JSONObject();
            try {
                extra.putOpt(ByteStringDecoder.decode(new byte[]{}, 74), soName);
                extra.putOpt(StringDecoder.decode(new byte[]{}, 214), soFullName);
            } catch (JSONException ignored) {
            }
            EventReporter.getInstance().reportErrorDetail(ByteStringDecoder.decode(new byte[]{}, 93), extra, error);
        }
    }
}

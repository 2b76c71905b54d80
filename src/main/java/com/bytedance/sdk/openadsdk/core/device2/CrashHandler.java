/*
 * Counts uncaught crashes whose stack trace mentions the SDK package and, after three such crashes
 * in a short window, deletes the SDK's cached data. handleUncaughtException reports every crash
 * and passes SDK crashes to recordCrash. recordCrash keeps a count and a window start time in a
 * Properties file under cachePath, which initDirectory chooses. releaseModules does the cleanup
 * once the count reaches three. getInstance builds a new handler on each call, so the directory is
 * resolved again each time.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.bytedance.sdk.component.adexpress.template.cache.ResourceCache;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.api.plugin.PluginDirs;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.cache2.SettingsStore;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;
import com.bytedance.sdk.openadsdk.core.component.reward.cache.RewardCacheManager;
import com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashAdLoader;
import com.bytedance.sdk.openadsdk.core.config2.DeviceReporter;
import com.bytedance.sdk.openadsdk.core.log2.CrashReporter;
import com.bytedance.sdk.openadsdk.core.ugeno.offline.OfflineResourceManager;
import com.bytedance.sdk.openadsdk.util.ProcessUtils;
import com.textcodec.runtime.decode.StringDecoder;
import app.strings.decode.runtime.codec.ByteStringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;
import java.util.function.Function;

/**
 * 记录 SDK 引起的崩溃，短时间内多次崩溃时清理缓存数据
 */
public class CrashHandler {

    /**
     * Directory holding the crash record file; it stays null when no Context exists or setup
     * throws, and recordCrash then calls initDirectory again.
     */
    private String cachePath;

    private CrashHandler() {
        initDirectory();
    }

    /**
     * Clears the splash, reward, device-reporting, template-resource and offline-resource caches.
     * It then calls the delete-cache function from AdSdkManager with an action-7 request when one
     * is set, and finally clears the config, SP and settings stores. Each group has its own try,
     * so one failure does not stop the rest.
     */
    private void releaseModules() {
        try {
            SplashAdLoader.create().release();
        } catch (Throwable e) {
            // ignore
        }

        try {
            RewardCacheManager.getInstance().clearCacheFiles();
        } catch (Throwable e) {
            // ignore
        }

        try {
            DeviceReporter.clearCaches();
        } catch (Throwable e) {
            // ignore
        }

        try {
            ResourceCache.clearCacheDir();
            OfflineResourceManager.getInstance().deleteCache();
        } catch (Throwable e) {
            // ignore
        }

        try {
            Function<SparseArray<Object>, Object> deleteCacheFunc = AdSdkManager.getInstance().getDeleteCacheFunction();
            if (deleteCacheFunc != null) {
                //noinspection unchecked
                deleteCacheFunc.apply(RequestBuilder.create()
                        .setAction(7)
                        .setResultType(Void.class)
                        .build()
                );
            }
        } catch (Throwable e) {
            // ignore
        }

        try {
            AdConfigManager.getInstance().clearAll();
            SpCache.getInstance().clearAll();
            SettingsStore.getInstance().clear();
        } catch (Throwable e) {
            // ignore
        }
    }

    /**
     * In one named process the directory comes from a named plugin directory; otherwise, or if
     * that gives nothing, a subdirectory of the plugin root is created and used.
     */
    private void initDirectory() {
        Context context = SdkContext.getContext();
        if (context == null) {
            return;
        }

        try {
            String processName = ProcessUtils.getProcessName();
            if (ByteStringDecoder.decode(new byte[]{}, 92).equals(processName)) {
                File path = PluginDirs.getPluginDir(context, StringDecoder.decodeString(new byte[]{}, 111));
                if (path != null) {
                    path.mkdirs();
                    cachePath = path.getPath();
                }
            }

            if (TextUtils.isEmpty(cachePath)) {
                File filePath = PluginDirs.getPluginRoot(context);
                File path = new File(filePath, StringDecoder.decodeString(new byte[]{}, 34));
                if (!path.exists()) {
                    path.mkdirs();
                }
                cachePath = path.getPath();
            }
        } catch (Throwable e) {
            // ignore
        }
    }

    public static CrashHandler getInstance() {
        return new CrashHandler();
    }

    public void handleUncaughtException(Thread t, Throwable e) {
        boolean catchIt = false;
        try {
            final StringWriter stringWriter = new StringWriter();
            final PrintWriter printWriter = new PrintWriter(stringWriter);
            e.printStackTrace(printWriter);
            String errorMessage = stringWriter.toString();
            // Only crashes whose printed trace, causes included, contains the package name of
            // TTAdConstant count as SDK crashes; if building the trace throws, catchIt stays
            // false.
            catchIt = errorMessage != null && errorMessage.contains(TTAdConstant.class.getPackage().getName());

            // 上报
            CrashReporter.getInstance().reportCrash(t, e);
        } catch (Throwable ignore) {
        }

        // Reporting happens before this check, so every crash is reported but only SDK crashes are
        // counted.
        if (catchIt) {
            recordCrash(t, e);
        }
    }

    /**
     * A missing or unreadable record file is written fresh with an initial count and the current
     * time, and that crash is done. Otherwise a crash under 5 minutes (300000 ms) after the stored
     * time adds one, and a later crash resets the count to 1 and restarts the window. With count 1
     * stored at time T, crashes at T+2 and T+4 minutes bring it to 2 and then 3. At 3 the file is
     * deleted and releaseModules runs.
     */
    private void recordCrash(Thread t, Throwable e) {
        FileInputStream fi = null;
        FileOutputStream fo = null;
        try {
            if (TextUtils.isEmpty(cachePath)) {
                initDirectory();
            }

            if (TextUtils.isEmpty(cachePath)) {
                return;
            }

            File cache = new File(cachePath, ByteStringDecoder.decode(new byte[]{}, 173));
            boolean needRefresh = false;
            if (!cache.exists() || !cache.isFile() || !cache.canRead()) {
                Properties values = new Properties();
                values.setProperty(StringDecoder.decodeString(new byte[]{}, 171), StringDecoder.decodeString(new byte[]{}, 9));
                values.setProperty(StringDecoder.decodeString(new byte[]{}, 97), String.valueOf(System.currentTimeMillis()));
                fo = new FileOutputStream(cache);
                values.store(fo, ByteStringDecoder.decode(new byte[]{120, 76, 68, 116, 103, 47, 109, 109, 120, 119, 82, 55, 102, 105, 76, 100, 43, 103, 61, 61, 10}, 230));

                Logger2.i(StringDecoder.decodeString(new byte[]{}, 217), StringDecoder.decodeString(new byte[]{}, 98));
                return;
            }

            final Properties crashProps = new Properties();
            fi = new FileInputStream(cache);
            crashProps.load(fi);

            String countStr = crashProps.getProperty(ByteStringDecoder.decode(new byte[]{}, 136), StringDecoder.decodeString(new byte[]{}, 80));
            // Integer.valueOf and Long.valueOf throw on malformed text; the outer catch logs this
            // and the file is left as it was.
            int count = Integer.valueOf(countStr);
            boolean deleteCache = false;
            String timeStr = crashProps.getProperty(ByteStringDecoder.decode(new byte[]{89, 120, 70, 121, 68, 71, 119, 78, 99, 55, 110, 113, 56, 112, 57, 121, 85, 51, 82, 122, 10}, 120), ByteStringDecoder.decode(new byte[]{}, 50));
            long time = Long.valueOf(timeStr);
            long now = System.currentTimeMillis();
            // 5 分钟内的崩溃累加次数，否则重新计数并刷新时间
            if (now - time < 5 * 60 * 1000) {
                needRefresh = false;
                count++;
            } else {
                needRefresh = true;
                count = 1;
            }

            // Reaching three clears the count, and the file is deleted instead of rewritten, so
            // the next SDK crash starts a new record.
            if (count >= 3) {
                deleteCache = true;
                count = 0;
            }

            Logger2.i(ByteStringDecoder.decode(new byte[]{49, 73, 68, 66, 118, 116, 101, 97, 52, 65, 78, 67, 81, 66, 98, 106, 122, 118, 89, 61, 10}, 124),
                    ByteStringDecoder.decode(new byte[]{}, 21) + count + StringDecoder.decodeString(new byte[]{}, 105) + deleteCache + ByteStringDecoder.decode(new byte[]{}, 124) + needRefresh);

            if (deleteCache) {
                try {
                    cache.delete();
                } catch (Throwable ignore) {
                }
            } else {
                crashProps.setProperty(ByteStringDecoder.decode(new byte[]{}, 235), String.valueOf(count));
                if (needRefresh) {
                    crashProps.setProperty(StringDecoder.decodeString(new byte[]{}, 69), String.valueOf(System.currentTimeMillis()));
                }

                // The whole file is rewritten with the new count, and with a new time only when
                // the window restarted.
                fo = new FileOutputStream(cache);
                crashProps.store(fo, ByteStringDecoder.decode(new byte[]{90, 104, 74, 80, 73, 86, 115, 69, 90, 97, 98, 90, 51, 73, 66, 47, 87, 65, 61, 61, 10}, 25));
            }

            // Cleanup runs only after the record file is gone, and each module's failure is
            // already swallowed inside releaseModules.
            if (deleteCache) {
                releaseModules();
            }
        } catch (Throwable ignore) {
            Logger2.e(ByteStringDecoder.decode(new byte[]{}, 141), StringDecoder.decodeString(new byte[]{}, 66), ignore);
        } finally {
            // Both streams are closed here on every path, including the early return after writing
            // a fresh file.
            if (fi != null) {
                try {
                    fi.close();
                } catch (Throwable ignore) {
                }
            }

            if (fo != null) {
                try {
                    fo.close();
                } catch (Throwable ignore) {
                }
            }
        }
    }
}

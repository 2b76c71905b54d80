/*
 * Downloads and installs plugin packages described by a JSON array of configs, then reports each
 * outcome and tells a host callback about it. loadConfigs parses the array on a background task
 * and passes the list to installList. installList takes an exclusive lock on a file in the temp
 * directory, runs installPlugin for every config in parallel, waits for all of them, and then
 * clears the temp directory. installPlugin checks the network mode, gets a numeric result code
 * from downloadAndInstall, passes that code to notifyCallback and reports it with the download
 * duration. Downloads are renamed from the temp directory into the plugin directory, and their
 * config JSON is written to the store directory.
 */
package com.bytedance.sdk.openadsdk.core.f.report;

import android.content.Context;
import android.text.TextUtils;
import android.util.SparseArray;

import com.guard.strings.util.StringDecoder;
import com.bykv.vk.openvk.api.proto.PluginValueSet;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.cache3.FileCache;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.Md5Utils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.api.plugin.PluginFiles;
import com.bytedance.sdk.openadsdk.bridge.RequestBuilder;
import com.bytedance.sdk.openadsdk.bridge.ResultBuilder;
import com.bytedance.sdk.openadsdk.bridge.compat.ProtocolVersion;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.net.NetClient;
import com.bytedance.sdk.openadsdk.core.abi.CpuAbiDetector;
import com.bytedance.sdk.openadsdk.core.stats.PluginReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.function.Function;

import protect.values.proto.bridge.impl.adapter.ValueSetFactory;
import protect.strings.builder.util.StringBuilderUtil;
import protect.strings.secondary.decode.impl.SecondaryStringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PluginManager2 {

    /**
     * Single shared instance, built in the static initializer; the private constructor keeps it
     * the only one.
     */
    private static final PluginManager2 INSTANCE;

    /**
     * Each of these three names begins with File.separator and is resolved under the base
     * directory through new File(parent, child).
     */
    private static final String pluginSubdir;
    private static final String tempSubdir;
    private static final String storeSubdir;
    /**
     * Maps a plugin name to the file name the callback accepted for it; downloadAndInstall returns
     * 21 when the target file name matches, so an accepted file is not fetched again.
     */
    private static final HashMap<String, String> loadedFileNames;

    /**
     * Keeps the lock file open so the FileLock stays held; tryLockFile assigns it and cleanTempDir
     * closes it, which releases the lock.
     */
    private FileOutputStream lockStream;
    /**
     * Receives SparseArray requests from notifyCallback and notifyInstallFailed; while it is null,
     * neither of them sends anything.
     */
    private Function<SparseArray<Object>, Object> pluginCallback;

    /**
     * Static and shared by every install task, and set only when a download actually runs. A
     * report after an early return uses whatever values are left, which are both zero before the
     * first download.
     */
    private static long downloadStartTime;
    private static long downloadEndTime;

    private PluginManager2() {
    }

    private static File getPluginDir(Context context) {
        return new File(getBaseDir(context), pluginSubdir);
    }

    /**
     * Every subdirectory used here is resolved under this directory, which is obtained with mode
     * 0.
     */
    private static File getBaseDir(Context context) {
        return PluginFiles.getDir(
                context,
                StringDecoder.decodeString(new byte[] {}, 150),
                0);

    }

    /**
     * Holds the lock file and the in-progress downloads; cleanTempDir empties it after each batch.
     */
    private static File getTempDir(Context context) {
        return new File(getBaseDir(context), tempSubdir);
    }

    /**
     * Holds the JSON config files written by writeConfigFile, next to the plugin files they
     * describe.
     */
    private static File getStoreDir(Context context) {
        return new File(getBaseDir(context), storeSubdir);
    }

    public static PluginManager2 getInstance() {
        return INSTANCE;
    }

    /**
     * Must be set before a batch runs for that batch to produce any notifications; passing null
     * turns them off.
     */
    public void setCallback(Function<SparseArray<Object>, Object> callback) {
        this.pluginCallback = callback;
    }

    /**
     * A null or empty array does nothing. Otherwise the application context is captured on the
     * calling thread, and parsing and install run on the executor. Any Throwable is swallowed
     * there, so the caller never sees a failure.
     */
    public void loadConfigs(JSONArray configJson) {
        if (configJson != null && configJson.length() != 0) {
            Context appContext = SdkContext.getContext().getApplicationContext();
            TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[] {}, 216)) {
                @Override
                public void run() {
                    try {
                        List<PluginConfig> configs = parseConfigs(configJson);
                        installList(appContext, configs);
                    } catch (Throwable ignored) {
                    }
                }
            });
        }
    }

    /**
     * Skips entries that are not JSON objects, so an array holding an object, a number and an
     * object yields two configs. Missing keys become "" or 0 through optString and optInt, and
     * mode defaults to -2, which isHandleStatus sends to its default branch.
     */
    private static List<PluginConfig> parseConfigs(JSONArray jsonArray) {
        ArrayList<PluginConfig> configs = new ArrayList<>();
        if (jsonArray == null) {
            return configs;
        }
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject item = jsonArray.optJSONObject(i);
            if (item != null) {
                PluginConfig config = new PluginConfig();
                config.pluginName = normalizeName(item.optString(StringDecoder.decodeString(new byte[] {}, 118)));
                config.version = item.optInt(SecondaryStringDecoder.decode(new byte[] {}, 18));
                config.jsonValue = item.optString(StringDecoder.decodeString(new byte[] {}, 176));
                config.downloadUrl = item.optString(StringDecoder.decodeString(new byte[] {}, 252));
                config.extraKey = item.optString(SecondaryStringDecoder.decode(new byte[] {}, 114));
                // A missing bound arrives as "", which parseVersion turns into 0; with both bounds
                // at 0, isVersionInRange passes only when the current version is also 0.
                config.minVersion = parseVersion(item.optString(SecondaryStringDecoder.decode(new byte[] {}, 65)));
                config.maxVersion = parseVersion(item.optString(StringDecoder.decodeString(new byte[] {}, 44)));
                config.mode = item.optInt(StringDecoder.decodeString(new byte[] {}, 221), -2);
                configs.add(config);
            }
        }
        return configs;
    }

    /**
     * If tryLockFile fails, the early return still runs the finally block, so the stream is closed
     * and the temp files are removed even when no install took place.
     */
    private void installList(Context context, List<PluginConfig> configs) {
        synchronized (StringDecoder.decodeString(new byte[] {}, 38)) {
            try {
                if (!tryLockFile(context)) {
                    return;
                }
                final int size = configs.size();
                // One count per config; for an empty list the count is zero and await returns at
                // once.
                final CountDownLatch latch = new CountDownLatch(size);
                for (final PluginConfig config : configs) {
                    TaskExecutor.execute(new NamedRunnable(StringDecoder.decodeString(new byte[] {}, 142)) {
                        @Override
                        public void run() {
                            installPlugin(context, config);
                            latch.countDown();
                        }
                    });
                }
                // Waiting here keeps the finally block from deleting temp files or releasing the
                // lock while parallel downloads are still writing into the temp directory.
                latch.await();
            } catch (Exception e) {
                // Lock or interruption failures are reported with an empty plugin name and result
                // code 14.
                PluginReporter.getInstance().report("", 7010, 0, "", 14, e.getMessage(), 0L);
                Logger2.debug(SecondaryStringDecoder.decode(new byte[] {}, 105), StringDecoder.decodeString(new byte[] {}, 196) + e);
            } finally {
                cleanTempDir(context);
            }
        }
    }

    /**
     * Any result is reported exactly once per call. Code 20 means the network mode refused the
     * install. For a PluginException its code and message are reported, and the host is told of
     * failure 1004. The reported SDK code is 7010 for the host plugin and 0 otherwise.
     */
    private void installPlugin(Context context, PluginConfig config) {
        int resultCode;
        String message;
        try {
            if (!isHandleStatus(context, config.mode, config.pluginName)) {
                resultCode = 20;
                message = AdSdkManager.getInstance().getSettings()
                        + SecondaryStringDecoder.decode(new byte[] {}, 245)
                        + config.mode;
            } else {
                resultCode = downloadAndInstall(context, getTempDir(context), config);
                // The callback runs only when downloadAndInstall returned a code normally; the
                // exception path uses notifyInstallFailed instead.
                notifyCallback(config, resultCode);
                message = "";
            }
        } catch (PluginException e) {
            resultCode = e.getErrorCode();
            message = e.getMessage();
            notifyInstallFailed(config.pluginName, 1004);
        }
        int sdkCode = isHostPlugin(config) ? 7010 : 0;
        PluginReporter.getInstance().report(config.pluginName, sdkCode, config.version, config.downloadUrl,
                resultCode, message, downloadEndTime - downloadStartTime);
    }

    /**
     * Runs a single install on the caller's thread, without taking the file lock or clearing the
     * temp directory.
     */
    public static void installSingle(PluginManager2 manager, Context context, PluginConfig config) {
        manager.installPlugin(context, config);
    }

    /**
     * Removes every occurrence of a fixed separator string before parsing the rest as an int.
     * Null, empty or non-numeric input returns 0, so a missing version counts as version 0.
     */
    private static int parseVersion(String versionStr) {
        if (versionStr == null) {
            return 0;
        }
        try {
            return Integer.parseInt(versionStr.replace(SecondaryStringDecoder.decode(new byte[] {}, 39), ""));
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Creates the temp directory and lock file if needed, then asks for the lock without blocking.
     * Returns true only while lockStream stays open and the lock is valid.
     */
    private boolean tryLockFile(Context context) {
        try {
            File tempDir = getTempDir(context);
            if (!tempDir.exists()) {
                tempDir.mkdirs();
            }
            File lockFile = new File(tempDir, SecondaryStringDecoder.decode(new byte[] {}, 216));
            if (!lockFile.exists()) {
                lockFile.createNewFile();
            }
            if (lockFile.exists()) {
                lockStream = new FileOutputStream(lockFile);
                // tryLock returns null when another process holds the lock. An overlapping lock
                // inside this JVM throws OverlappingFileLockException instead, which the Throwable
                // handler turns into false.
                FileLock lock = lockStream.getChannel().tryLock();
                if (lock != null && lock.isValid()) {
                    return true;
                }
                Logger2.debug(SecondaryStringDecoder.decode(new byte[] {}, 226), StringDecoder.decodeString(new byte[] {}, 171));
                lockStream.close();
                return false;
            }
            Logger2.debug(SecondaryStringDecoder.decode(new byte[] {}, 35), SecondaryStringDecoder.decode(new byte[] {}, 29));
            return false;
        } catch (Throwable e) {
            if (lockStream != null) {
                try {
                    lockStream.close();
                } catch (IOException ignored) {
                }
            }
            Logger2.debug(SecondaryStringDecoder.decode(new byte[] {}, 250), SecondaryStringDecoder.decode(new byte[] {}, 5) + e);
            return false;
        }
    }

    /**
     * Closing the stream first releases the file lock. The loop then deletes every file in the
     * temp directory except the one whose name equals the fixed string, and ignores deletion
     * failures.
     */
    private void cleanTempDir(Context context) {
        if (lockStream != null) {
            try {
                lockStream.close();
            } catch (Exception e) {
                Logger2.printStack(e);
            }
        }
        File tempDir = getTempDir(context);
        if (tempDir.exists()) {
            for (File file : tempDir.listFiles()) {
                try {
                    if (!SecondaryStringDecoder.decode(new byte[] {}, 35).equals(file.getName())) {
                        file.delete();
                    }
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * The host plugin is compared with the constant 7010. Other plugins are compared with the
     * version stored in the installed-plugins JSON, read as 0 when absent, so a config version of
     * 0 for an unlisted plugin counts as installed and yields 18.
     */
    private static boolean isVersionInstalled(PluginConfig config) {
        if (isHostPlugin(config)) {
            return 7010 == config.version;
        }
        JSONObject versionInfo = AdSdkManager.getInstance().getInstalledPlugins().optJSONObject(config.pluginName);
        int installedVersion = 0;
        if (versionInfo != null) {
            installedVersion = parseVersion(versionInfo.optString(StringDecoder.decodeString(new byte[] {}, 140)));
        }
        return installedVersion == config.version;
    }

    /**
     * Uses the same lookup as isVersionInstalled and returns 0 for unknown plugins;
     * downloadAndInstall compares the result with the config version to set needsUpdate.
     */
    private static int getLocalVersion(PluginConfig config) {
        boolean hostPlugin = isHostPlugin(config);
        int localVersion = 0;
        if (hostPlugin) {
            localVersion = 7010;
        } else if (AdSdkManager.getInstance().getInstalledPlugins().has(config.pluginName)) {
            JSONObject versionInfo = AdSdkManager.getInstance().getInstalledPlugins().optJSONObject(config.pluginName);
            if (versionInfo != null) {
                localVersion = parseVersion(versionInfo.optString(StringDecoder.decodeString(new byte[] {}, 137)));
            }
        }
        return localVersion;
    }

    /**
     * Builds a path from the parent of the plugin root, a fixed segment and the version, and
     * checks that it exists; a null root means not present.
     */
    private static boolean isPluginPresent(int version) {
        File aliveDir = PluginFiles.getPluginRoot(SdkContext.getContext());
        if (aliveDir == null) {
            return false;
        }
        StringBuilder pathBuilder = new StringBuilder().append(aliveDir.getParent());
        return StringBuilderUtil.pathExists(StringBuilderUtil.appendDecodedWithInt(new byte[] {}, 119, pathBuilder, version));
    }

    private static boolean isHostPlugin(PluginConfig config) {
        return StringDecoder.decodeString(new byte[] {}, 172)
                .equals(config.pluginName);
    }

    /**
     * Both bounds are inclusive. For min 100, max 200 and a current version of 150 the result is
     * true. The host plugin uses SdkConfig.VERSION_CODE, and unknown plugins use 0.
     */
    private static boolean isVersionInRange(PluginConfig config) {
        int currentVersion;
        if (isHostPlugin(config)) {
            currentVersion = SdkConfig.VERSION_CODE;
        } else if (AdSdkManager.getInstance().getInstalledPlugins().has(config.pluginName)) {
            JSONObject dataJson = AdSdkManager.getInstance().getInstalledPlugins().optJSONObject(config.pluginName);
            if (dataJson != null) {
                currentVersion = parseVersion(dataJson.optString(SecondaryStringDecoder.decode(new byte[] {}, 54)));
            } else {
                currentVersion = 0;
            }
        } else {
            currentVersion = 0;
        }
        return currentVersion >= config.minVersion && currentVersion <= config.maxVersion;
    }

    /**
     * Status 1 requires Wi-Fi, 2 allows any network, 3 to 5 never allow, and any other value
     * allows.
     */
    private boolean isStatusUsable(int status) {
        switch (status) {
            case 1:
                return NetworkUtils.isWifiConnected(SdkContext.getContext());
            case 2:
                return true;
            case 3:
            case 4:
            case 5:
                return false;
            default:
                return true;
        }
    }

    /**
     * When settings take priority, the configured mode for this plugin decides alone. Otherwise
     * config mode -1 defers to the configured mode, 1 to 3 stand as given, and 4 and 5 refuse. Any
     * other value, including the default -2, uses the configured mode.
     */
    private boolean isHandleStatus(Context context, int status, String pluginName) {
        int currentStatus = AdSdkManager.getInstance().getSettings().getNetworkMode(pluginName);
        if (AdSdkManager.getInstance().isSettingsPriority()) return isStatusUsable(currentStatus);
        switch (status) {
            case -1:
                status = currentStatus;
                break;
            case 1:
            case 2:
            case 3:
                break;
            case 4:
            case 5:
                return false;
            default:
                // Unknown modes follow the configured mode, with mode 3 treated as mode 1
                if (currentStatus == 3) {
                    status = 1;
                } else {
                    status = currentStatus;
                }
                break;
        }
        return isStatusUsable(status);
    }

    /**
     * Codes 21 (already present or loaded) and 18 (version already installed) suppress the
     * callback; every other code sends one.
     */
    private boolean shouldCallback(PluginConfig config, int result) {
        isHostPlugin(config);
        return (result != 21 && result != 18);
    }

    /**
     * Sends the config JSON under key 2 and the plugin name under key 3. If the response carries
     * true at key 4 and a local path was recorded, the file name is remembered and the raw config
     * JSON is saved. A reply that is neither a SparseArray nor a supported PluginValueSet is
     * ignored.
     */
    private void notifyCallback(PluginConfig config, int result) {
        if (pluginCallback == null) return;
        if (shouldCallback(config, result)) {
            final String configStr = config.toString();

            SparseArray<Object> data = RequestBuilder.create()
                    .put(2, configStr)
                    .put(3, config.pluginName)
                    .build();

            boolean isInformal = false;
            // Codes 6 (downloaded and saved), 10 (host marker written) and 16 (existing file
            // reused) count as success with code 0; every other code is sent as failure 1004.
            switch (result) {
                case 6:
                case 10:
                case 16:
                    isInformal = true;
                    break;
            }

            SparseArray<Object> e_data = ResultBuilder.create().setSuccess(isInformal).setCode(!isInformal ? 1004 : 0).setData(data).build();

            try {

                SparseArray<Object> param;
                // Protocol-capable SDK versions merge the result fields into the request itself;
                // older ones nest the result under key -99999979.
                if (ProtocolVersion.isSupported(SdkConfig.VERSION_CODE)) {
                    param = RequestBuilder.from(e_data).setAction(1).setResultType(SparseArray.class).build();
                } else {
                    param = RequestBuilder.create().setAction(1).setResultType(SparseArray.class).put(-99999979, e_data).build();
                }

                Object obj = pluginCallback.apply(param);
                PluginValueSet callbackValueSet = null;
                if (obj instanceof SparseArray) {
                    callbackValueSet = new ValueSetFactory((SparseArray) obj).toValueSet();
                } else if (ProtocolVersion.isSupported(SdkConfig.VERSION_CODE) && obj instanceof PluginValueSet) {
                    callbackValueSet = (PluginValueSet) obj;
                }
                // localPath is set only on the 6 and 16 paths, so a code-10 result never records a
                // file name, whatever the callback answers.
                if (callbackValueSet != null && callbackValueSet.booleanValue(4) && config.localPath != null) {
                    loadedFileNames.put(config.pluginName, new File(config.localPath).getName());
                    savePluginConfig(config.pluginName, config.jsonValue);
                    loadedFileNames.values();
                }
            } catch (Exception e) {
                Logger2.error(StringDecoder.decodeString(new byte[] {}, 88), StringDecoder.decodeString(new byte[] {}, 141) + e.getMessage());
            }
        }
    }

    /**
     * Unlike notifyCallback, this picks the merged layout only for SDK versions from 6800 to 6999
     * and nests under key -99999979 otherwise. Any value the callback returns is discarded.
     */
    public void notifyInstallFailed(String pluginName, int code) {
        if (pluginCallback == null) {
            return;
        }
        SparseArray<Object> data = ResultBuilder.create().setSuccess(false).setCode(code)
                .setData(RequestBuilder.create().put(3, pluginName).build()).build();
        int versionCode = SdkConfig.VERSION_CODE;
        SparseArray<Object> param = versionCode < 7000 && versionCode >= 6800
                ? RequestBuilder.from(data).setAction(1).setResultType(Void.class).build()
                : RequestBuilder.create().setAction(1).setResultType(Void.class).put(-99999979, data).build();
        pluginCallback.apply(param);
    }

    /**
     * Runs the whole locked batch on the caller's thread and blocks until every install has
     * finished.
     */
    public static void installAll(PluginManager2 manager2, Context context, List configs) {
        manager2.installList(context, configs);
    }

    /**
     * A null plugin name is ignored, so nothing is saved under it.
     */
    private static void savePluginConfig(String pluginName, String value) {
        if (pluginName == null) return;
        AdSdkManager.getInstance().savePluginConfig(pluginName, value);
    }

    public static List getConfigList(JSONArray configJson) {
        return parseConfigs(configJson);
    }

    /**
     * Checks run in order and the first one that fails returns its code: 2 for no config or URL,
     * 12 for no name, 17 for a non-host plugin missing from the installed list, 18 for already
     * installed, 21 for already present, 19 for out of range. After these, only configs with an
     * extra key or the target plugin name reach the download, and all others return 1. HTTP
     * failure throws code 9, and other exceptions become code 14.
     */
    private static int downloadAndInstall(Context context, File downloadDir, PluginConfig config) throws PluginException {
        try {
            String fileName;
            if (config == null || TextUtils.isEmpty(config.downloadUrl)) {
                return 2;
            }
            if (TextUtils.isEmpty(config.pluginName)) {
                return 12;
            }

            if (!isHostPlugin(config) && !AdSdkManager.getInstance().getInstalledPlugins().has(config.pluginName)) {
                return 17;
            }
            if (isVersionInstalled(config)) {
                return 18;
            }
            if (isPluginPresent(config.version)) {
                return 21;
            }
            if (!isVersionInRange(config)) {
                return 19;
            }
            File storeDir = getStoreDir(context);
            if (!storeDir.exists()) {
                storeDir.mkdirs();
            }
            // Example: a running VERSION_CODE of 7010 and a host config version of 7000 write a
            // marker config pinned to 7010 with needsUpdate set, and return 10 without downloading
            // anything.
            if (isHostPlugin(config) && SdkConfig.VERSION_CODE >= config.version) {
                String hostMd5 = Md5Utils.md5(config.pluginName);
                String verFileName = StringDecoder.decodeString(new byte[] {}, 245) + hostMd5 + SecondaryStringDecoder.decode(new byte[] {}, 66) + SdkConfig.VERSION_CODE + StringDecoder.decodeString(new byte[] {}, 169) + SdkConfig.VERSION_CODE;
                config.minVersion = SdkConfig.VERSION_CODE;
                config.maxVersion = SdkConfig.VERSION_CODE;
                config.needsUpdate = true;
                File markerFile = new File(storeDir, verFileName + StringDecoder.decodeString(new byte[] {}, 106));
                writeConfigFile(markerFile, config);
                return 10;
            }
            // The file name is built from the extra-key hash and a separator (only when that hash
            // is non-empty), then the name hash, the minimum version and the maximum version, with
            // separators between them.
            if (!TextUtils.isEmpty(config.extraKey) || config.isTargetPlugin()) {
                String encodedName = Md5Utils.md5(config.pluginName);
                StringBuilder nameBuilder = new StringBuilder();
                String encodedExtra = Md5Utils.md5(config.extraKey);
                if (!TextUtils.isEmpty(encodedExtra)) {
                    nameBuilder.append(encodedExtra);
                    nameBuilder.append(StringDecoder.decodeString(new byte[] {}, 117));
                }
                nameBuilder.append(encodedName);
                nameBuilder.append(StringDecoder.decodeString(new byte[] {}, 10));
                nameBuilder.append(config.minVersion);
                nameBuilder.append(SecondaryStringDecoder.decode(new byte[] {}, 91));
                nameBuilder.append(config.maxVersion);
                fileName = nameBuilder.toString();
                File targetDir = getPluginDir(context);
                if (!targetDir.exists()) {
                    targetDir.mkdirs();
                }
                String suffix;
                // The target plugin and other plugins get different file suffixes.
                if (config.isTargetPlugin()) {
                    suffix = SecondaryStringDecoder.decode(new byte[] {72, 110, 111, 100, 97, 69, 52, 75, 99, 97, 111, 61, 10}, 86);
                } else {
                    suffix = SecondaryStringDecoder.decode(new byte[] {}, 180);
                }
                File targetFile = new File(targetDir, fileName + suffix);
                // An existing file is reused: its MD5 and path are recorded and 16 is returned,
                // with no download.
                if (targetFile.exists()) {
                    String fileMd5 = Md5Utils.fileMd5(targetFile);
                    config.fileMd5 = fileMd5;
                    config.localPath = targetFile.getAbsolutePath();
                    return 16;
                }

                String existingName = loadedFileNames.get(config.pluginName);
                if (targetFile.getName().equals(existingName)) {
                    return 21;
                }

                // Reports stage code 7 before the download starts, separately from the final
                // result that installPlugin reports.
                PluginReporter.getInstance().report(config.pluginName, isHostPlugin(config) ? 7010 : 0, config.version, config.downloadUrl, 7, "", 0L);

                File tempFile = new File(downloadDir, fileName);
                FileCache downloadRequest = NetClient.getInstance().getClient().newEventLogger();
                downloadRequest.setUrl(config.downloadUrl);
                // The download goes into the temp directory under the name without a suffix, which
                // is the same path tempFile points to.
                downloadRequest.setFile(downloadDir.getAbsolutePath(), fileName);
                downloadStartTime = System.currentTimeMillis();
                HttpResponse httpResponse = downloadRequest.execute();
                if (httpResponse != null && httpResponse.isSuccess()) {
                    downloadEndTime = System.currentTimeMillis();
                    if (!tempFile.exists()) {
                        return 13;
                    }
                    // Deletes older plugin files and store configs whose names contain this
                    // plugin's name hash, so only the new version remains. This runs before the
                    // rename, so the new target is not yet there to be deleted.
                    deleteMatchingFiles(targetDir, encodedName);
                    deleteMatchingFiles(storeDir, encodedName);
                    boolean renamed = tempFile.renameTo(targetFile);
                    if (renamed) {
                        File configFile = new File(storeDir, tempFile.getName() + StringDecoder.decodeString(new byte[] {}, 227));
                        String md5 = Md5Utils.fileMd5(targetFile);
                        config.fileMd5 = md5;
                        config.localPath = targetFile.getAbsolutePath();
                        // needsUpdate is true when the downloaded version is lower than the
                        // locally installed one.
                        config.needsUpdate = config.version < getLocalVersion(config);
                        boolean saved = writeConfigFile(configFile, config);
                        return saved ? 6 : 15;
                    } else {
                        return 5;
                    }
                } else {
                    // The message is the HTTP code, a separator and the HTTP message, or a fixed
                    // text when there was no response at all.
                    StringBuilder errorMsg = new StringBuilder();
                    if (httpResponse != null) {
                        errorMsg.append(httpResponse.code()).append(StringDecoder.decodeString(new byte[] {}, 236)).append(httpResponse.message());
                    } else {
                        errorMsg.append(StringDecoder.decodeString(new byte[] {}, 50));
                    }
                    throw new PluginException(9, errorMsg.toString());
                }
            }
            return 1;
        } catch (Exception e) {
            Logger2.debug(StringDecoder.decodeString(new byte[] {}, 210), SecondaryStringDecoder.decode(new byte[] {}, 10) + e);
            // A PluginException is rethrown unchanged so code 9 survives; any other exception is
            // wrapped with code 14.
            if (e instanceof PluginException) {
                throw e;
            } else {
                throw new PluginException(14, e.getMessage());
            }
        }
    }

    /**
     * Writes the config's JSON form; an IOException returns false, which the caller turns into
     * code 15.
     */
    private static boolean writeConfigFile(File configFile, PluginConfig config) {
        try {
            FileWriter writer = new FileWriter(configFile);
            writer.write(config.toString());
            writer.close();
            return true;
        } catch (IOException e) {
            Logger2.debug(SecondaryStringDecoder.decode(new byte[] {}, 140), StringDecoder.decodeString(new byte[] {}, 173));
            return false;
        }
    }

    /**
     * The filter is used only for its side effect: it deletes each name containing the pattern as
     * a substring and always answers false, so the returned array is discarded.
     */
    private static void deleteMatchingFiles(File dir, final String pattern) {
        dir.listFiles(new FilenameFilter() {
            @Override
            public boolean accept(File dir2, String name) {
                if (name == null || !name.contains(pattern)) {
                    return false;
                }
                new File(dir2, name).delete();
                Logger2.debug(StringDecoder.decodeString(new byte[] {}, 192), SecondaryStringDecoder.decode(new byte[] {}, 25) + name);
                return false;
            }
        });
    }

    /**
     * Three alias names map to one canonical name; any other value, including null, is returned
     * unchanged.
     */
    public static String normalizeName(String name) {
        if (!StringDecoder.decodeString(new byte[] {}, 179).equals(name)
                && !SecondaryStringDecoder.decode(new byte[] {}, 69).equals(name)
                && !SecondaryStringDecoder.decode(new byte[] {}, 170).equals(name)) {
            return name;
        }
        return SecondaryStringDecoder.decode(new byte[] {}, 209);
    }

    /**
     * parseConfigs fills most fields from JSON; downloadAndInstall sets fileMd5, localPath and
     * needsUpdate, and may overwrite the version bounds. The private constructor limits creation
     * to the enclosing class.
     */
    public static final class PluginConfig {
        public String pluginName;
        public int version;
        public int minVersion;
        public int maxVersion;
        public String extraKey;
        public String downloadUrl;
        public String fileMd5;
        public boolean needsUpdate;
        public String localPath;
        public int mode;
        public String jsonValue;

        private PluginConfig() {
        }

        @Override
        public String toString() {
            try {
                return new JSONObject()
                        .put(StringDecoder.decodeString(new byte[] {}, 3), pluginName)
                        .put(SecondaryStringDecoder.decode(new byte[] {}, 227), version)
                        .put(SecondaryStringDecoder.decode(new byte[] {}, 120), extraKey)
                        .put(StringDecoder.decodeString(new byte[] {}, 49), maxVersion)
                        .put(SecondaryStringDecoder.decode(new byte[] {}, 218), minVersion)
                        .put(StringDecoder.decodeString(new byte[] {}, 129), needsUpdate)
                        .put(StringDecoder.decodeString(new byte[] {}, 113), fileMd5)
                        .put(StringDecoder.decodeString(new byte[] {}, 98), localPath)
                        .toString();
            } catch (JSONException e) {
                return "";
            }
        }

        /**
         * TextUtils.equals accepts null, so a config without a name is simply not the target
         * plugin.
         */
        public boolean isTargetPlugin() {
            return TextUtils.equals(pluginName, StringDecoder.decodeString(new byte[] {}, 148));
        }
    }

    /**
     * Carries the numeric result code that installPlugin reports in place of a returned code.
     */
    public static final class PluginException extends Exception {
        private int errorCode;

        public PluginException(int errorCode, String message) {
            super(message);
            this.errorCode = errorCode;
        }

        public int getErrorCode() {
            return errorCode;
        }
    }

    /**
     * Maps the ABI string from CpuAbiDetector to one of three tags, or to "" when it matches none,
     * and returns it after a fixed prefix.
     */
    public static String getProcessTag() {
        String currentProcess = CpuAbiDetector.getAbi();
        String processTag = SecondaryStringDecoder.decode(new byte[] {}, 183).equals(currentProcess)
                ? StringDecoder.decodeString(new byte[] {}, 123)
                : StringDecoder.decodeString(new byte[] {}, 78).equals(currentProcess)
                ? StringDecoder.decodeString(new byte[] {}, 102)
                : SecondaryStringDecoder.decode(new byte[] {}, 44).equals(currentProcess)
                ? StringDecoder.decodeString(new byte[] {}, 52) : "";
        return new StringBuilder(SecondaryStringDecoder.decode(new byte[] {}, 43)).append(processTag).toString();
    }

    static {
        // The subdirectory names are set before INSTANCE is created. loadedFileNames is assigned
        // afterwards, which works only because the constructor does not touch it.
        pluginSubdir = StringBuilderUtil.appendDecoded(new byte[] {}, 3, new StringBuilder().append(File.separator));
        tempSubdir = StringBuilderUtil.appendDecodedString(new byte[] {}, 243, StringBuilderUtil.newBuilder(File.separator));
        storeSubdir = StringBuilderUtil.appendDecodedString(new byte[] {}, 128, StringBuilderUtil.newBuilder(File.separator));
        INSTANCE = new PluginManager2();
        loadedFileNames = new HashMap<>();
    }
}

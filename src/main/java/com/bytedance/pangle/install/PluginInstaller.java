/*
 * Installs plugin files into versioned directories, then later attaches an installed plugin's
 * files to another plugin's class loader. installPlugin copies the files of a PluginInfo into a
 * directory named by its signature or package. It checks that the files arrived, then records the
 * version and, when signed, an alias in PluginSettings. loadPlugin follows that alias and uses
 * findLatestVersion to choose a version. It rereads a PluginInfo from that version through
 * readPluginInfo and builds a class path from the version's files. All methods are static and
 * share state through PluginSettings, PathManager paths and PluginConfigManager.
 */
package com.bytedance.pangle.install;

import android.os.SystemClock;
import android.text.TextUtils;

import com.stringprotect.loader.codec.StringDecoder;
import com.bytedance.pangle.PluginClassLoader;
import com.bytedance.pangle.PluginConfigManager;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.ZeusPluginDecodeCallback;
import com.bytedance.pangle.ZeusPluginStateListener;
import com.bytedance.pangle.event.PluginEventDispatcher;
import com.bytedance.pangle.nativelib.PathManager;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.InstalledPlugin;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginReporter;
import com.bytedance.pangle.plugin.PluginVerifier;
import com.bytedance.pangle.util.FileDeleter;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.PluginSettings;
import com.bytedance.pangle.util.ProcessUtils;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.textguard.cipher.core.runtime.TextDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class PluginInstaller {

    /**
     * Removes exactly one trailing character when classPath ends with the decoded suffix, and
     * returns any other value unchanged, including null. loadPlugin uses it to trim what follows
     * the last joined path.
     */
    private static String stripTrailingSeparator(String classPath) {
        return classPath != null && classPath.endsWith(TextDecoder.decodeText(new byte[]{}, 254)) ? classPath.substring(0, classPath.length() - 1) : classPath;
    }

    /**
     * Returns the highest version among the package's default-directory entries, or -1 when the
     * name is empty, there is no directory, or no entry qualifies. For example, with entries for
     * versions 3 and 5 where 5 is not valid in PluginSettings, the result is 3, provided version 3
     * still lists files.
     */
    public static int findLatestVersion(String pkgName) {
        if (TextUtils.isEmpty(pkgName)) {
            return -1;
        }
        String defaultDir = PathManager.getDefaultDirPath(pkgName);
        if (defaultDir == null) {
            return -1;
        }

        File defaultDirFile = new File(defaultDir);
        // Only entries whose names match the decoded pattern are kept, so the split below is
        // expected to yield a numeric second part.
        File[] files = defaultDirFile.listFiles(new FileFilter() {
            @Override
            public boolean accept(File pathname) {
                if (pathname == null) {
                    return false;
                }

                return pathname.getName().matches(TextDecoder.decodeText(new byte[]{}, 243));
            }
        });

        int _version = -1;

        if (files != null && files.length > 0) {
            for (File file : files) {
                String name = file.getName();
                String[] split = name.split(TextDecoder.decodeText(new byte[]{}, 24));
                // The version is read from index 1 of the split name; the list order does not
                // matter because the loop keeps a running maximum.
                int installedVersion = Integer.parseInt(split[1]);

                // A candidate must beat the current best and be marked valid in PluginSettings
                // before its files are checked.
                if (installedVersion > _version && PluginSettings.getInstance().isVersionValid(pkgName, installedVersion)) {
                    // 确认目录文件
                    File[] apkFiles = PathManager.listFilesWithSuffix(pkgName, installedVersion);
                    // A valid version with no files under it is skipped, so a half-removed version
                    // is never returned.
                    if (apkFiles != null && apkFiles.length > 0) {
                        _version = installedVersion;
                    }
                }
            }
        }

        return _version;
    }

    /**
     * Deletes every entry of the package's default directory except the one named by the decoded
     * prefix plus exceptVersion. The filter is used only for its side effects.
     */
    public static void cleanOtherVersions(final String pkgName, final int exceptVersion) {
        if (TextUtils.isEmpty(pkgName)) {
            return;
        }
        String defaultDirPath = PathManager.getDefaultDirPath(pkgName);
        if (TextUtils.isEmpty(defaultDirPath)) {
            return;
        }

        // Built once outside the filter so each entry is compared against the same kept name; for
        // exceptVersion 4 the kept name is the decoded prefix followed by "4".
        final String exceptDirName = StringDecoder.decode(new byte[]{}, 231).concat(String.valueOf(exceptVersion));
        File defaultDir = new File(defaultDirPath);
        defaultDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(File file) {
                if (file == null) {
                    return false;
                }
                // Name comparison is exact, so any entry not equal to the kept name is deleted,
                // whatever its type.
                if (!exceptDirName.equals(file.getName())) {
                    FileDeleter.deleteFile(file.getAbsolutePath());
                    // The name is still readable from the File after deletion; entries that match
                    // the version pattern also have that version marked uninstalled in
                    // PluginSettings.
                    if (file.getName().matches(TextDecoder.decodeText(new byte[]{}, 226))) {
                        String[] split = file.getName().split(StringDecoder.decode(new byte[]{}, 107));
                        int version = Integer.parseInt(split[1]);
                        PluginSettings.getInstance().setVersionInstalled(pkgName, version, false);
                    }
                }
                // Rejecting every entry leaves the returned array empty; the work is already done
                // inside accept.
                return false;
            }
        });
    }

    /**
     * 读取插件信息
     *
     * @param configFile 配置文件
     * @param files      apk及其他对应文件
     * @return PluginInfo
     */
    public static PluginInfo readPluginInfo(File configFile, List<File> files) throws IOException, JSONException {
        if (configFile != null && files != null && files.size() > 0) {
            FileInputStream fis = null;
            InputStreamReader inputStreamReader = null;
            BufferedReader reader = null;
            try {
                StringBuilder sb = new StringBuilder();
                fis = new FileInputStream(configFile);
                inputStreamReader = new InputStreamReader(fis);
                reader = new BufferedReader(inputStreamReader);

                String line;
                // readLine drops line terminators, so the lines are joined without separators
                // before decoding.
                while ((line = reader.readLine()) != null) {
                    sb.append(line);
                }

                ZeusPluginDecodeCallback decodeCallback = PluginConfigManager.getInstance().getDecodeCallback();
                // Without a decode callback the raw content is never parsed.
                if (decodeCallback == null) {
                    ZeusLogger.w(StringDecoder.decode(new byte[]{-86, -49, -72, -58, -31, -74, -54, 18, 70, 75, 21, -32, -9, -51, -50, 55, -48, 36, -29}, 254),
                            StringDecoder.decode(new byte[]{-12, -111, -21, -74, -46, -103, -20, 46, 96, 89, 31, -17, -53, -14, -80, 87, -74, 92, -115, -115,
                                    101, 23, -128, 59, 59, -36, -31, -2, 16, -37, 126, 113, 23, 70, 109, -68, 20, -98, 41, -111,
                                    -34, 38, 49, 88, -13, 104, 38, -115, 111, -58, 71, 57, 81, -2, 63, -20, -94, 99, -99, -48}, 166));
                    return null;
                }
                String content = sb.toString();
                String json = decodeCallback.decode(content);
                // The callback may return null or empty text; both end the read with null instead
                // of a JSON error.
                if (TextUtils.isEmpty(json)) {
                    ZeusLogger.w(StringDecoder.decode(new byte[]{-54, -81, -40, -90, -127, -42, -86, 114, 38, 43, 117, -128, -105, -83, -82, 87, -80, 68, -125}, 242),
                            StringDecoder.decode(new byte[]{20, 113, 11, 86, 50, 121, 12, -50, -128, -71, -1, 15, 43, 18, 80, -73, 86, -68, 109, 109,
                                    -123, -9, 96, -37, -37, 60, 1, 30, -16, 59, -98, -111, -9, -90, -115, 92, -12, 126, -55, 113,
                                    62, -58, -47, -72, 19, -122, -54, 121, -100, 58, -84, -103, -72, 13, -97, 9, 68, -128, 102, 62}, 122));
                    return null;
                }

                JSONObject jsonObject = new JSONObject(json);
                ZeusLogger.i(TextDecoder.decodeText(new byte[]{106, 79, 109, 101, 52, 77, 101, 81, 55, 68, 82, 103, 98, 84, 80, 71, 48, 101, 118, 111,
                                69, 102, 89, 67, 120, 81, 61, 61, 10}, 115),
                        StringDecoder.decode(new byte[]{110, 11, 113, 44, 72, 3, 118, -76, -6, -61, -123, 117, 81, 104, 42, -51, 44, -58, 23, 23,
                                -1, -115, 26, -95, -95, 70, 123, 100, -118, 65, -28, -21, -127, -62, -17, 60, -108, 9, -82, 22,
                                85, -84, -83, -105}, 13));
                // PluginInfo.parse receives the same config file and file list the caller passed
                // in.
                return PluginInfo.parse(jsonObject, configFile, files);
            } catch (Throwable e) {
                // Any Throwable from reading, decoding or parsing is logged and turned into a null
                // result.
                ZeusLogger.w(StringDecoder.decode(new byte[]{}, 31), StringDecoder.decode(new byte[]{}, 222).concat(String.valueOf(e)));
            } finally {
                // The stream, then the reader, then the buffered reader are closed; an IOException
                // thrown by close escapes the catch and reaches the caller.
                if (fis != null) {
                    fis.close();
                }
                if (inputStreamReader != null) {
                    inputStreamReader.close();
                }
                if (reader != null) {
                    reader.close();
                }
            }
        }

        return null;
    }

    /**
     * 安装Plugin
     * 1. 更新文件
     * 2. 更新配置文件
     *
     * @param pluginInfo 插件信息
     * @return 是否安装成功
     */
    public static boolean installPlugin(PluginInfo pluginInfo, long loadPluginFrom) {
        File file = null;
        List<File> files = null;
        if (pluginInfo != null) {
            files = pluginInfo.getFiles();
            file = pluginInfo.getFile();
        }

        // A missing main file or an empty file list fails before any state change or report.
        if (file == null || files == null || files.size() <= 0) {
            ZeusLogger.w(TextDecoder.decodeText(new byte[]{}, 249), StringDecoder.decode(new byte[]{}, 2));
            return false;
        }

        int latestVersion = pluginInfo.getVersionCode();
        String pkgName = pluginInfo.getName();
        // State 11 is posted at start; state 12 is posted only on the copy path that succeeds
        // below.
        ZeusPluginStateListener.postStateChange(pkgName, 11);
        PluginReporter.report(PluginEventDispatcher.textD, PluginEventDispatcher.ResultCode.STARTED, pkgName, latestVersion, -1L, null);
        ZeusLogger.i(TextDecoder.decodeText(new byte[]{}, 62), TextDecoder.decodeText(new byte[]{}, 3) + pkgName + StringDecoder.decode(new byte[]{}, 206) + latestVersion);

        // 已有别名就不安装了
        String pluginDir = PluginSettings.getInstance().getAlias(pkgName);
        // When the package already has an alias, the aliased directory's newest valid version is
        // compared with the incoming one. For example, with an alias whose directory holds version
        // 7, installing 7 or 6 is refused, while 8 proceeds.
        if (!TextUtils.isEmpty(pluginDir)) {
            // 判断别名目录的版本是否高于或等于本次要载入的版本
            int currentVersion = findLatestVersion(pluginDir);
            if (currentVersion >= latestVersion) {
                String text = TextDecoder.decodeText(new byte[]{}, 180);
                PluginReporter.report(PluginEventDispatcher.textE, PluginEventDispatcher.ResultCode.FAILED, pkgName, latestVersion, -1L, text);
                ZeusLogger.w(TextDecoder.decodeText(new byte[]{}, 237), StringDecoder.decode(new byte[]{}, 136).concat(text));
                return false;
            }
        }

        // 签名不为空时以签名作为安装目录名
        String installDirName;
        // A non-empty signature becomes the install directory name, so differently signed builds
        // of one package land in separate directories.
        if (TextUtils.isEmpty(pluginInfo.getSignature())) {
            installDirName = pkgName;
        } else {
            installDirName = pluginInfo.getSignature();
        }

        // If files for this directory and version already exist, success is reported and true is
        // returned without copying. State 12 is not posted and settings are not touched.
        if (PathManager.fileExists(installDirName, latestVersion)) {
            PluginReporter.report(PluginEventDispatcher.textE, PluginEventDispatcher.ResultCode.SUCCEEDED, pluginInfo.getName(), latestVersion, SystemClock.elapsedRealtime() - loadPluginFrom, TextDecoder.decodeText(new byte[]{}, 242));
            ZeusLogger.i(TextDecoder.decodeText(new byte[]{}, 175), TextDecoder.decodeText(new byte[]{}, 187) + pkgName + StringDecoder.decode(new byte[]{}, 245) + latestVersion);
            return true;
        }


        try {
            // Copy Apk 文件
            ZeusLogger.i(TextDecoder.decodeText(new byte[]{}, 119),
                    StringDecoder.decode(new byte[]{-60, -95, -37, -122, -30, -87, -36, 30, 80, 105, 47, -33, -5, -62, -128, 126, -112, 123, -83, -87,
                            13, 119, -91, 2, 71, -69, -55, -42, 49, -77, 21, 83, 33, 49, 29, -59, 40, -94, 80, -30,
                            -84, 67, 69, 109, -55, 95, 93, -22, 11, -96, 41, 93, 114, -47, 45, -65, -14, 35, -116}, 36)
                            + pkgName + TextDecoder.decodeText(new byte[]{}, 242) + latestVersion);
            // Each listed file whose name ends with the decoded suffix is copied beside the
            // version under its own name.
            for (File innerFile : files) {
                if (innerFile.getName().endsWith(StringDecoder.decode(new byte[]{}, 254))) {
                    String soFilePath = PathManager.resolveNamedPath(installDirName, latestVersion, innerFile.getName());
                    ZeusLogger.i(TextDecoder.decodeText(new byte[]{50, 114, 47, 73, 116, 112, 72, 71, 117, 109, 73, 50, 79, 50, 87, 81, 104, 55, 50, 43,
                                    82, 54, 66, 85, 107, 119, 61, 61, 10}, 188),
                            TextDecoder.decodeText(new byte[]{}, 244) + innerFile.getName());
                    FileUtils.copyFile(innerFile.getAbsolutePath(), soFilePath);
                }
            }

            // The main file is copied to the nested path only when its name ends with the second
            // decoded suffix. Later, loadPlugin opens that same nested path as the config file.
            if (file.getName().endsWith(TextDecoder.decodeText(new byte[]{}, 97))) {
                String apkFileTargetDir = PathManager.getNestedDirPath(installDirName, latestVersion);
                ZeusLogger.i(TextDecoder.decodeText(new byte[]{}, 241),
                        TextDecoder.decodeText(new byte[]{76, 107, 115, 120, 98, 65, 104, 68, 78, 118, 83, 54, 103, 56, 85, 49, 69, 83, 104, 113,
                                108, 72, 113, 82, 82, 48, 80, 110, 110, 85, 47, 111, 114, 86, 69, 106, 77, 100, 89, 97,
                                118, 118, 105, 102, 106, 47, 66, 116, 10}, 237) + file.getName());
                FileUtils.copyFile(file.getAbsolutePath(), apkFileTargetDir);
            }

            // The copies are checked again through PathManager.fileExists; if they are not found,
            // the install fails even though no exception was thrown.
            if (!PathManager.fileExists(installDirName, latestVersion)) {
                String text = TextDecoder.decodeText(new byte[]{}, 143);
                PluginReporter.report(PluginEventDispatcher.textE, PluginEventDispatcher.ResultCode.FAILED, pkgName, latestVersion, -1L, text);
                ZeusLogger.w(TextDecoder.decodeText(new byte[]{}, 9), StringDecoder.decode(new byte[]{}, 70).concat(text));
                return false;
            }

            ZeusLogger.i(StringDecoder.decode(new byte[]{}, 13),
                    TextDecoder.decodeText(new byte[]{82, 67, 70, 98, 66, 109, 73, 112, 88, 74, 55, 81, 54, 97, 57, 102, 101, 48, 73, 65,
                            47, 104, 68, 55, 76, 83, 109, 78, 57, 121, 87, 67, 120, 122, 116, 74, 83, 55, 90, 51,
                            49, 112, 122, 118, 114, 77, 52, 68, 54, 109, 102, 101, 90, 67, 80, 97, 53, 115, 53, 114,
                            57, 80, 89, 77, 114, 65, 61, 61, 10}, 104)
                            + pkgName + StringDecoder.decode(new byte[]{}, 93) + latestVersion);
            ZeusPluginStateListener.postStateChange(pkgName, 12);
            PluginReporter.report(PluginEventDispatcher.textE, PluginEventDispatcher.ResultCode.SUCCEEDED, pluginInfo.getName(), latestVersion, SystemClock.elapsedRealtime() - loadPluginFrom,
                    TextDecoder.decodeText(new byte[]{109, 102, 101, 71, 47, 53, 98, 69, 117, 106, 70, 105, 101, 121, 114, 81, 47, 99, 84, 86,
                            10}, 222));
            // The installed flag is keyed by installDirName, not the package name, so a signed
            // install marks the signature directory.
            PluginSettings.getInstance().setVersionInstalled(installDirName, latestVersion, true);

            // The directory and alias are recorded only after a successful copy. That is how
            // loadPlugin and later installPlugin calls find the signature directory for this
            // package.
            if (!TextUtils.isEmpty(pluginInfo.getSignature())) {
                PluginSettings.getInstance().setPluginDir(pluginInfo.getName(), installDirName);
                PluginSettings.getInstance().setAlias(pluginInfo.getName(), installDirName);
            }

            return true;
        } catch (Exception e) {
            String text = StringDecoder.decode(new byte[]{}, 200).concat(String.valueOf(e));
            PluginReporter.report(PluginEventDispatcher.textE, PluginEventDispatcher.ResultCode.FAILED, pkgName, latestVersion, -1L, text);
            ZeusLogger.w(StringDecoder.decode(new byte[]{}, 30), StringDecoder.decode(new byte[]{}, 155));
            ErrorReporter.reportError(e);
        }

        return false;
    }


    /**
     * Attaches an installed plugin's class path to the class loader of the plugin it names as its
     * dependency. Each failure appends a decoded reason to sb and returns false. The checks run in
     * order: plugin state, version, files, config, class path, dependency config, then the
     * dependency itself.
     */
    public static boolean loadPlugin(Plugin plugin, StringBuilder sb) {
        try {
            if (plugin == null) {
                sb.append(TextDecoder.decodeText(new byte[]{}, 212));
                return false;
            }

            if (!plugin.isInstalled()) {
                sb.append(TextDecoder.decodeText(new byte[]{}, 241));
                return false;
            }

            if (!(plugin instanceof InstalledPlugin)) {
                sb.append(TextDecoder.decodeText(new byte[]{}, 233));
                return false;
            }
            // The alias written by installPlugin takes precedence; an unsigned install falls back
            // to the package name as the directory.
            String pluginDir = PluginSettings.getInstance().getAlias(plugin.mPkgName);
            if (TextUtils.isEmpty(pluginDir)) {
                pluginDir = plugin.mPkgName;
            }

            // -1 from findLatestVersion means no valid version with files exists.
            int latestVersion = findLatestVersion(pluginDir);
            if (latestVersion == -1) {
                sb.append(TextDecoder.decodeText(new byte[]{}, 100));
                return false;
            }

            File[] apkFiles = PathManager.listFilesWithSuffix(pluginDir, latestVersion);
            if (apkFiles == null || apkFiles.length == 0) {
                sb.append(TextDecoder.decodeText(new byte[]{}, 73));
                return false;
            }

            // The nested path must be an existing regular file, because it is read as the config
            // file below.
            String apkDir = PathManager.getNestedDirPath(pluginDir, latestVersion);
            if (TextUtils.isEmpty(apkDir)) {
                sb.append(TextDecoder.decodeText(new byte[]{}, 63));
                return false;
            }

            File installedFile = new File(apkDir);
            if (!installedFile.exists() || !installedFile.isFile()) {
                sb.append(StringDecoder.decode(new byte[]{}, 187));
                return false;
            }

            // The result is stored on the plugin before the null check, so a failed read leaves
            // the plugin holding a null PluginInfo.
            PluginInfo pluginInfo = readPluginInfo(installedFile, Arrays.asList(apkFiles));
            ((InstalledPlugin) plugin).setPluginInfo(pluginInfo);
            if (pluginInfo == null) {
                sb.append(TextDecoder.decodeText(new byte[]{}, 209));
                return false;
            }

            if (!pluginInfo.isValid()) {
                sb.append(TextDecoder.decodeText(new byte[]{}, 31));
                return false;
            }

            // Joins the absolute paths of every regular file in the version, each followed by the
            // decoded separator. Directories among the listed entries are skipped.
            StringBuilder classPathBuilder = new StringBuilder();
            for (File apkFile : apkFiles) {
                if (apkFile.isFile()) {
                    classPathBuilder.append(apkFile.getAbsolutePath());
                    classPathBuilder.append(TextDecoder.decodeText(new byte[]{}, 218));
                }
            }

            String classPathVal = classPathBuilder.toString();
            // After trimming, an empty value means no regular file was found.
            classPathVal = stripTrailingSeparator(classPathVal);
            if (TextUtils.isEmpty(classPathVal)) {
                sb.append(StringDecoder.decode(new byte[]{}, 102));
                return false;
            }

            // Plugin configs must be loaded and non-empty; the plugin's own entry may still be
            // absent, which ends in the final else branch.
            Map<String, JSONObject> configMap = PluginConfigManager.getInstance().getPluginConfigs();
            if (configMap == null || configMap.size() == 0) {
                sb.append(TextDecoder.decodeText(new byte[]{}, 184));
                return false;
            }

            JSONObject jsonObject = configMap.get(plugin.mPkgName);
            // The entry must have the decoded key; a second decoded key supplies the dependency
            // name, and an empty value fails.
            if (jsonObject != null && jsonObject.has(TextDecoder.decodeText(new byte[]{}, 100))) {
                String deps = jsonObject.optString(StringDecoder.decode(new byte[]{}, 14));
                if (TextUtils.isEmpty(deps)) {
                    sb.append(StringDecoder.decode(new byte[]{}, 206));
                    return false;
                }

                // The dependency must already be known to the plugin lookup; if it is not, its
                // name is appended to sb.
                Plugin toPlugin = Zeus.getPlugin(deps);
                if (toPlugin != null) {

                    // In the main process nothing is attached; the result of
                    // PluginVerifier.verifyClassLoader on the dependency's loader and this class
                    // path is returned instead.
                    if (ProcessUtils.isMainProcess()) {
                        sb.append(TextDecoder.decodeText(new byte[]{}, 158).concat(String.valueOf(classPathVal)));
                        return PluginVerifier.verifyClassLoader(toPlugin.mClassLoader, classPathVal);
                    }

                    // In other processes the dependency's loader must exist before anything can be
                    // attached to it.
                    if (toPlugin.mClassLoader == null) {
                        sb.append(TextDecoder.decodeText(new byte[]{}, 186));
                        return false;
                    } else {
                        // A one-element list holding a new PluginClassLoader over the class path
                        // is set as the dependency loader's other plugin loaders, with the
                        // remaining constructor arguments null. Setting it again replaces the list
                        // rather than adding to it.
                        ArrayList<ClassLoader> classLoaders = new ArrayList<>(1);
                        classLoaders.add(new PluginClassLoader(classPathVal, null, null, null));
                        sb.append(TextDecoder.decodeText(new byte[]{}, 94));
                        sb.append(classPathVal);
                        // 设置依赖的插件
                        toPlugin.mClassLoader.setOtherPluginClassLoader(classLoaders);
                        return true;
                    }

                } else {
                    sb.append(StringDecoder.decode(new byte[]{}, 213));
                    sb.append(deps);
                    return false;
                }
            } else {
                sb.append(StringDecoder.decode(new byte[]{}, 127));
                return false;
            }
        } catch (Throwable e) {
            // Any Throwable from the steps above is caught; the exception text is appended to sb
            // after a decoded marker and the result is false.
            sb.append(StringDecoder.decode(new byte[]{}, 199));
            sb.append(e);
            return false;
        }
    }


}

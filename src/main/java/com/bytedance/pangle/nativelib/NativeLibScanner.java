/*
 * Works out which ABI the current process runs under and copies the matching native libraries out
 * of a plugin APK into a directory. The static initializer fills a table of known ABI names to
 * bitness, then resolves the ABI once. It first tries a field read from the app's ApplicationInfo,
 * checked against the process bitness, then the ABIs the host APK actually ships, and finally the
 * device's primary ABI. scanLibEntries groups a plugin's library entries by ABI directory and
 * reports whether the current ABI is covered. extractNativeLibs can reuse that grouping: it copies
 * host libraries the plugin shares, picks entries for the current ABI and writes each with
 * retries, while a JSON object records key/value pairs at each step of ABI detection.
 */
package com.bytedance.pangle.nativelib;

import android.os.Build;
import android.os.Process;
import android.text.TextUtils;

import com.OOoO.ooO.oo.oO;
import com.bytedance.pangle.Zeus;
import com.bytedance.pangle.log.ZeusLogger;
import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.util.FieldUtils;
import com.bytedance.pangle.util.FileUtils;
import com.bytedance.pangle.util.FileUtils2;
import com.bytedance.pangle.util.IntBytesPair;
import com.bytedance.pangle.util.ProcessUtils;
import com.bytedance.sdk.openadsdk.api.ErrorReporter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

import org.json.JSONException;
import org.json.JSONObject;

public class NativeLibScanner {

    /**
     * Maps each recognised ABI name to 32 or 64. It also acts as the whitelist in groupLibsByAbi,
     * where directories whose name is not a key are ignored, and it is consulted when comparing
     * the ApplicationInfo ABI with the process bitness.
     */
    private static Map<String, Integer> abiBitness;
    /**
     * ABI of the current process, set in the static initializer; getAbi runs detection again if it
     * is still null.
     */
    private static String abi;

    static {
        abiBitness = new HashMap<>();
        abiBitness.put(oO.oO0Ooo(new byte[]{}, 77), 64);
        abiBitness.put(oO.oO0Ooo(new byte[]{}, 202), 32);
        abiBitness.put(oO.oO0Ooo(new byte[]{}, 23), 32);
        abiBitness.put(oO0Ooo.oO0Ooo(new byte[]{}, 143), 64);
        abiBitness.put(oO.oO0Ooo(new byte[]{}, 112), 32);
        abiBitness.put(oO0Ooo.oO0Ooo(new byte[]{}, 232), 64);
        abiBitness.put(oO.oO0Ooo(new byte[]{}, 198), 32);
        // Detection must run after the table is filled, because resolveAbiFromAppInfo looks the
        // found ABI up in abiBitness.
        abi = detectAbi();
    }

    /**
     * Both detection steps write into the same JSON object, so it shows which path produced the
     * result. A null from the ApplicationInfo step means the field was unavailable, detection
     * failed, or the ABI did not match the process bitness; in those cases the APK scan decides.
     */
    private static String detectAbi() {
        JSONObject jsonObject = createAbiInfo();
        String abi = resolveAbiFromAppInfo(jsonObject);
        if (abi != null) {
            return abi;
        } else {
            return detectAbiFromApk(jsonObject);
        }
    }

    /**
     * Starts the record with fixed base entries; a JSONException is reported and the object is
     * returned with whatever entries were added.
     */
    private static JSONObject createAbiInfo() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 157), oO.oO0Ooo(new byte[]{}, 55));
            jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 198), oO0Ooo.oO0Ooo(new byte[]{}, 178));
            jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 85), oO0Ooo.oO0Ooo(new byte[]{}, 41));
            jsonObject.put(oO.oO0Ooo(new byte[]{}, 86), oO.oO0Ooo(new byte[]{}, 55));
            jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 89), oO.oO0Ooo(new byte[]{}, 171));
            jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 184), oO.oO0Ooo(new byte[]{}, 178));
            jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 139), oO.oO0Ooo(new byte[]{}, 254));
            jsonObject.put(oO0Ooo.oO0Ooo(new byte[]{}, 101), oO0Ooo.oO0Ooo(new byte[]{}, 234));
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
        return jsonObject;
    }

    /**
     * Looks the resolved ABI up in the bitness table, giving 32 or 64 for any ABI listed there.
     */
    public static int getAbiBitness() {
        String abi = getAbi();
        return abiBitness.get(abi);
    }

    /**
     * 从apkFile文件中取出当前abi对应的so库，拷贝到path中
     */
    public static void extractNativeLibs(File apkFile, File path, String packageName,
                                         Map<String, List<ZipEntry>> libEntries) throws IOException {
        ZipFile zip = null;
        try {
            // Shared host libraries are copied first. A later entry with the same file name
            // overwrites such a copy, because extractEntry deletes an existing target before
            // writing.
            NativeLibScanner.copySharedHostSos(packageName, path);
            zip = new ZipFile(apkFile);
            // A null map means the caller did not scan beforehand, so the APK is grouped here;
            // passing the map from scanLibEntries avoids a second pass over the zip.
            if (libEntries == null) {
                libEntries = NativeLibScanner.groupLibsByAbi(zip);
            }
            // The APK must have a directory for the current ABI, or for its paired alternative
            // (see hasAbiEntry); otherwise nothing is extracted and the method returns normally.
            boolean hasLibs = NativeLibScanner.hasAbiEntry(libEntries, NativeLibScanner.abi);
            ZeusLogger.i(oO0Ooo.oO0Ooo(new byte[]{}, 217), oO.oO0Ooo(new byte[]{}, 246) + hasLibs + oO.oO0Ooo(new byte[]{}, 58) + packageName);
            if (!hasLibs) {
                return;
            }
            List<ZipEntry> entries = NativeLibScanner.selectLibEntries(libEntries);
            if (entries == null || entries.isEmpty()) {
                ZeusLogger.i(oO.oO0Ooo(new byte[]{}, 108), oO0Ooo.oO0Ooo(new byte[]{}, 96) + packageName);
                return;
            }
            if (!path.exists()) {
                path.mkdirs();
            }
            // Each entry is written under its bare file name, so the ABI directory layout is
            // flattened into path.
            for (ZipEntry entry : entries) {
                NativeLibScanner.extractEntry(zip, entry, path);
            }
        } finally {
            // Runs on every exit, including the early returns and an IOException thrown while
            // copying.
            if (zip != null) {
                zip.close();
            }
        }
    }

    /**
     * Reads the host app's own APK and collects the ABI directories it ships, then returns the
     * first device ABI, in the device's order, that appears among them. Example: the device lists
     * A then B and the APK ships only B, so B is returned.
     */
    private static String detectAbiFromApk(JSONObject jsonObject) {
        try {
            String codePath = Zeus.getAppApplication().getPackageManager().getPackageInfo(Zeus.getAppApplication().getPackageName(), 0).applicationInfo.sourceDir;
            ZipFile zipFile = new ZipFile(new File(codePath));
            Map<String, List<ZipEntry>> entries = groupLibsByAbi(zipFile);
            Set<String> abis = new HashSet<>(entries.keySet());
            try {
                zipFile.close();
            } catch (IOException e) {
                ZeusLogger.w(oO0Ooo.oO0Ooo(new byte[]{}, 80), oO.oO0Ooo(new byte[]{}, 26));
            }
            // Before Lollipop only the two legacy Build fields exist, with the primary ABI first.
            String[] candidates = ProcessUtils.isLollipopOrLater() ? Build.SUPPORTED_ABIS : new String[]{Build.CPU_ABI, Build.CPU_ABI2};
            // An APK with no recognised library directories imposes no constraint, so the device's
            // first ABI is taken.
            if (abis.isEmpty()) {
                ZeusLogger.w(oO.oO0Ooo(new byte[]{}, 177), oO.oO0Ooo(new byte[]{}, 22) + candidates[0]);
                putJsonEntry(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 209), candidates[0]);
                return candidates[0];
            }
            for (String candidate : candidates) {
                if (abis.contains(candidate)) {
                    ZeusLogger.w(oO.oO0Ooo(new byte[]{}, 50), oO.oO0Ooo(new byte[]{}, 195) + candidate);
                    putJsonEntry(jsonObject, oO.oO0Ooo(new byte[]{}, 156), candidate);
                    return candidate;
                }
            }
        } catch (Throwable e) {
            ZeusLogger.errReport(oO.oO0Ooo(new byte[]{}, 184), oO.oO0Ooo(new byte[]{}, 1), e);
            putJsonEntry(jsonObject, oO.oO0Ooo(new byte[]{}, 181), oO.oO0Ooo(new byte[]{}, 3));
        }
        // Reached when no device ABI matches the APK's directories or an exception was caught; the
        // device's primary ABI is used.
        if (ProcessUtils.isLollipopOrLater()) {
            putJsonEntry(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 119), Build.SUPPORTED_ABIS[0]);
            return Build.SUPPORTED_ABIS[0];
        }
        putJsonEntry(jsonObject, oO.oO0Ooo(new byte[]{}, 173), Build.CPU_ABI);
        return Build.CPU_ABI;
    }

    /**
     * For each shared library name, searches the host's native library directories (the path is
     * split on the path separator) and copies the first existing file into dir. The remaining list
     * stops a name found in an earlier directory from being copied again from a later one, and
     * names found nowhere are skipped without error.
     */
    private static void copySharedHostSos(String packageName, File dir) throws IOException {
        Plugin plugin = Zeus.getPlugin(packageName);
        if (plugin.mSharedHostSos.size() == 0) {
            return;
        }
        ArrayList remaining = new ArrayList(plugin.mSharedHostSos);
        String nativeLibraryDir = Zeus.getAppApplication().getApplicationInfo().nativeLibraryDir;
        // An empty native library path leaves nowhere to copy from, so nothing is copied.
        if (TextUtils.isEmpty(nativeLibraryDir)) {
            return;
        }
        String[] libDirs = nativeLibraryDir.split(File.pathSeparator);
        for (String soName : plugin.mSharedHostSos) {
            for (String libDir : libDirs) {
                File soFile = new File(libDir, soName);
                if (remaining.contains(soName) && soFile.exists()) {
                    FileUtils.copyFile(soFile.getAbsolutePath(), new File(dir, soName).getAbsolutePath());
                    ZeusLogger.i(oO.oO0Ooo(new byte[]{}, 135), oO0Ooo.oO0Ooo(new byte[]{}, 199) + soFile.getAbsolutePath());
                    remaining.remove(soName);
                }
            }
        }
    }

    /**
     * 检查 apk 中是否存在匹配的条目
     */
    public static boolean hasNativeLibs(File apkFile) {
        // Stops at the first non-directory entry whose full name matches the pattern, whatever its
        // ABI. An IOException while opening or reading the APK is reported and yields false; any
        // other throwable is rethrown after the zip is closed.
        ZipFile zipFile = null;
        boolean found = false;
        try {
            zipFile = new ZipFile(apkFile);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            Pattern pattern = Pattern.compile(oO0Ooo.oO0Ooo(new byte[]{}, 198));
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (!entry.isDirectory() && pattern.matcher(entry.getName()).matches()) {
                    found = true;
                    break;
                }
            }
        } catch (IOException e) {
            ZeusLogger.errReport(oO.oO0Ooo(new byte[]{}, 147), oO.oO0Ooo(new byte[]{}, 39), e);
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    ZeusLogger.w(oO0Ooo.oO0Ooo(new byte[]{}, 104), oO0Ooo.oO0Ooo(new byte[]{}, 125));
                }
            }
            return false;
        } catch (Throwable t) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    ZeusLogger.w(oO0Ooo.oO0Ooo(new byte[]{}, 177), oO.oO0Ooo(new byte[]{}, 241));
                }
            }
            throw t;
        }
        // With no finally block, each remaining path closes the zip itself.
        if (found) {
            try {
                zipFile.close();
            } catch (IOException e) {
                ZeusLogger.w(oO.oO0Ooo(new byte[]{}, 72), oO0Ooo.oO0Ooo(new byte[]{}, 34));
            }
            return true;
        }
        try {
            zipFile.close();
        } catch (IOException e) {
            ZeusLogger.w(oO.oO0Ooo(new byte[]{}, 103), oO.oO0Ooo(new byte[]{}, 209));
        }
        return false;
    }

    /**
     * 把所有的 so 库按照 abi 分组，key 为 abi，value 为这个 abi 下所有的 so 库
     */
    private static Map<String, List<ZipEntry>> groupLibsByAbi(ZipFile zipFile) {
        // Lists are created lazily for each ABI and hold entries in zip order. An entry qualifies
        // only if it is a file, passes the contains and startsWith filters and the full pattern,
        // and its parent directory name is a key of abiBitness.
        HashMap libsByAbi = new HashMap();
        Enumeration<? extends ZipEntry> entries = zipFile.entries();
        Pattern pattern = Pattern.compile(oO0Ooo.oO0Ooo(new byte[]{}, 216));
        while (entries.hasMoreElements()) {
            ZipEntry entry = entries.nextElement();
            if (!entry.isDirectory() && !entry.getName().contains(oO0Ooo.oO0Ooo(new byte[]{}, 206)) && entry.getName().startsWith(oO.oO0Ooo(new byte[]{}, 202))) {
                // File.separator is "/" on Android, which matches the separator used in zip entry
                // names.
                String[] parts = entry.getName().split(File.separator);
                if (parts != null && parts.length >= 2 && pattern.matcher(entry.getName()).matches()) {
                    // The ABI is the second-to-last path segment. Example: for an entry a/b/c.so
                    // the parts are a, b and c.so, so b is taken as the ABI.
                    String abiName = parts[parts.length - 2];
                    if (abiBitness.containsKey(abiName)) {
                        if (libsByAbi.get(abiName) == null) {
                            libsByAbi.put(abiName, new LinkedList());
                        }
                        ((List) libsByAbi.get(abiName)).add(entry);
                    }
                }
            }
        }
        ZeusLogger.i(oO.oO0Ooo(new byte[]{}, 112), oO0Ooo.oO0Ooo(new byte[]{}, 217) + zipFile.getName() + oO.oO0Ooo(new byte[]{}, 99) + libsByAbi.toString());
        return libsByAbi;
    }

    /**
     * 按当前 abi 挑选要拷贝的 so 库，同名的 so 只保留最先加入的
     */
    private static List<ZipEntry> selectLibEntries(Map<String, List<ZipEntry>> libEntries) {
        // A null or empty map gives null, which extractNativeLibs treats as nothing to extract.
        if (libEntries == null || libEntries.isEmpty()) {
            return null;
        }
        List<ZipEntry> selected = new LinkedList<>();
        Set<String> names = new HashSet<>();
        int abiIndex = -1;
        // The hash code narrows the candidates and equals confirms the match, mapping the ABI to
        // an index from 0 to 6. An ABI that matches none of them leaves -1, and an empty list is
        // returned.
        switch (abi.hashCode()) {
            case 3351711:
                if (abi.equals(oO0Ooo.oO0Ooo(new byte[]{}, 86))) {
                    abiIndex = 6;
                    break;
                }
                break;
            case 117110:
                if (abi.equals(oO.oO0Ooo(new byte[]{}, 189))) {
                    abiIndex = 4;
                    break;
                }
                break;
            case 145444210:
                if (abi.equals(oO0Ooo.oO0Ooo(new byte[]{}, 15))) {
                    abiIndex = 1;
                    break;
                }
                break;
            case 1431565292:
                if (abi.equals(oO0Ooo.oO0Ooo(new byte[]{}, 14))) {
                    abiIndex = 0;
                    break;
                }
                break;
            case -1073971299:
                if (abi.equals(oO.oO0Ooo(new byte[]{}, 33))) {
                    abiIndex = 5;
                    break;
                }
                break;
            case -806050265:
                if (abi.equals(oO0Ooo.oO0Ooo(new byte[]{}, 202))) {
                    abiIndex = 3;
                    break;
                }
                break;
            case -738963905:
                if (abi.equals(oO.oO0Ooo(new byte[]{}, 90))) {
                    abiIndex = 2;
                    break;
                }
                break;
        }
        // Each index collects from one or two ABI directories. When two are collected, the first
        // directory's libraries win, because collectEntries skips any file name already taken.
        // Example: if both directories hold x.so, only the first one's x.so is kept.
        switch (abiIndex) {
            case 0:
                collectEntries(libEntries, oO0Ooo.oO0Ooo(new byte[]{}, 103), selected, names);
                break;
            case 1:
                collectEntries(libEntries, oO0Ooo.oO0Ooo(new byte[]{}, 33), selected, names);
                collectEntries(libEntries, oO0Ooo.oO0Ooo(new byte[]{}, 97), selected, names);
                break;
            case 2:
                collectEntries(libEntries, oO.oO0Ooo(new byte[]{}, 245), selected, names);
                collectEntries(libEntries, oO.oO0Ooo(new byte[]{}, 89), selected, names);
                break;
            case 3:
                collectEntries(libEntries, oO.oO0Ooo(new byte[]{}, 204), selected, names);
                break;
            case 4:
                collectEntries(libEntries, oO.oO0Ooo(new byte[]{}, 217), selected, names);
                break;
            case 5:
                collectEntries(libEntries, oO0Ooo.oO0Ooo(new byte[]{}, 220), selected, names);
                break;
            case 6:
                collectEntries(libEntries, oO.oO0Ooo(new byte[]{}, 119), selected, names);
                break;
        }
        return selected;
    }

    /**
     * Appends each entry whose bare file name is not yet in names and records that name. names is
     * shared across calls, so the call order decides precedence; a missing or empty list adds
     * nothing.
     */
    private static void collectEntries(Map<String, List<ZipEntry>> libEntries, String abi, List<ZipEntry> retEntries, Set<String> names) {
        List<ZipEntry> list = libEntries.get(abi);
        if (list != null && list.size() != 0) {
            for (ZipEntry zipEntry : list) {
                String fileName = zipEntry.getName().substring(zipEntry.getName().lastIndexOf(File.separator) + 1);
                if (!names.contains(fileName)) {
                    retEntries.add(zipEntry);
                    names.add(fileName);
                }
            }
        }
    }

    private static void extractEntry(ZipFile zipFile, ZipEntry zipEntry, File dir) throws IOException {
        String name = zipEntry.getName();
        // Entries whose name contains this substring are skipped without being written.
        if (name.contains(oO0Ooo.oO0Ooo(new byte[]{}, 70))) {
            return;
        }
        // The target takes only the part after the last separator, so libraries from different
        // directories land side by side in dir.
        File target = new File(dir, name.substring(name.lastIndexOf(File.separator) + 1));
        // Each attempt first deletes any existing target, so a partial file from a failed attempt
        // is not kept. A failure increments retries while it is below 3, giving up to four
        // attempts in total; the fourth IOException is rethrown to the caller.
        int retries = 0;
        boolean done = false;
        // 拷贝失败时最多重试 3 次
        do {
            if (target.exists()) {
                target.delete();
            }
            try {
                ZeusLogger.i(oO0Ooo.oO0Ooo(new byte[]{}, 188), oO0Ooo.oO0Ooo(new byte[]{}, 111) + zipEntry + oO.oO0Ooo(new byte[]{}, 177) + target);
                FileUtils2.copy(zipFile.getInputStream(zipEntry), new FileOutputStream(target));
                done = true;
            } catch (IOException e) {
                if (retries < 3) {
                    retries++;
                } else {
                    throw e;
                }
            }
        } while (!done);
    }

    /**
     * Normally returns the value set in the static initializer; if that was null, detection runs
     * again and the result is stored.
     */
    public static String getAbi() {
        String current = abi;
        if (current != null) {
            return current;
        }
        abi = detectAbi();
        return abi;
    }

    /**
     * 从 ApplicationInfo 中读取 abi，并检查与当前进程的位数是否一致
     */
    private static String resolveAbiFromAppInfo(JSONObject jsonObject) {
        // Only Lollipop and later are handled here; earlier versions return null, so the APK scan
        // decides.
        if (ProcessUtils.isLollipopOrLater()) {
            try {
                // Reads a field of ApplicationInfo by name through FieldUtils; a null value skips
                // the bitness check and returns null.
                String appAbi = (String) FieldUtils.readField(Zeus.getAppApplication().getApplicationInfo(), oO0Ooo.oO0Ooo(new byte[]{}, 229));
                ZeusLogger.w(oO.oO0Ooo(new byte[]{}, 74), oO.oO0Ooo(new byte[]{}, 229) + appAbi);
                putJsonEntry(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 161), appAbi);
                if (appAbi != null) {
                    // bitness stays 0 before Marshmallow or when Process.is64Bit throws. A value
                    // of 0 means the field's ABI is accepted without a check.
                    int bitness = 0;
                    if (ProcessUtils.isMarshmallowOrLater()) {
                        try {
                            bitness = Process.is64Bit() ? 64 : 32;
                            ZeusLogger.w(oO.oO0Ooo(new byte[]{}, 235), oO0Ooo.oO0Ooo(new byte[]{}, 247) + bitness);
                        } catch (Exception e) {
                            ZeusLogger.w(oO.oO0Ooo(new byte[]{}, 152), oO0Ooo.oO0Ooo(new byte[]{}, 141) + bitness);
                        }
                    } else {
                        ZeusLogger.w(oO0Ooo.oO0Ooo(new byte[]{}, 232), oO.oO0Ooo(new byte[]{}, 239));
                    }
                    putJsonEntry(jsonObject, oO0Ooo.oO0Ooo(new byte[]{}, 71), String.valueOf(bitness));
                    if (bitness == 0) {
                        ZeusLogger.w(oO0Ooo.oO0Ooo(new byte[]{}, 183), oO.oO0Ooo(new byte[]{}, 208) + appAbi);
                        return appAbi;
                    }
                    // Otherwise the ABI is accepted only when its table bitness equals the process
                    // bitness. Example: a 32-bit process with a field ABI mapped to 64 returns
                    // null. An ABI absent from the table makes get return null, and the resulting
                    // exception is caught below, which also yields null.
                    if (abiBitness.get(appAbi).intValue() == bitness) {
                        ZeusLogger.w(oO0Ooo.oO0Ooo(new byte[]{}, 76), oO0Ooo.oO0Ooo(new byte[]{}, 15) + appAbi);
                        return appAbi;
                    }
                }
            } catch (Exception e) {
                ZeusLogger.errReport(oO.oO0Ooo(new byte[]{}, 103), oO.oO0Ooo(new byte[]{}, 194), e);
                putJsonEntry(jsonObject, oO.oO0Ooo(new byte[]{}, 194), oO.oO0Ooo(new byte[]{}, 224));
            }
        }
        return null;
    }

    /**
     * 按 abi 分组扫描 apk 中的 so 库，并检查是否包含当前 abi
     */
    public static IntBytesPair<Boolean, Map<String, List<ZipEntry>>> scanLibEntries(File apkFile) {
        // Returns a pair of whether the current ABI is covered and the grouping. An APK with no
        // recognised libraries counts as covered, since there is nothing to extract. A failure
        // opening or reading the zip gives false with the map as grouped so far, and any other
        // throwable is rethrown after closing.
        ZipFile zipFile = null;
        // Kept as its own HashMap filled through putAll, so the returned map can be handed to
        // extractNativeLibs as its grouping.
        Map<String, List<ZipEntry>> libEntries = new HashMap<>();
        IntBytesPair<Boolean, Map<String, List<ZipEntry>>> result;
        try {
            zipFile = new ZipFile(apkFile);
            libEntries.putAll(groupLibsByAbi(zipFile));
            boolean check;
            if (libEntries.isEmpty()) {
                ZeusLogger.i(oO.oO0Ooo(new byte[]{}, 250), oO0Ooo.oO0Ooo(new byte[]{}, 23) + apkFile);
                check = true;
            } else {
                check = hasAbiEntry(libEntries, abi);
                if (check) {
                    ZeusLogger.i(oO0Ooo.oO0Ooo(new byte[]{}, 194), oO0Ooo.oO0Ooo(new byte[]{}, 17) + check + oO0Ooo.oO0Ooo(new byte[]{}, 110) + apkFile);
                } else {
                    ZeusLogger.w(oO0Ooo.oO0Ooo(new byte[]{}, 66), oO.oO0Ooo(new byte[]{}, 29) + check + oO0Ooo.oO0Ooo(new byte[]{}, 237) + apkFile);
                }
            }
            result = new IntBytesPair<>(check, libEntries);
        } catch (IOException e) {
            ZeusLogger.errReport(oO0Ooo.oO0Ooo(new byte[]{}, 18), oO0Ooo.oO0Ooo(new byte[]{}, 248), e);
            result = new IntBytesPair<>(Boolean.FALSE, libEntries);
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    ZeusLogger.w(oO.oO0Ooo(new byte[]{}, 20), oO.oO0Ooo(new byte[]{}, 210));
                }
            }
            return result;
        } catch (Throwable t) {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeError) {
                    ZeusLogger.w(oO0Ooo.oO0Ooo(new byte[]{}, 219), oO0Ooo.oO0Ooo(new byte[]{}, 109));
                }
            }
            throw t;
        }
        try {
            zipFile.close();
        } catch (IOException e) {
            ZeusLogger.w(oO.oO0Ooo(new byte[]{}, 115), oO.oO0Ooo(new byte[]{}, 235));
        }
        return result;
    }

    private static boolean hasAbiEntry(Map<String, List<ZipEntry>> map, String abiName) {
        // For the two ABI names checked first, either of two directories counts as a match; any
        // other ABI needs its own exact directory.
        return (TextUtils.equals(abiName, oO0Ooo.oO0Ooo(new byte[]{}, 120)) || TextUtils.equals(abiName, oO.oO0Ooo(new byte[]{}, 234))) ? map.containsKey(oO0Ooo.oO0Ooo(new byte[]{}, 113)) || map.containsKey(oO0Ooo.oO0Ooo(new byte[]{}, 215)) : map.containsKey(abiName);
    }

    /**
     * Reports and swallows JSONException, so recording a value never interrupts ABI detection.
     */
    private static void putJsonEntry(JSONObject jsonObject, String key, String value) {
        try {
            jsonObject.put(key, value);
        } catch (JSONException e) {
            ErrorReporter.report(e);
        }
    }
}

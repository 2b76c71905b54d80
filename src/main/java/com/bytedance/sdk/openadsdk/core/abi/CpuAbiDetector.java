/*
 * Works out which CPU ABI the app's native code runs under and caches it in a static field that
 * class initialization fills. detectAbi first tries detectAbiFromAppInfo, which reads an ABI field
 * from ApplicationInfo by reflection. That result is accepted only if its registered bitness
 * matches the process, or if the process bitness is unknown. On null, detectAbiFromApk groups the
 * APK's library entries by parent directory through findLibEntries and picks the first
 * device-supported ABI present. If that scan throws or matches nothing, the first device ABI from
 * Build is returned, and each step writes its outcome into a JSONObject via putSafely.
 */
package com.bytedance.sdk.openadsdk.core.abi;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Process;

import com.strings.runtime.codec.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.SdkContext;

import java.io.File;
import java.io.IOException;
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

import app.strings.runtime.codec.cipher.StringCipher;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CPU 架构探测器。优先通过反射读取 ApplicationInfo 中的 ABI，否则扫描 APK 中的库文件条目，最后回退到系统属性。
 */
public class CpuAbiDetector {

  /**
   * First device ABI, taken from SUPPORTED_ABIS[0] when the Lollipop check passes and from CPU_ABI
   * otherwise.
   */
  private static String primaryAbi;

  // ABI 名称到位数的映射
  private static Map<String, Integer> abiBitness = new HashMap<String, Integer>();

  /**
   * 缓存的 ABI 结果，延迟加载。
   */
  private static String cachedAbi;

  static {
    if (ApiLevel.isAtLeastLollipop()) {
      primaryAbi = Build.SUPPORTED_ABIS[0];
    } else {
      primaryAbi = Build.CPU_ABI;
    }

    // Seven ABIs are registered here, three as 64-bit and four as 32-bit; the map must be filled
    // before detectAbi runs below, because findLibEntries uses its keys as a filter and
    // detectAbiFromAppInfo looks up bitness in it.
    abiBitness.put(StringCipher.decodeString(new byte[] {},85), 64);
    abiBitness.put(StringDecoder.decodeString(new byte[] {},211), 32);
    abiBitness.put(StringDecoder.decodeString(new byte[] {},107), 32);
    abiBitness.put(StringCipher.decodeString(new byte[] {},115), 64);
    abiBitness.put(StringCipher.decodeString(new byte[] {},114), 32);
    abiBitness.put(StringDecoder.decodeString(new byte[] {},144), 64);
    abiBitness.put(StringCipher.decodeString(new byte[] {},173), 32);

    // 缓存结果
    cachedAbi = detectAbi();
  }

  /**
   * Starts the record with eight fixed key/value pairs; a JSONException is only logged, so a
   * partly filled object is still returned.
   */
  private static JSONObject buildDeviceInfo() {
    JSONObject deviceInfoJson = new JSONObject();
    try {
      deviceInfoJson.put(StringDecoder.decodeString(new byte[] {},116),StringCipher.decodeString(new byte[] {},188));
      deviceInfoJson.put(StringDecoder.decodeString(new byte[] {},73), StringDecoder.decodeString(new byte[] {},71));
      deviceInfoJson.put(StringDecoder.decodeString(new byte[] {},247), StringDecoder.decodeString(new byte[] {},85));
      deviceInfoJson.put(StringCipher.decodeString(new byte[] {},16), StringDecoder.decodeString(new byte[] {},158));
      deviceInfoJson.put(StringDecoder.decodeString(new byte[] {},193), StringDecoder.decodeString(new byte[] {},207));
      deviceInfoJson.put(StringDecoder.decodeString(new byte[] {},137), StringCipher.decodeString(new byte[] {},53));
      deviceInfoJson.put(StringCipher.decodeString(new byte[] {},255), StringDecoder.decodeString(new byte[] {},245));
      deviceInfoJson.put(StringDecoder.decodeString(new byte[] {},200), StringCipher.decodeString(new byte[] {},149));
    } catch (JSONException e) {
      Logger2.logException(e);
    }
    return deviceInfoJson;
  }

  private static String detectAbi() {
    // One record is created per detection and passed through both steps so each can add its
    // findings.
    JSONObject deviceInfo = buildDeviceInfo();

    // 第一步：从 ApplicationInfo 获取当前 ABI
    String abi = detectAbiFromAppInfo(deviceInfo);
    // Null here means the API-level check failed, reflection failed, the field was null, or its
    // ABI's bitness disagreed with the process.
    if (abi != null) {
      return abi;
    }

    // 第二步：通过扫描 APK 中的条目获取 ABI
    return detectAbiFromApk(deviceInfo);
  }

  /**
   * 扫描 APK 中的库文件条目以确定 CPU 架构。
   */
  private static String detectAbiFromApk(JSONObject deviceInfo) {
    try {
      Context context = SdkContext.getContext();
      // sourceDir is the path of the installed base APK, which is opened as a zip only to read its
      // entry names.
      String apkPath = context.getPackageManager().getPackageInfo(
              context.getPackageName(), 0).applicationInfo.sourceDir;
      ZipFile zipFile = new ZipFile(new File(apkPath));

      // 扫描 APK 条目
      Map<String, List<ZipEntry>> entryMap = findLibEntries(zipFile);
      // The ABI names are copied out before closing, so nothing below needs the zip; a failed
      // close is only logged.
      Set<String> abiFound = new HashSet<String>(entryMap.keySet());
      try {
        zipFile.close();
      } catch (IOException e) {
        Logger2.info(StringCipher.decodeString(new byte[] {},79), StringDecoder.decodeString(new byte[] {},38));
      }

      // 按设备支持的 ABI 顺序选取
      String[] abiTryList = null;
      // Both lists are in the device's preference order, which decides the winner when the APK
      // carries several ABIs.
      if (ApiLevel.isAtLeastLollipop()) {
        abiTryList = Build.SUPPORTED_ABIS;
      } else {
        abiTryList = new String[]{Build.CPU_ABI, Build.CPU_ABI2};
      }

      // Empty means no file sat under a directory registered in abiBitness, for example an APK
      // with no native libraries; the device's top preference is then returned directly.
      if (abiFound.isEmpty()) {
        // apk 不含已登记的 ABI 文件
        Logger2.info(StringCipher.decodeString(new byte[] {},221), StringCipher.decodeString(new byte[] {},114)
            + abiTryList[0]);
        putSafely(deviceInfo, StringDecoder.decodeString(new byte[] {},198), abiTryList[0]);
        return abiTryList[0];
      }

      // apk 包含已登记的 ABI 文件，选取首选的 ABI 作为结果
      for (String abi : abiTryList) {
        // Walks the device list in preference order, so with device list [A, B] and APK
        // directories {B, C} the result is B; if no device ABI appears in the APK, the loop ends
        // and control falls to the Build fallback below.
        if (abiFound.contains(abi)) {
          Logger2.info(StringCipher.decodeString(new byte[] {},204), StringCipher.decodeString(new byte[] {},21) + abi);
          putSafely(deviceInfo, StringCipher.decodeString(new byte[] {},72), abi);
          return abi;
        }
      }
    } catch (Throwable tr) {
      // Any Throwable, such as a missing package or an unreadable APK, is logged and recorded,
      // then handled by the same fallback.
      Logger2.error(StringDecoder.decodeString(new byte[] {},52), StringDecoder.decodeString(new byte[] {},243), tr);
      putSafely(deviceInfo, StringDecoder.decodeString(new byte[] {},119), StringDecoder.decodeString(new byte[] {},205));
    }

    // 异常或未找到支持的 ABI 从系统属性获取
    String fallbackAbi;
    // Mirrors the primaryAbi choice, so the fallback is the device's own first ABI.
    if (ApiLevel.isAtLeastLollipop()) {
      putSafely(deviceInfo, StringCipher.decodeString(new byte[] {},66), Build.SUPPORTED_ABIS[0]);
      fallbackAbi = Build.SUPPORTED_ABIS[0];
    } else {
      putSafely(deviceInfo, StringDecoder.decodeString(new byte[] {},74), Build.CPU_ABI);
      fallbackAbi = Build.CPU_ABI;
    }
    return fallbackAbi;
  }

  /**
   * 按 ABI 目录分组 APK 中匹配的文件条目
   */
  private static  Map<String, List<ZipEntry>> findLibEntries(ZipFile zipFile) {
    Map<String, List<ZipEntry>> entryMap = new HashMap<String, List<ZipEntry>>();

    Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
    // Only non-directory entries whose full name matches this pattern are considered.
    final Pattern pattern = Pattern.compile(StringDecoder.decodeString(new byte[] {},249));
    while (zipEntries.hasMoreElements()) {
      ZipEntry entry = zipEntries.nextElement();
      if (!entry.isDirectory() && pattern.matcher(entry.getName()).matches()) {
        // The parent directory name is taken as the ABI: an entry named lib/x/libfoo.so splits
        // into [lib, x, libfoo.so], giving x.
        String[] segs = entry.getName().split(File.separator);
        if (segs != null && segs.length >= 2) {
          String abi = segs[segs.length - 2]; // 父目录的名称
          // 仅关注已登记位数的 ABI
          if (abiBitness.containsKey(abi)) {
            // Lists are created lazily, so every key in the result has at least one entry and ABIs
            // with no matching files never appear.
            if (entryMap.get(abi) == null) {
              entryMap.put(abi, new LinkedList<ZipEntry>());
            }
            entryMap.get(abi).add(entry);
          }
        }
      }
    }

    // Logs the APK path and the grouped map, which helps check why a given ABI was or was not
    // found.
    Logger2.debug(StringCipher.decodeString(new byte[] {},12),new StringBuilder(StringCipher.decodeString(new byte[] {},245))
            .append(zipFile.getName())
            .append(StringDecoder.decodeString(new byte[] {},120))
            .append(entryMap.toString())
            .toString());

    return entryMap;
  }

  /**
   * 获取 CPU abi，优先从 ApplicationInfo 获取，否则通过 APK 的条目获取；结果会缓存。
   */
  public static String getAbi() {
    // Normally already set by the static initializer; detection runs again only if that result was
    // null.
    if (cachedAbi != null) {
      return cachedAbi;
    }

    cachedAbi = detectAbi();
    return cachedAbi;
  }

  /**
   * 通过反射从 ApplicationInfo 获取 ABI，仅当其位数与当前进程一致或进程位数未知时采用。
   */
  private static String detectAbiFromAppInfo(JSONObject deviceInfo) {
    // When this check fails nothing is attempted and null is returned, sending the caller on to
    // the APK scan.
    if (ApiLevel.isAtLeastLollipop()) {
      try {
        ApplicationInfo appInfo = SdkContext.getContext().getApplicationInfo();
        // The field is read reflectively by name; a failure throws into the catch below, which
        // logs and records it and then returns null.
        String abi = (String) FieldAccessor.getFieldValueByName(appInfo,
                StringCipher.decodeString(new byte[] {81, 68, 74, 90, 79, 86, 65, 99, 100, 53, 47, 80, 49, 113,
                        86, 101, 102, 119, 61, 61, 10}, 86));
        Logger2.info(StringCipher.decodeString(new byte[] {},230), StringCipher.decodeString(new byte[] {},145) + abi);
        putSafely(deviceInfo, StringDecoder.decodeString(new byte[] {},252), abi);
        // A null field value skips the bitness check and returns null.
        if (abi != null) {
          // 进程位数，0 表示未知
          int appArch = 0;
          // Process bitness is known only when the Marshmallow check passes and Process.is64Bit
          // succeeds; otherwise appArch stays 0.
          if (ApiLevel.isAtLeastMarshmallow()) {
            try {
              appArch = Process.is64Bit() ? 64 : 32;
              Logger2.info(StringCipher.decodeString(new byte[] {},223), StringDecoder.decodeString(new byte[] {},254) + appArch);
            } catch (Exception e) {
              Logger2.info(StringCipher.decodeString(new byte[] {122, 113, 47, 90, 118, 99, 79, 89, 120, 103, 82, 71,
                              89, 106, 88, 65, 43, 78, 102, 72, 10}, 148),
                      StringDecoder.decodeString(new byte[] {-66, -33, -87, -51, -77, -24, -74, 116, 54, 18, 69, -80,
                              -120, -89, -73, 0, -23, 31, -37, -37, 97, 63, -94, 18, 70, -125, -77, -85, 98, -75, 3,
                              67, 111, 127, 77, -126, 101, -24, 95, -9, -92, 117, 104, 69, -24, 50, 117, -54, 41,
                              -124, 22, 119, 86, -1, 35, -16, -76, 101, -111, -47, -84, -110, 100, 6}, 126) + appArch);
            }
          } else {
            Logger2.info(StringDecoder.decodeString(new byte[] {-50, -81, -39, -67, -61, -104, -58, 4, 70, 98, 53,
                            -64, -8, -41, -57}, 52),
                    StringCipher.decodeString(new byte[] {68, 71, 48, 98, 102, 119, 70, 97, 66, 77, 97, 69, 111, 80,
                            99, 67, 79, 104, 85, 70, 115, 108, 117, 116, 97, 87, 110, 84, 106, 82, 67, 103, 57, 68,
                            69, 66, 71, 100, 65, 72, 115, 102, 72, 100, 122, 102, 56, 119, 49, 49, 114, 116, 82, 82,
                            98, 72, 50, 118, 100, 97, 103, 77, 90, 107, 103, 105, 117, 56, 120, 102, 107, 67, 103,
                            65, 61, 61, 10}, 225));
          }
          putSafely(deviceInfo, StringCipher.decodeString(new byte[] {56, 73, 76, 118, 103, 101, 121, 104, 119, 67,
                  90, 112, 89, 84, 89, 61, 10}, 140), String.valueOf(appArch));

          // With unknown bitness there is nothing to compare against, so the reflected ABI is
          // accepted as is.
          if (appArch == 0) {
            // 进程位数未识别，直接采用
            Logger2.info(StringCipher.decodeString(new byte[] {72, 110, 56, 74, 98, 82, 78, 73, 70, 116, 83, 87,
                            115, 117, 85, 81, 75, 65, 99, 88, 10}, 122),
                    StringDecoder.decodeString(new byte[] {-120, -23, -97, -5, -123, -34, -128, 66, 0, 36, 115,
                            -122, -66, -111, -127, 54, -33, 41, -19, -19, 87, 9, -108, 36, 112, -75, -123, -99, 84,
                            -125, 53, 117, 68, 88, 58, -12, 52, -75, 20, -69, -38, 36, 63, 75}, 27) + abi);
            return abi;
          }

          // Accepts only when the registered bitness matches: an ABI mapped to 32 in a 64-bit
          // process falls through to return null, so the APK scan decides instead.
          if (abiBitness.get(abi) == appArch) {
            Logger2.info(StringDecoder.decodeString(new byte[] {120, 25, 111, 11, 117, 46, 112, -78, -16, -44,
                            -125, 118, 78, 97, 113}, 131),
                    StringDecoder.decodeString(new byte[] {-50, -81, -39, -67, -61, -104, -58, 4, 70, 98, 53, -64,
                            -8, -41, -57, 112, -103, 111, -85, -85, 17, 79, -46, 98, 54, -13, -61, -37, 18, -59,
                            115, 51, 1, 29, 127, -79, 113, -16, 81, -2, -97, 97, 122, 14}, 108) + abi);
            return abi;
          }
        }
      } catch (Exception ex) {
        Logger2.error(StringDecoder.decodeString(new byte[] {},110), StringCipher.decodeString(new byte[] {},142), ex);
        putSafely(deviceInfo, StringDecoder.decodeString(new byte[] {},109), StringCipher.decodeString(new byte[] {},128));
      }
    }
    // Reached on any rejection or failure above, and always when the Lollipop check fails.
    return null;
  }

  /**
   * Wraps put so a JSONException is only logged, which keeps recording from ever interrupting
   * detection.
   */
  private static void putSafely(JSONObject deviceInfo, String key, String value) {
    try {
      deviceInfo.put(key, value);
    } catch (JSONException e) {
      Logger2.logException(e);
    }
  }
}

/*
 * Holds one cached download record: load time, source URL, local file name, last access time and
 * expiry time. The record is read from and written back to JSON under fixed keys, and it answers
 * expiry and on-disk file questions for a given directory. Before the file operations touch the
 * disk, they check that the stored name resolves inside that directory.
 */
package com.bytedance.sdk.openadsdk.cache;

import com.encoded.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;

import java.io.File;
import java.io.IOException;

import encoded.text.strings.runtime.core.TextDecoder;

import org.json.JSONObject;

public class CacheEntry {

  private long loadTime;
  private String url;
  private String fileName;
  private long lastAccess;
  private long expireTime;

  /**
   * optLong and optString fill absent keys with 0 and an empty string. An entry with no expiry key
   * therefore has expireTime 0 and reports itself expired straight away.
   */
  public CacheEntry(JSONObject json) {

    loadTime = json.optLong(StringDecoder.decodeString(new byte[]{}, 167));
    url = json.optString(TextDecoder.decodeString(new byte[]{}, 83));
    fileName = json.optString(StringDecoder.decodeString(new byte[]{}, 7));
    lastAccess = json.optLong(StringDecoder.decodeString(new byte[]{}, 31));
    expireTime = json.optLong(TextDecoder.decodeString(new byte[]{}, 121));
  }

  /**
   * A failing put is logged, and the object filled so far is still returned, so callers never
   * receive an exception from here.
   */
  public JSONObject toJson() {
    JSONObject json = new JSONObject();
    try {
      json.put(TextDecoder.decodeString(new byte[]{}, 252), loadTime);

      json.put(StringDecoder.decodeString(new byte[]{}, 94), url);

      json.put(StringDecoder.decodeString(new byte[]{}, 16), fileName);

      json.put(TextDecoder.decodeString(
          new byte[]{0x64, 0x78, 0x46, 0x31, 0x48, 0x58, 0x59, 0x38, 0x52, 0x35, 0x72, 0x66, 0x37, 0x4b, 0x70, 0x61, 0x66, 0x31,
              0x41, 0x3d, 0x0a}, 25),
              lastAccess
      );

      json.put(StringDecoder.decodeString(new byte[]{}, 61), expireTime);

    } catch (Exception e) {
      String msg = e.getMessage();
      Logger2.e(TextDecoder.decodeString(new byte[]{}, 85), msg);
    }
    return json;
  }

  public long getLastAccess() {
    return lastAccess;
  }

  /**
   * The check is inclusive: with expireTime 1000 and a clock reading of 1000, the entry is already
   * expired.
   */
  public boolean isExpired() {
    long currentTimeStamp = System.currentTimeMillis();
    return currentTimeStamp >= expireTime;
  }

  public String getFileName() {
    return fileName;
  }

  public String getUrl() {
    return url;
  }

  /**
   * Returns false when the name escapes the directory, when the file is absent, or when deletion
   * fails or throws. It returns true only when File.delete succeeds.
   */
  public boolean deleteFile(String directory) {
    if (!isInsideDirectory(directory, fileName)) {
      return false;
    }
    File file = new File(directory, fileName);
    boolean exists = file.exists();
    if (exists) {
      try {
        return file.delete();
      } catch (Exception e) {
        return false;
      }
    } else {
      return false;
    }
  }

  /**
   * When the file is outside the directory or absent, the current time is returned, so such
   * entries look freshly modified.
   */
  public long lastModifiedAt(String directory) {
    if (!isInsideDirectory(directory, fileName)) {
      return System.currentTimeMillis();
    }
    File file = new File(directory, fileName);
    boolean exists = file.exists();
    if (exists) {
      return file.lastModified();
    }
    return System.currentTimeMillis();
  }

  /**
   * Both paths are made canonical, which resolves ".." and links, and then the target's ancestors
   * are walked upward. Example: directory /cache with name ../x resolves to /x, whose only
   * ancestor / never equals /cache, so the result is false. An IOException also gives false.
   */
  private static boolean isInsideDirectory(String directory, String name) {
    try {
      File base = new File(directory, ".").getCanonicalFile();
      File parent = new File(directory, name).getCanonicalFile().getParentFile();
      while (parent != null) {
        if (parent.equals(base)) {
          return true;
        }
        parent = parent.getParentFile();
      }
    } catch (IOException e) {
      return false;
    }
    return false;
  }
}

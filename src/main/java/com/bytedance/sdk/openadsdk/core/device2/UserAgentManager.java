/*
 * Resolves the SDK's user agent string from three sources, in order of precedence: a value set
 * through setUserAgent, a JSON record in SpCache holding an encoded value and a write timestamp,
 * and the remote location config from AdSdkManager. setUserAgent and the config path both persist
 * the value through update and copy it into DataStore slot 7. The class also builds small JSON or
 * info payloads tagged with an installed package's versionCode. It also turns a TypeHolder into a
 * label or detail string.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.core.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.cache2.SpCache;
import com.bytedance.sdk.openadsdk.core.live.LiveManager;
import com.bytedance.sdk.openadsdk.crash.TypeHolder;
import com.bytedance.sdk.openadsdk.settings.remote.model.LocationConfig;
import com.bytedance.sdk.openadsdk.tools.DataStore;
import com.bytedance.sdk.openadsdk.vf.token.TokenManager;

import app.runtime.strings.codec.impl.TextDecoder;

import org.json.JSONObject;

public class UserAgentManager {
  /**
   * Last value read back from SpCache. getUserAgent(true) returns it without reading storage
   * again, and getUserAgent also falls back to it when no fresh value exists.
   */
  private static volatile String cachedUserAgent = "";
  /**
   * In-memory value that wins over every cached value; only non-empty strings are assigned to it,
   * from setUserAgent or from the location config.
   */
  private static volatile String userAgent = "";
  /**
   * Set only by setUserAgent; while it is false, a stale or missing cache makes getUserAgent try
   * the location config.
   */
  private static volatile boolean initialized = false;

  public static void setUserAgent(String ua) {
    try {
      // Empty input is ignored, so this method never clears a value already set; any Throwable
      // from storage is swallowed.
      if (!TextUtils.isEmpty(ua)) {
        initialized = true;
        userAgent = ua;
        DataStore.put(7, userAgent == null
                ? "" : userAgent);
        update();
      }
    } catch (Throwable ignore) {
    }
  }

  /**
   * Persists the current value twice, once plain and once after StringCodec.encode, each under its
   * own key; an empty value writes nothing.
   */
  private static void update() {
    if (!TextUtils.isEmpty(userAgent)) {
      String ua = StringCodec.encode(userAgent);
      SpCache.getInstance().saveTimedString(StringDecoder.decodeString(new byte[]{}, 36), userAgent);
      SpCache.getInstance().saveTimedString(TextDecoder.decode(new byte[]{}, 36), ua);
    }
  }

  public static String getUserAgent(boolean useCache) {
    if (!TextUtils.isEmpty(userAgent)) {
      return userAgent;
    }
    if (useCache && !TextUtils.isEmpty(cachedUserAgent)) {
      return cachedUserAgent; //使用缓存的，不进行更新
    }
    // Stays 0 when nothing is stored, so the age check below fails unless useCache is true.
    long timestamp = 0;
    try {
      String data = SpCache.getInstance().getString2(StringDecoder.decodeString(new byte[]{}, 116), null);
      if (!TextUtils.isEmpty(data)) {
        JSONObject json = new JSONObject(data);
        // A missing key throws JSONException, which is caught below; the method then returns the
        // in-memory value or an empty string.
        cachedUserAgent = StringCodec.decode(json.getString(TextDecoder.decode(new byte[]{}, 6)));
        timestamp = json.getLong(TextDecoder.decode(new byte[]{}, 239));
      }

      // A record counts as fresh when it is younger than 24 * 60 * 60 * 1000 = 86,400,000 ms. For
      // example, a record written 23 hours ago is returned, while one written 25 hours ago is
      // returned only when useCache is true.
      if (!TextUtils.isEmpty(cachedUserAgent) && (useCache || System.currentTimeMillis() - timestamp < 24 * 60 * 60 * 1000)) {
        return cachedUserAgent;
      }
      // Refreshes the config and adopts its user agent. DataStore slot 7 is written even when no
      // value was found, and then holds an empty string.
      if (!initialized) {
        AdConfigManager.getInstance().refresh();
        LocationConfig locationConfig = AdSdkManager.getInstance().getLocationConfig();
        if (locationConfig != null && !TextUtils.isEmpty(locationConfig.getUserAgent())) {
          userAgent = locationConfig.getUserAgent();
          update();
        }
        DataStore.put(7, userAgent == null
                ? "" : userAgent);
      }
      // With no value from config, a stale cached value is still returned, but only while
      // AdSdkManager reports itself enabled.
      if (!TextUtils.isEmpty(userAgent)) {
        //获取到了直接进行返回
      } else if (!TextUtils.isEmpty(cachedUserAgent) && AdSdkManager.getInstance().isEnabled()) {
        return cachedUserAgent;
      }
    } catch (Exception ignore) {
    }
    if (userAgent == null) {
      return "";
    } else {
      return userAgent;
    }
  }

  /**
   * Hands the same holder first to TokenManager.setConfig and then to LiveManager for
   * registration.
   */
  public static void reportEvent(TypeHolder th) {
    TokenManager.setConfig(th);
    LiveManager.getInstance().register(th);
  }

  /**
   * Probes two packages in order to choose which package's versionCode to read, with a third name
   * as the last choice. Any exception, including a lookup of a package that is not installed, is
   * logged and leaves the result at 0.
   */
  private static int getVersionCode(Context context) {
    int versionCode = 0;
    try {
      PackageManager packageManager = context.getPackageManager();
      // 按已安装的包依次选择要读取版本号的包名
      PackageInfo api = packageManager.getPackageInfo(packageManager.getPackageInfo(
              TextDecoder.decode(new byte[]{}, 94), 0) != null
              ? StringDecoder.decodeString(new byte[]{}, 240) : packageManager.getPackageInfo(
              TextDecoder.decode(new byte[]{}, 93), 0) != null ? TextDecoder.decode(new byte[]{}, 52)
              : TextDecoder.decode(new byte[]{}, 75), 0);
      if (api != null) {
        versionCode = api.versionCode;
      }
    } catch (Exception e) {
      Logger2.printStackTrace(e);
    }
    return versionCode;
  }

  /**
   * Returns null for a null info or empty data; otherwise copies the data, refresh flag and time
   * into a new object, and returns null if putOpt throws.
   */
  private static JSONObject toJson(com.bytedance.embedapplog.cy.vf info) {
    if (info == null) {
      return null;
    }
    String data = info.vf;
    long time = info.m;
    boolean refresh = info.s;
    if (TextUtils.isEmpty(data)) {
      return null;
    }

    JSONObject json = new JSONObject();
    try {
      json.putOpt(StringDecoder.decodeString(new byte[]{}, 239), data);
      json.putOpt(StringDecoder.decodeString(new byte[]{}, 134), refresh);
      json.putOpt(StringDecoder.decodeString(new byte[]{}, 239), time);
      return json;
    } catch (Exception ignore) {
    }
    return null;
  }

  /**
   * Returns null for empty data; otherwise wraps it with false and the current version code from
   * getVersionCode.
   */
  public static com.bytedance.embedapplog.cy.vf buildAppLogInfo(String data) {
    if (TextUtils.isEmpty(data)) {
      return null;
    }
    int versionCode = getVersionCode(SdkContext.getContext());
    com.bytedance.embedapplog.cy.vf info = new com.bytedance.embedapplog.cy.vf(data, false, versionCode);
    return info;
  }

  /**
   * Carries the same content as buildAppLogInfo, but as a JSON string. Empty data and a putOpt
   * failure each return their own fixed string instead of JSON.
   */
  public static String buildJsonParams(String data) {
    if (TextUtils.isEmpty(data)) {
      return TextDecoder.decode(new byte[]{}, 71);
    }
    JSONObject json = new JSONObject();
    try {
      json.putOpt(StringDecoder.decodeString(new byte[]{}, 23), data);
      json.putOpt(TextDecoder.decode(new byte[]{}, 113), false);
      int versionCode = getVersionCode(SdkContext.getContext());
      json.putOpt(TextDecoder.decode(new byte[]{}, 9), versionCode);
    } catch (Exception ignore) {
      return StringDecoder.decodeString(new byte[]{}, 27);
    }
    return json.toString();
  }

  /**
   * Two known types map to fixed labels. Any other type yields the info's string when it is
   * non-empty, else a fixed default; a null holder gives null.
   */
  public static String getTypeLabel(TypeHolder value) {
    if (value != null) {
      String type = value.getType();
      if (TextUtils.equals(type, StringDecoder.decodeString(new byte[]{}, 118))) {
        return TextDecoder.decode(new byte[]{}, 209);
      } else if (TextUtils.equals(type, TextDecoder.decode(new byte[]{}, 172))) {
        return TextDecoder.decode(new byte[]{}, 182);
      } else {
        com.bytedance.embedapplog.cy.vf info = value.getInfo();
        if (info != null && !TextUtils.isEmpty(info.vf)) {
          return info.vf;
        } else {
          return StringDecoder.decodeString(new byte[]{}, 63);
        }
      }
    }
    return null;
  }

  /**
   * Unlike getTypeLabel, a null holder gives a fixed string, not null. Other types serialize the
   * info through toJson and fall back to a fixed string when that yields null.
   */
  public static String getTypeDetail(TypeHolder value) {
    if (value != null) {
      String type = value.getType();
      if (TextUtils.equals(type, StringDecoder.decodeString(new byte[]{}, 224))) {
        return TextDecoder.decode(new byte[]{}, 131);
      } else if (TextUtils.equals(type, StringDecoder.decodeString(new byte[]{}, 42))) {
        return TextDecoder.decode(new byte[]{}, 198);
      } else {
        com.bytedance.embedapplog.cy.vf info = value.getInfo();
        if (info != null && !TextUtils.isEmpty(info.vf)) {
          JSONObject json = toJson(info);
          if (json != null) {
            return json.toString();
          }
        }
        return StringDecoder.decodeString(new byte[]{}, 233);
      }
    }
    return TextDecoder.decode(new byte[]{}, 5);
  }
}

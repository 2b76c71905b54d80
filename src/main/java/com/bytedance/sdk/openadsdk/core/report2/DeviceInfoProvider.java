/*
 * Supplies the event-reporting layer, through the NetworkInfo2 interface, with request settings,
 * endpoints and ready-to-send report bodies. buildReportBody turns a batch of cached event entries
 * into one JSON object. It first refreshes the cached session values from the first entry, then
 * copies each event into an array, adding the network operator to events of one particular type.
 * Last it attaches a block of device, app, screen and locale parameters from buildCommonParams.
 * gzipCompress serialises a body, and compressAndEncrypt or encryptBody pass the compressed bytes
 * to a cipher chosen by the mode threshold. The single shared instance holds a cached device
 * category and the last non-zero session values, which later bodies reuse.
 */
package com.bytedance.sdk.openadsdk.core.report2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.strings.codec.decoder.StringDecoder;
import com.bytedance.embedapplog.util.TTEncryptUtils;
import com.bytedance.sdk.component.eventlog.model.CacheEntry;
import com.bytedance.sdk.component.cache.api.NetworkInfo2;
import com.bytedance.sdk.component.cache.api.net.RequestBuilder;
import com.bytedance.sdk.component.event.impl.SessionManager;
import com.bytedance.sdk.component.cache.log.StatsReporter;
import com.bytedance.sdk.component.panglearmor.ArmorCrypto;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.PackageUtils;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.AdStatsStore;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfo2;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.core.device2.UserAgentManager;
import com.bytedance.sdk.openadsdk.core.info.DeviceInfo;
import com.bytedance.sdk.openadsdk.core.manager.AdManagerHolder;
import com.bytedance.sdk.openadsdk.crash.InfoUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.zip.GZIPOutputStream;

import textcodec.runtime.strings.decode.impl.TextDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds report bodies with device and network metadata and compresses/encrypts them.
 */
public class DeviceInfoProvider implements NetworkInfo2 {

    /**
     * Shared instance.
     */
    public static final DeviceInfoProvider INSTANCE = new DeviceInfoProvider();

    // 设备类别缓存，为空时通过 getNetworkClass 获取
    private String userAgent;
    /**
     * Starts at 0 and is only overwritten by a non-zero value from updateSessionInfo, so a body
     * can carry a value parsed from an earlier batch.
     */
    private long sessionDurationMs;
    /**
     * Same update rule as sessionDurationMs: written only when the parsed code is non-zero, then
     * read by buildCommonParams.
     */
    private int sessionCount;

    private DeviceInfoProvider() {
        // 单例，防止外部实例化
    }

    // 获取时区偏移小时数（限制在 -12 到 12 之间）
    public static int getTimeZoneOffsetHours() {
        int offset;
        // getRawOffset ignores daylight saving, and integer division truncates toward zero, so
        // UTC+5:30 gives 5 and UTC-3:30 gives -3; zones at +13 or +14 end up as 12 after the
        // clamp.
        offset = TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000);
        if (offset < -12) {
            offset = -12;
        }
        if (offset > 12) {
            offset = 12;
        }
        return offset;
    }

    @Override
    public int getConnectionType() {
        // Only two codes are ever returned: 4 when the SDK context reports network optimisation,
        // otherwise 3.
        return SdkContext.getInstance().isNetworkOptimized() ? 4 : 3;
    }

    @Override
    public RequestBuilder getRequestFactory() {
        // A new request builder is made on every call from the ad manager's current SDK config, so
        // later requests see config changes.
        return new NetworkRequest2(AdManagerHolder.getInstance().getAdManager().getSdkConfig());
    }

    @Override
    public boolean isAllowed() {
        // Reporting is allowed exactly when the static SDK config switch is on.
        return SdkConfig.isEnabled();
    }

    // 获取超时时间（毫秒）
    @Override
    public long getTimeoutMs() {
        long timeout = SdkContext.getInstance().getRequestTimeout();
        // A negative value or Integer.MAX_VALUE counts as unset and becomes 5000 ms; zero passes
        // through unchanged.
        return (timeout >= 0 && timeout != Integer.MAX_VALUE) ? timeout : 5000;
    }

    @Override
    public int getRetryCount() {
        int count = SdkContext.getInstance().getRetryLimit();
        // Same rule as the timeout: negative or Integer.MAX_VALUE becomes 10 retries, while zero
        // is kept.
        return (count >= 0 && count != Integer.MAX_VALUE) ? count : 10;
    }

    @Override
    public byte[] compressAndEncrypt(JSONObject data, int modeThreshold) {
        byte[] compressed = gzipCompress(data);
        // This path returns null whenever compression fails, the armor cipher reports no support,
        // or the threshold is 3 or less; it has no second cipher. For example threshold 4 with
        // support gives the armor output, threshold 3 gives null.
        if (compressed != null && ArmorCrypto.isSupported() && modeThreshold > 3) {
            byte[] encrypted = ArmorCrypto.getInstance().encrypt(compressed);
            if (encrypted == null) {
                // A failed encryption is reported as an event with code 3 and value -1, and the
                // null result still goes back to the caller.
                EventReporter.getInstance().reportLong(3, -1L, StringDecoder.decodeString(new byte[]{}, 219));
            }
            return encrypted;
        }
        return null;
    }

    @Override
    public String getDeviceId() {
        // The value comes from AdUtils2.buildLocaleUrl with a decoded argument, not from any
        // device identifier read here.
        return AdUtils2.buildLocaleUrl(StringDecoder.decodeString(new byte[]{}, 148));
    }

    @Override
    public JSONObject getExtraJson() {
        JSONObject extra = new JSONObject();
        try {
            extra.put(TextDecoder.decodeString(new byte[]{}, 145), SdkInfo.getSdkVersion());
        } catch (Exception ignored) {
            // On a failed put the caller gets null rather than an empty object, so callers must
            // handle null.
            extra = null;
        }
        return extra;
    }

    // 根据屏幕类型返回设备类别
    public String getNetworkClass(Context context) {
        // The tablet check is tried before the large-screen check, so a device matching both gets
        // the tablet category; a throwable from either check falls through to the default
        // category.
        try {
            if (DeviceInfoUtils.isTabletScreen(context)) {
                return TextDecoder.decodeString(new byte[]{}, 246);
            }
            if (DeviceInfoUtils.isLargeScreen(context)) {
                return TextDecoder.decodeString(new byte[]{}, 157);
            }
        } catch (Throwable ignored) {
            // 忽略异常，返回默认值
        }
        return StringDecoder.decodeString(new byte[]{}, 134);
    }

    @Override
    public String getCurrentSession() {
        return AdUtils2.buildConfigUrl();
    }

    @Override
    public String getHostUrl() {
        return AdUtils2.buildDefaultUrl();
    }

    /**
     * Compresses the body and encrypts it, choosing the cipher by modeThreshold.
     */
    @Override
    public byte[] encryptBody(JSONObject data, int modeThreshold) {
        byte[] compressed = gzipCompress(data);
        if (compressed == null) {
            return null;
        }
        byte[] encrypted;
        // Threshold above 3 selects the armor cipher, anything else selects TTEncryptUtils; unlike
        // compressAndEncrypt, this path does not consult ArmorCrypto.isSupported. For example
        // threshold 3 goes to TTEncryptUtils and 4 goes to armor.
        if (modeThreshold > 3) {
            encrypted = ArmorCrypto.getInstance().encrypt(compressed);
            if (encrypted == null) {
                // Failure is reported with code 3 and value -1, and null is returned.
                EventReporter.getInstance().reportLong(3, -1L, TextDecoder.decodeString(new byte[]{}, 193));
            }
        } else {
            // The whole compressed array is passed, with its full length.
            encrypted = TTEncryptUtils.a(compressed, compressed.length);
        }
        return encrypted;
    }

    @Override
    public boolean isReportEnabled() {
        return AdSdkManager.getInstance().isReady();
    }

    @Override
    public JSONObject encodeJson(JSONObject json) {
        return StringCodec.normalize(json);
    }

    @Override
    public JSONObject buildReportBody(List<CacheEntry> entries, boolean enableCompression) {
        // Null or empty batches produce no body at all.
        if (entries == null || entries.isEmpty()) {
            return null;
        }
        JSONObject body = new JSONObject();
        try {
            CacheEntry first = entries.get(0);
            // Must run before buildCommonParams, which reads sessionCount and sessionDurationMs
            // into the common block.
            updateSessionInfo(first);

            JSONArray events = new JSONArray();
            // Becomes true once any entry has the matching event type; it decides whether
            // buildCommonParams adds the app identity, locale and time-zone fields.
            boolean includeCarrier = false;
            for (CacheEntry item : entries) {
                JSONObject json = item.getJson();
                String eventType = json.optString(TextDecoder.decodeString(new byte[]{}, 58));
                if (TextUtils.equals(StringDecoder.decodeString(new byte[]{}, 198), eventType)) {
                    if (!includeCarrier) {
                        includeCarrier = true;
                    }
                    Context ctx = SdkContext.getContext();
                    String operator = NetworkUtils.getNetworkOperator(ctx);
                    // putOpt skips the key when the operator is null, so such events carry no
                    // operator field.
                    json.putOpt(TextDecoder.decodeString(new byte[]{}, 106), operator);
                }
                events.put(json);
            }
            // Built after the loop so the carrier flag reflects every entry in the batch, not just
            // the first.
            body.put(StringDecoder.decodeString(new byte[]{}, 140), buildCommonParams(entries, includeCarrier, enableCompression));
            body.put(StringDecoder.decodeString(new byte[]{}, 76), events);
            body.put(StringDecoder.decodeString(new byte[]{}, 99), StringDecoder.decodeString(new byte[]{}, 144));
            // Stamped with the build time in milliseconds, not with any event's own time.
            body.put(StringDecoder.decodeString(new byte[]{}, 83), System.currentTimeMillis());
        } catch (JSONException e) {
            Logger2.logInfo(e.getMessage());
            // Any JSON failure discards the whole body, so a partly built body is never returned
            // from here.
            return null;
        }
        return body;
    }

    /**
     * Collects the common parameters sent with every report body.
     */
    @SuppressLint({"HardwareIds"})
    private JSONObject buildCommonParams(List<CacheEntry> entries, boolean hasActiveCarrier, boolean compressEnabled) {
        JSONObject params = new JSONObject();
        Context ctx = SdkContext.getContext();
        try {
            // This whole group, from app id through version code, is added only for batches
            // containing the carrier event type.
            if (hasActiveCarrier) {
                params.put(TextDecoder.decodeString(new byte[]{}, 208), SdkConfig.appId);
                params.put(TextDecoder.decodeString(new byte[]{}, 133), DeviceInfo.getChannel());
                params.put(TextDecoder.decodeString(new byte[]{}, 107), DeviceInfo.getSdkVersion());
                params.put(TextDecoder.decodeString(new byte[]{75, 107, 115, 113, 84, 67, 86, 56, 67, 119, 61, 61, 10}, 21), AdUtils2.getAppVersionName());
                params.put(TextDecoder.decodeString(new byte[]{}, 201), Locale.getDefault().getCountry());
                params.put(TextDecoder.decodeString(new byte[]{57, 73, 55, 84, 115, 78, 109, 75, 47, 81, 61, 61, 10}, 220), Calendar.getInstance().getTimeZone().getID());
                // getOffset includes daylight saving at the current instant and is in
                // milliseconds, so dividing by 1000 gives seconds, e.g. UTC+8 gives 28800. This
                // differs from getTimeZoneOffsetHours, which uses the raw offset in clamped hours.
                params.put(StringDecoder.decodeString(new byte[]{}, 142), (Calendar.getInstance().getTimeZone().getOffset(System.currentTimeMillis()) / 1000));
                ArrayList<String> matches = PackageUtils.getMatchingPackages(ctx, StringDecoder.decodeString(new byte[]{}, 11));
                // Only the first matching package is sent; a null or empty list adds nothing.
                if (matches != null && !matches.isEmpty()) {
                    params.put(StringDecoder.decodeString(new byte[]{}, 173), matches.get(0));
                }
                params.put(StringDecoder.decodeString(new byte[]{}, 251), AdUtils2.getAppVersionCode());
            }

            // 以下字段对所有上报都有用
            String ua = AdUtils2.getOrLoadUserAgent();
            params.put(StringDecoder.decodeString(new byte[]{}, 15), ua);
            // InfoUtils writes its fields straight into params, and any later put with the same
            // key replaces its value.
            InfoUtils.putDeviceInfo(ctx, params);
            params.put(TextDecoder.decodeString(new byte[]{80, 85, 48, 113, 83, 84, 82, 117, 70, 100, 111, 61, 10}, 249), SdkInfo.getSdkRegion());
            String commonUA = UserAgentManager.getUserAgent(false);
            params.put(StringDecoder.decodeString(new byte[]{}, 10), commonUA);
            String sdkAppIDValue = StringDecoder.decodeString(new byte[]{95, 59, 102, 24, 116, 33, 108, -79, -12, -22, -85, 91, 124, 88}, 95);
            // The app id is also written here, outside the conditional block, so every body
            // carries it.
            params.put(sdkAppIDValue, SdkConfig.appId);
            String decryptedKey = TextDecoder.decodeString(new byte[]{73, 69, 119, 55, 85, 84, 66, 103, 76, 102, 67, 49, 113, 43, 111, 97, 80, 82, 107, 61, 10}, 58);
            String encryptedKey = TextDecoder.decodeString(new byte[]{53, 56, 110, 55, 50, 79, 72, 120, 48, 119, 61, 61, 10}, 74);
            params.put(decryptedKey, encryptedKey);
            params.put(StringDecoder.decodeString(new byte[]{}, 141), SdkConfig.isEnabled());
            JSONObject ipJson = new JSONObject();
            // The IPv4 and IPv6 addresses go into their own nested object rather than at the top
            // level.
            ipJson.put(StringDecoder.decodeString(new byte[]{}, 183), DeviceInfoUtils.getIpAddress((String) null));
            ipJson.put(StringDecoder.decodeString(new byte[]{}, 116), DeviceInfoUtils.getIpv6Address());
            params.put(StringDecoder.decodeString(new byte[]{}, 47), ipJson);
            params.put(StringDecoder.decodeString(new byte[]{}, 138), SdkInfo.getSdkFlavor());
            // The compression flag is sent as 1 or 0 rather than as a boolean.
            params.put(StringDecoder.decodeString(new byte[]{}, 213), compressEnabled ? 1 : 0);
            params.put(TextDecoder.decodeString(new byte[]{100, 66, 49, 121, 71, 109, 103, 53, 82, 89, 115, 61, 10}, 176), getTimeZoneOffsetHours());
            params.put(StringDecoder.decodeString(new byte[]{}, 121), NetworkUtils.getNetworkName(ctx));
            params.put(TextDecoder.decodeString(new byte[]{}, 79), TextDecoder.decodeString(new byte[]{119, 97, 47, 74, 116, 116, 71, 71, 56, 65, 61, 61, 10}, 100));

            params.put(TextDecoder.decodeString(new byte[]{80, 48, 119, 82, 97, 103, 100, 76, 75, 117, 105, 110, 112, 81, 61, 61, 10}, 122), Build.VERSION.RELEASE);
            params.put(TextDecoder.decodeString(new byte[]{}, 16), Build.VERSION.SDK_INT);

            // The device category is computed once and reused; it is recomputed only while the
            // cached value is still null or empty.
            if (TextUtils.isEmpty(userAgent)) {
                userAgent = getNetworkClass(ctx);
            }
            params.put(TextDecoder.decodeString(new byte[]{84, 105, 116, 102, 79, 49, 65, 76, 82, 112, 110, 65, 51, 73, 115, 61, 10}, 13), userAgent);
            params.put(TextDecoder.decodeString(new byte[]{107, 118, 101, 68, 53, 52, 122, 88, 109, 108, 119, 84, 71, 48, 121, 53, 10}, 35), SdkInfo.getSdkId());
            params.put(StringDecoder.decodeString(new byte[]{}, 192), Build.BRAND);
            params.put(StringDecoder.decodeString(new byte[]{18, 119, 3, 103, 12, 87, 26, -36, -99, -97, -40, 39, 14, 39, 49, -45, 33, -36, 12}, 99), Build.MANUFACTURER);
            // 用户设置的语言
            params.put(TextDecoder.decodeString(new byte[]{109, 118, 117, 88, 47, 89, 68, 102, 113, 109, 81, 61, 10}, 163), Locale.getDefault().getLanguage());
            // Height comes first, then a decoded separator, then width, joined into one string.
            params.put(TextDecoder.decodeString(new byte[]{111, 115, 101, 50, 49, 76, 68, 55, 110, 86, 56, 81, 69, 103, 61, 61, 10}, 202), ScreenUtils.getScreenHeight(ctx) + TextDecoder.decodeString(new byte[]{}, 183) + ScreenUtils.getScreenWidth(ctx));
            // Both the bucket label and the raw dpi are sent; see getDensityBucket for the six dpi
            // values that get their own label.
            params.put(StringDecoder.decodeString(new byte[]{116, 29, 108, 17, 117, 42, 65, -75, -15, -8, -92, 78, 111, 81, 74}, 98), getDensityBucket(ScreenUtils.getDensityDpi(ctx)));
            params.put(StringDecoder.decodeString(new byte[]{}, 2), ScreenUtils.getDensityDpi(ctx));
            params.put(TextDecoder.decodeString(new byte[]{78, 70, 69, 108, 81, 83, 112, 120, 80, 80, 54, 54, 10}, 218), SdkInfo.getSdkVersion());
            // StatsReporter merges the batch against a session config; a non-zero result is sent
            // as a string under one key, while zero sends a fixed value under a different key.
            int statsValue = StatsReporter.mergeSingleEntry(entries, SessionManager.getConfig(TextDecoder.decodeString(new byte[]{}, 247)));
            if(statsValue != 0) {
                params.put(StringDecoder.decodeString(new byte[]{}, 81), String.valueOf(statsValue));
            }else{
                params.put(TextDecoder.decodeString(new byte[]{}, 14), TextDecoder.decodeString(new byte[]{}, 74));
            }
            // See getRomInfo; it never throws, so this put always gets a string, possibly empty.
            params.put(StringDecoder.decodeString(new byte[]{}, 211), getRomInfo());
            // 设备CPU架构
            params.put(StringDecoder.decodeString(new byte[]{}, 7), Build.CPU_ABI);
            params.put(TextDecoder.decodeString(new byte[]{99, 103, 100, 115, 68, 87, 69, 65, 89, 97, 47, 57, 43, 75, 116, 101, 10}, 130), SdkInfo.getSdkPlatform());

            params.put(TextDecoder.decodeString(new byte[]{}, 36), sessionCount);
            params.put(TextDecoder.decodeString(new byte[]{}, 165), sessionDurationMs);
            String languageTag = DeviceInfoUtils.getLanguageTag();
            params.put(TextDecoder.decodeString(new byte[]{47, 74, 80, 121, 110, 118, 113, 104, 55, 67, 116, 113, 97, 68, 51, 82, 43, 78, 88, 83, 10}, 242), languageTag);

            float brightnessRatio = DeviceInfoUtils.getBrightness();
            // Brightness is rounded up to one decimal place: 0.43 becomes ceil(4.3) = 5, then 0.5.
            params.put(TextDecoder.decodeString(new byte[]{99, 120, 66, 103, 67, 71, 85, 49, 101, 76, 72, 106, 53, 114, 78, 67, 102, 103, 61, 61, 10}, 72), Math.ceil(brightnessRatio * 10.0F) / 10.0);

            boolean isScreenOn = DeviceInfoUtils.isScreenOn();
            // The flag is inverted: 0 when the screen is on, 1 when it is off.
            int brightnessFlag = isScreenOn ? 0 : 1;
            params.put(TextDecoder.decodeString(new byte[]{48, 54, 68, 57, 103, 43, 105, 107, 48, 120, 49, 84, 89, 68, 51, 67, 55, 65, 61, 61, 10}, 37), brightnessFlag);

            // Meta-data is added only when a context exists.
            if (ctx != null) {
                params.put(StringDecoder.decodeString(new byte[]{94, 49, 68, 39, 67, 18, 97, -82, -47, -34, -124, 124, 90, 126, 121, -126}, 229), DeviceInfo.getMetaDataJson(ctx));
            }
            // The count is read twice; the posted value is the second read, and the field is
            // present only when the count is positive.
            if (AdStatsStore.getCount() > 0L) {
                params.put(TextDecoder.decodeString(new byte[]{67, 87, 111, 97, 99, 104, 57, 80, 76, 117, 50, 105, 117, 116, 99, 54, 71, 122, 119, 55, 10}, 69), String.valueOf(AdStatsStore.getCount()));
            }
            params.put(TextDecoder.decodeString(new byte[]{}, 72), SdkInfo.getSdkTag());
            params.put(StringDecoder.decodeString(new byte[]{}, 250), SdkInfo.getSdkMode());
            params.put(StringDecoder.decodeString(new byte[]{-96, -63, -83, -1, -108, -59, -77, 125, 2, 29, 74, -95, -128, -85, -91}, 202), StringDecoder.decodeString(new byte[]{}, 33));

        } catch (Throwable t) {
            // Any throwable stops filling, but the params added so far are still returned, so a
            // body can carry a partial common block.
            Logger2.logWarn(TextDecoder.decodeString(new byte[]{}, 250), t.getMessage());
        }
        return params;
    }

    // 从首条记录中解析会话信息，仅在解析结果非 0 时更新缓存值
    private void updateSessionInfo(CacheEntry entry) {
        if (entry == null) {
            return;
        }
        JSONObject json = entry.getJson();

        // The value is read from a nested object when that object exists, otherwise from the top
        // level; a missing key gives an empty string.
        JSONObject properties = json.optJSONObject(StringDecoder.decodeString(new byte[]{}, 80));
        String netType;
        if(properties != null){
            netType = properties.optString(StringDecoder.decodeString(new byte[]{}, 240), "");
        }else{
            netType = json.optString(StringDecoder.decodeString(new byte[]{}, 206), "");
        }
        // Both values are derived from the same string; the locals shadow the fields, which is why
        // the assignments below use this.
        long sessionDurationMs = AdUtils2.parseTimeDiff(netType);
        int sessionCount = AdUtils2.getNetworkTypeCode(netType);
        // Because zero means nothing parsed, a real zero can never replace a non-zero cached
        // value.
        if(sessionDurationMs!=0){
            this.sessionDurationMs = sessionDurationMs;
        }
        if(sessionCount!=0){
            this.sessionCount = sessionCount;
        }
    }


    /**
     * Produces a ROM description: one of two fixed markers, or else an optional marker plus a
     * system property and separator, always followed by Build.VERSION.INCREMENTAL unless a
     * throwable stops it first.
     */
    public static String getRomInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            // The class probe is checked before the user-build flag, and the system property is
            // read only when neither holds.
            if (DeviceInfo2.hasClassProbeQ()) {
                sb.append(TextDecoder.decodeString(new byte[]{}, 220));
            } else {
                if (DeviceInfo2.isUserBuild()) {
                    sb.append(TextDecoder.decodeString(new byte[]{}, 205));
                } else {
                    String property = DeviceInfo2.getSysPropValue();
                    // The marker is appended before the emptiness check, so it can appear even
                    // when the property itself is empty.
                    if (DeviceInfo2.isSpecialProp(property)) {
                        sb.append(StringDecoder.decodeString(new byte[]{}, 252));
                    }
                    // An empty property adds neither itself nor the separator.
                    if (!TextUtils.isEmpty(property)) {
                        sb.append(property);
                        sb.append(StringDecoder.decodeString(new byte[]{}, 32));
                    }
                }
            }
            sb.append(Build.VERSION.INCREMENTAL);
        } catch (Throwable th) {
            // 忽略异常，返回已拼接的内容
        }
        return sb.toString();
    }

    /**
     * Maps the standard densities 120, 160, 240, 320, 480 and 640 to labels; any other value, such
     * as 213 or 560, gets the default label.
     */
    public static String getDensityBucket(int densityDpi) {
        String density;
        switch (densityDpi) {
            case 120:
                density = TextDecoder.decodeString(new byte[]{}, 230);
                break;
            case 160:
                density = TextDecoder.decodeString(new byte[]{}, 73);
                break;
            case 240:
                density = TextDecoder.decodeString(new byte[]{}, 150);
                break;
            case 320:
                density = StringDecoder.decodeString(new byte[]{}, 243);
                break;
            case 480:
                density = StringDecoder.decodeString(new byte[]{}, 5);
                break;
            case 640:
                density = TextDecoder.decodeString(new byte[]{}, 220);
                break;
            default:
                density = StringDecoder.decodeString(new byte[]{}, 99);
                break;
        }
        return density;
    }

    /**
     * Gzip压缩
     */
    private byte[] gzipCompress(JSONObject data) {
        if (data == null) {
            return null;
        }
        // 8192 is only the starting capacity; the buffer grows for larger bodies.
        ByteArrayOutputStream out = new ByteArrayOutputStream(8192);
        GZIPOutputStream gzip = null;
        try {
            gzip = new GZIPOutputStream(out);
            // getBytes uses the platform default charset.
            gzip.write(data.toString().getBytes());
        } catch (Exception e) {
            Logger2.logError(e);
        } finally {
            if (gzip != null) {
                try {
                    // Closing finishes the gzip stream and writes its trailer, which must happen
                    // before toByteArray or the output would be incomplete.
                    gzip.close();
                } catch (IOException e) {
                    Logger2.logError(e);
                }
            }
        }
        // A write failure is only logged, and the buffer's contents are returned anyway, so null
        // comes back only for null input.
        return out.toByteArray();
    }
}

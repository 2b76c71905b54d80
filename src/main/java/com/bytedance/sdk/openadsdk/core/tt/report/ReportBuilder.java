/*
 * Collects the fields of one report event through chained setters and turns them into a
 * JSONObject. At serialization time it also adds SDK, app, OS, network and device details. The
 * type parameter T lets a subclass name itself, so each setter returns the subclass and chains
 * keep its methods. The fields are plain mutable state with no synchronization. toJSON reads them
 * through the getters, so a subclass that overrides a getter changes what is written.
 */
package com.bytedance.sdk.openadsdk.core.tt.report;

import android.os.Build;
import android.text.TextUtils;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.DeviceInfoUtils;
import com.bytedance.sdk.openadsdk.core.device2.UserAgentManager;
import com.bytedance.sdk.openadsdk.crash.InfoUtils;

import shield.strings.runtime.codec.text.TextDecoder;

import org.json.JSONObject;

public class ReportBuilder<T extends ReportBuilder> implements JsonConvertible {
    private String adType;
    private String requestId;
    private String type;
    private String slotId;
    private String scene;
    private String source;
    private String placement;
    private String trackingUrl;
    private String channel;
    private String sdkType;
    /**
     * Written on every toJSON even when left at 0, unlike the other optional fields.
     */
    private int status = 0;
    private String extra;
    /**
     * Starts at SdkConfig.DEFAULT_VERSION, and no setter here changes it. The emitted version is
     * therefore that default unless a subclass overrides getVersion.
     */
    private String version = SdkConfig.DEFAULT_VERSION;
    /**
     * Epoch time in whole seconds, captured when the builder is constructed rather than when
     * toJSON runs. Dividing by 1000 drops the milliseconds.
     */
    private long timestamp = System.currentTimeMillis() / 1000;
    /**
     * Left out of the JSON while 0 or negative; only a positive count is written.
     */
    private int count = 0;

    /**
     * Returns a plain builder whose setters return ReportBuilder itself. Subclasses get the same
     * chaining with their own T.
     */
    public static ReportBuilder<ReportBuilder> create() {
        return new ReportBuilder<>();
    }

    public int getCount() {
        return count;
    }

    public String getChannel() {
        return channel;
    }

    public String getExtra() {
        return extra;
    }

    public String getSdkType() {
        return sdkType;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getAdType() {
        return adType;
    }

    public String getType() {
        return type;
    }

    public String getSource() {
        return source;
    }

    public int getStatus() {
        return status;
    }

    public String getSlotId() {
        return slotId;
    }

    public String getTrackingUrl() {
        return trackingUrl;
    }

    public String getScene() {
        return scene;
    }

    public String getPlacement() {
        return placement;
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public JSONObject toJSON() {
        // Each optional String field is put only when TextUtils.isEmpty is false. Both null and ""
        // leave the key out rather than writing an empty value.
        JSONObject jsonObject = new JSONObject();
        try {
            if (!TextUtils.isEmpty(getType())) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 151), getType());
            }
            if (!TextUtils.isEmpty(getScene())) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 133), getScene());
            }
            if (!TextUtils.isEmpty(getChannel())) {
                jsonObject.put(TextDecoder.decode(new byte[]{}, 226), getChannel());
            }
            if (!TextUtils.isEmpty(getVersion())) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 245), getVersion());
            }
            // When no sdkType is set, a different key carries the host app's version name instead,
            // so exactly one of these two keys appears.
            if (!TextUtils.isEmpty(getSdkType())) {
                jsonObject.put(TextDecoder.decode(new byte[]{}, 173), getSdkType());
            } else {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 130), AdUtils2.getAppVersionName());
            }
            // A timestamp set to 0 or below through setTimestamp drops the key. For example,
            // setTimestamp(0) omits it, while the constructor default is positive.
            if (getTimestamp() > 0) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 177), getTimestamp());
            }
            if (getCount() > 0) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 212), getCount());
            }
            if (!TextUtils.isEmpty(getRequestId())) {
                jsonObject.put(TextDecoder.decode(new byte[]{}, 122), getRequestId());
            }
            // Written unconditionally, so a builder left at its default reports status 0.
            jsonObject.put(TextDecoder.decode(new byte[]{}, 247), getStatus());
            if (!TextUtils.isEmpty(getSlotId())) {
                jsonObject.put(TextDecoder.decode(new byte[]{}, 213), getSlotId());
            }
            if (!TextUtils.isEmpty(getSource())) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 248), getSource());
            }
            if (!TextUtils.isEmpty(getTrackingUrl())) {
                jsonObject.put(TextDecoder.decode(new byte[]{}, 81), getTrackingUrl());
            }
            if (!TextUtils.isEmpty(getExtra())) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 108), getExtra());
            }
            if (!TextUtils.isEmpty(getPlacement())) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 20), getPlacement());
            }
            // The app id comes from the AdSdkManager singleton, not from this builder, and is read
            // twice.
            if (!TextUtils.isEmpty(AdSdkManager.getInstance().getAppId())) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 123), AdSdkManager.getInstance().getAppId());
            }
            if (!TextUtils.isEmpty(getAdType())) {
                jsonObject.put(StringDecoder.decodeString(new byte[]{}, 205), getAdType());
            }
            // These four entries are added on every call regardless of builder state: a constant
            // pair, the SDK config, the Android API level and the current network type.
            jsonObject.put(TextDecoder.decode(new byte[]{}, 32), TextDecoder.decode(new byte[]{}, 109));
            jsonObject.put(TextDecoder.decode(new byte[]{}, 187), SdkConfig.getSdkConfig());
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 36), Build.VERSION.SDK_INT);
            jsonObject.put(TextDecoder.decode(new byte[]{}, 244), NetworkUtils.getNetworkType(SdkContext.getContext()));
        } catch (Exception e) {
            Logger2.logError(e);
        }

        // A separate try, so a failure while building device info cannot remove the report fields
        // above. Any Throwable here is dropped and the key is simply absent.
        try {
            jsonObject.put(StringDecoder.decodeString(new byte[]{}, 153), buildDeviceInfo());
        } catch (Throwable th) {
        }
        return jsonObject;
    }

    /**
     * Builds a nested object of device and SDK details: a constant 1, identity fields added in
     * place by InfoUtils, two user-agent values, SDK version name and code, manufacturer, package
     * name, settings and an IPv4 address.
     */
    private JSONObject buildDeviceInfo() {
        JSONObject jSONObject = new JSONObject();
        // On an exception the remaining puts are skipped and the partly filled object is returned,
        // never null.
        try {
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 169), 1);
            InfoUtils.putDeviceIdentity(jSONObject);
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 25), UserAgentManager.getUserAgent(false));
            jSONObject.put(TextDecoder.decode(new byte[]{}, 132), SdkInfo.getVersionName());
            jSONObject.put(TextDecoder.decode(new byte[]{}, 37), SdkInfo.getVersionCode());
            jSONObject.put(TextDecoder.decode(new byte[]{}, 148), Build.MANUFACTURER);
            jSONObject.put(TextDecoder.decode(new byte[]{}, 69), AdUtils2.getPackageName2());
            jSONObject.put(TextDecoder.decode(new byte[]{}, 183), AdUtils2.getOrLoadUserAgent());
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 205), AdConfigManager.getInstance().getSettings());
            jSONObject.put(TextDecoder.decode(new byte[]{}, 38), DeviceInfoUtils.getIpv4Address());
        } catch (Exception e) {
        }
        return jSONObject;
    }

    public String getVersion() {
        return version;
    }

    public T setPlacement(String placement) {
        this.placement = placement;
        return self();
    }

    public T setRequestId(String requestId) {
        this.requestId = requestId;
        return self();
    }

    public T setScene(String scene) {
        this.scene = scene;
        return self();
    }

    public T setChannel(String channel) {
        this.channel = channel;
        return self();
    }

    public T setSource(String source) {
        this.source = source;
        return self();
    }

    public T setSlotId(String slotId) {
        this.slotId = slotId;
        return self();
    }

    public T setExtra(String extra) {
        this.extra = extra;
        return self();
    }

    public T setAdType(String adType) {
        this.adType = adType;
        return self();
    }

    public T setStatus(int status) {
        this.status = status;
        return self();
    }

    public T setType(String type) {
        this.type = type;
        return self();
    }

    public T setTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return self();
    }

    public T setTrackingUrl(String trackingUrl) {
        this.trackingUrl = trackingUrl;
        return self();
    }

    /**
     * Writes the same field as setType, so whichever of the two runs last wins.
     */
    public T setTag(String tag) {
        return setType(tag);
    }

    /**
     * Stores the argument as source, exactly like setSource, and it is emitted under the source
     * key.
     */
    public T setRawJson(String rawJson) {
        return setSource(rawJson);
    }

    public T setCount(int count) {
        this.count = count;
        return self();
    }

    /**
     * Unchecked cast. It holds only when T names this object's runtime class; otherwise a
     * ClassCastException surfaces at the caller that uses the returned value.
     */
    private T self() {
        return ((T) this);
    }
}

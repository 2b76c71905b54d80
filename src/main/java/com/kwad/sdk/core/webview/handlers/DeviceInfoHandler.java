/*
 * Answers a web page's bridge call with a snapshot of the device, the host app and the SDK. handle
 * ignores the request data, builds a fresh DeviceInfo through DeviceInfo.create and hands it to
 * the callback's onSuccess; the model extends BaseJsonModel and carries the KsJson annotation for
 * its JSON form. create gathers values from ConfigService through ServiceProvider, from an
 * optional GAID component, and from device, network, identifier and screen helpers. Nothing is
 * cached, so every call reads all of them again.
 */
package com.kwad.sdk.core.webview.handlers;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.common.display.StorageUtil;
import com.kwad.sdk.components.ComponentManager;
import com.kwad.sdk.components.GaidComponent;
import com.kwad.sdk.core.response.base.BaseJsonModel;
import com.kwad.sdk.core.webview.responses.JsCallback;
import com.kwad.sdk.core.webview.responses.JsHandler;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.ConfigService;
import com.kwad.sdk.utils.DeviceIds;
import com.kwad.sdk.utils.DeviceUtil;
import com.kwad.sdk.utils.NetworkUtil;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.ScreenUtil;

import strings.secure.runtime.codec.keyed.StringDecoder;

public final class DeviceInfoHandler implements JsHandler {

    /**
     * Fields that create does not assign (sdkName, sdkPackage, reserved, platform, titleBarHeight,
     * channel) are left at their Java defaults, null for strings and 0 for ints, when the object
     * is sent.
     */
    @KsJson
    public static final class DeviceInfo extends BaseJsonModel {
        public String sdkLabel;
        public String androidId;
        public String gaid;
        public String sessionId;
        public String iccid;
        public String reservedInfo;
        public String deviceId;
        public boolean adTrackingLimited;
        public String bridgeLabel;
        public String locale;
        public int screenWidth;
        public int screenHeight;
        public int statusBarHeight;
        public int defaultBarHeight;
        public String sdkVersion;
        public int sdkVersionCode;
        public String apiVersion;
        public int apiVersionCode;
        public String networkType;
        public String manufacturer;
        public String brand;
        public int platformType;
        public String osVersion;
        public int osApiLevel;
        public String language;
        public String appId;
        public String appName;
        public String appVersion;
        public String imei;
        public String oaid;
        public String model;
        public int sdkType;
        public String sdkName;
        public String sdkPackage;
        public String reserved;
        public int platform;
        public int titleBarHeight;
        public String channel;

        /**
         * Builds a new instance on every call, so no caller shares one; ConfigService is looked up
         * again through ServiceProvider for each value instead of being held in a local.
         */
        public static DeviceInfo create() {
            DeviceInfo deviceInfo = new DeviceInfo();
            deviceInfo.sdkVersion = com.strings.secure.decode.StringDecoder.decodeString(new byte[]{}, 5);
            deviceInfo.sdkVersionCode = 3037605;
            deviceInfo.sdkLabel = com.strings.secure.decode.StringDecoder.decodeString(new byte[]{}, 31);
            deviceInfo.bridgeLabel = StringDecoder.decode(new byte[]{}, 134);
            deviceInfo.apiVersion = ServiceProvider.get(ConfigService.class).getApiVersion();
            deviceInfo.apiVersionCode = ServiceProvider.get(ConfigService.class).getApiVersionCode();
            deviceInfo.sdkType = 1;
            // This one context feeds every context-dependent helper below, from the app version to
            // the screen size, identifiers and bar heights.
            Context context = ServiceProvider.get(ConfigService.class).getContext();
            deviceInfo.appVersion = ScreenUtil.getVersionName(context);
            deviceInfo.appName = ServiceProvider.get(ConfigService.class).getAppName();
            deviceInfo.appId = ServiceProvider.get(ConfigService.class).getAppId();
            deviceInfo.reservedInfo = "";
            deviceInfo.sessionId = PrefsUtils.getSessionId();
            // The GAID component may be absent; in that case gaid stays null and the rest of the
            // snapshot is still built.
            GaidComponent gaidComponent = ComponentManager.getComponent(GaidComponent.class);
            if (gaidComponent != null) {
                deviceInfo.gaid = gaidComponent.getGaid();
            }
            // Whatever getNetworkType returns is turned into text with String.valueOf, so a value
            // of 4 would be sent as "4".
            deviceInfo.networkType = String.valueOf(NetworkUtil.getNetworkType(context));
            deviceInfo.manufacturer = DeviceUtil.getManufacturer();
            deviceInfo.model = DeviceUtil.getModel();
            deviceInfo.brand = DeviceUtil.getBrand();
            deviceInfo.platformType = 1;
            deviceInfo.osVersion = DeviceUtil.getOsVersion();
            deviceInfo.osApiLevel = DeviceUtil.getOsApiLevel();
            deviceInfo.language = DeviceUtil.getLanguage();
            deviceInfo.locale = DeviceUtil.getLocale();
            deviceInfo.adTrackingLimited = ServiceProvider.get(ConfigService.class).isAdTrackingLimited();
            deviceInfo.deviceId = DeviceIds.getDeviceId();
            deviceInfo.screenWidth = DeviceUtil.getScreenWidth(context);
            deviceInfo.screenHeight = DeviceUtil.getScreenHeight(context);
            deviceInfo.imei = DeviceIds.getImei(context);
            deviceInfo.oaid = DeviceIds.getOaid();
            deviceInfo.androidId = DeviceIds.getAndroidId(context);
            deviceInfo.iccid = DeviceIds.getIccid(context);
            deviceInfo.statusBarHeight = StorageUtil.getStatusBarHeight(context);
            // The default bar height is 50 dp expressed in pixels through dipToPx, so its value
            // changes with the screen it runs on.
            deviceInfo.defaultBarHeight = StorageUtil.dipToPx(context, 50.0f);
            return deviceInfo;
        }
    }

    /**
     * The data argument is never read; each call ends in success with a newly built snapshot and
     * never reports an error.
     */
    @Override
    public final void handle(String data, @NonNull JsCallback jsCallback) {
        jsCallback.onSuccess(DeviceInfo.create());
    }

    @Override
    @NonNull
    public final String getKey() {
        // The key is produced by a decoder call each time getKey runs rather than kept in a field.
        return com.strings.secure.decode.StringDecoder.decodeString(new byte[]{}, 86);
    }

    /**
     * Nothing to release, because the handler holds no fields.
     */
    @Override
    public final void onDestroy() {
    }
}

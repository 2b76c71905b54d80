/*
 * Mutable holder for app and SDK identity values, filled through setters and written by toJson
 * into a flat JSON object with six entries.
 */
package com.bytedance.sdk.openadsdk.core.config;

import com.bytedance.sdk.component.utils.Logger;
import com.stringcodec.decode.util.StringDecoder;

import org.json.JSONObject;

import textcodec.runtime.keys.base.impl.KeyDecoder;

public class ReportInfo {
    private String packageName;
    private String appName;
    private String versionName;
    private int versionCode;
    private String deviceId;
    private int sdkType;
    private int sdkTypeCode;

    /**
     * Returns sdkTypeCode, the field setSdkType assigns; the separate sdkType field belongs to
     * setPid and getPid.
     */
    public int getSdkType() {
        return this.sdkTypeCode;
    }

    /**
     * deviceId is not written. Any exception is logged and the partly filled object is still
     * returned. A null string, such as an unset packageName, removes its key under org.json put
     * rules instead of storing null.
     */
    public JSONObject toJson() {
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 202), getPackageName());
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 102), getVersionCode());
            jSONObject.put(KeyDecoder.decode(new byte[]{}, 248), getPid());
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 84), getVersionName());
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 98), getAppName());
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 145), getSdkType());
        } catch (Exception e) {
            Logger.logMessage(e.toString());
        }
        return jSONObject;
    }

    public String getPackageName() {
        return this.packageName;
    }

    public String getAppName() {
        return this.appName;
    }

    public String getVersionName() {
        return this.versionName;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    /**
     * Backed by the sdkType field, not by sdkTypeCode.
     */
    public int getPid() {
        return this.sdkType;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setPid(int sdkType) {
        this.sdkType = sdkType;
    }

    public void setSdkType(int sdkTypeCode) {
        this.sdkTypeCode = sdkTypeCode;
    }

    // Read by the click and download dialog code; no parse fills them.
    private String openUrl;
    private long fileSize;
    private int count;

    /**
     * These three getters return null, 0 and 0 because no code in this class assigns their fields.
     */
    public String getOpenUrl() {
        return openUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public int getCount() {
        return count;
    }
}

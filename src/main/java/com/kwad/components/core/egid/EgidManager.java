/*
 * Keeps an egid, its expiry timestamp and a device id for ad requests, caching each in a field and
 * persisting it through PrefsUtils. init stores the context and asks the KWEGIDDFP library for an
 * egid. The library's success callback first clears stored data if the device key changed and then
 * saves the returned device id. updateEgid and updateEgidTimestamp write new values, and
 * getDeviceIdForRequest reads the cached values to decide whether a request carries the device id.
 * Each writer ignores calls made before init has set the context.
 */
package com.kwad.components.core.egid;

import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.components.AbstractComponents;
import com.kwad.sdk.components.EgidComponents;
import com.kwad.sdk.core.config.ConfigKeys;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.core.crypto.RequestCrypto;
import com.kwad.sdk.core.crypto.RequestCryptoHandler;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.utils.DeviceUtil;
import com.kwad.sdk.utils.PrefsUtils;
import com.kwad.sdk.utils.StringUtils;
import com.protector.strings.decoder.StringDecoder;
import com.yxcorp.kuaishou.addfp.KWEGIDDFP;
import com.yxcorp.kuaishou.addfp.ResponseDfpCallback;

import guard.runtime.strings.codec.bytes.TextDecoder;
import guard.runtime.text.builder.StringBuilderUtil;

import org.json.JSONObject;

public final class EgidManager extends AbstractComponents implements EgidComponents {
    /**
     * The getters reload these fields from prefs whenever they are empty or zero, so an empty
     * string or 0 means both "not loaded yet" and "none stored".
     */
    private String egid;
    private long egidTimestamp;
    private String deviceId;
    private Context mContext;

    private void requestEgid(Context context) {
        Logger2.i(TextDecoder.decode(new byte[]{}, 62),
                TextDecoder.decode(new byte[]{}, 15));
        try {
            JSONObject jSONObject = new JSONObject();
            jSONObject.put(StringDecoder.decodeString(new byte[]{}, 199), 0);
            // The policy object always carries the first key set to 0, and the second key is added
            // as 1 only when the config switch is on. A throw here is logged and does not stop the
            // egid request below.
            if (SdkConfig2.isEnabled(ConfigKeys.dfpPolicySwitch)) {
                jSONObject.put(StringDecoder.decodeString(new byte[]{}, 254), 1);
            }
            KWEGIDDFP.handlePolicy(jSONObject);
        } catch (Throwable th) {
            Logger2.printStackTrace(th);
        }
        KWEGIDDFP.instance().getEGidByCallback(context, false, new ResponseDfpCallback() {
            @Override
            public final void onFailed(int code, String message) {
                // A failure is only logged; the cached and stored values stay as they were.
                Logger2.e(StringDecoder.decodeString(new byte[]{}, 200),
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 90)).append(code).append(TextDecoder.decode(new byte[]{}, 94)).append(message).toString());
            }

            @Override
            public final void onSuccess(String str, String deviceId) {
                String decodeString = StringDecoder.decodeString(new byte[]{}, 36);
                StringBuilderUtil.append(
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 90)),
                        deviceId,
                        decodeString);
                // The reset runs before the save, so a device change wipes the old id and the new
                // one is written afterwards. In the reverse order the reset would erase the new
                // id.
                EgidManager.this.resetOnDeviceChange();
                EgidManager.this.setDeviceId(deviceId);
            }
        });
    }

    private void setDeviceId(String deviceId) {
        // Skips the write when isNullString rejects the id or when it equals the current one, so a
        // repeated callback leaves prefs untouched.
        if (this.mContext != null && !StringUtils.isNullString(deviceId) && !StringUtils.isEquals(getDeviceId(), deviceId)) {
            this.deviceId = deviceId;
            PrefsUtils.saveDeviceId(this.mContext, deviceId);
        }
    }

    private String getDeviceId() {
        if (TextUtils.isEmpty(this.deviceId))
            this.deviceId = PrefsUtils.getDeviceId(this.mContext);
        return this.deviceId;
    }

    // Withholds the device id while a stored egid is still valid
    @Override
    public final String getDeviceIdForRequest() {
        // For example, when the device id isn't forced, an egid is present and the timestamp is
        // now plus 60000 ms, the method returns an empty string. Once the clock passes that
        // timestamp, or the egid is empty, it returns the device id. Because the timestamp is
        // compared with wall-clock milliseconds, it acts as an expiry time.
        if ((!SdkConfig2.isDeviceIdForced())
                && System.currentTimeMillis() < getEgidTimestamp() && !TextUtils.isEmpty(getEgid())) {
            return "";
        }
        return getDeviceId();
    }

    private String getEgid() {
        if (TextUtils.isEmpty(this.egid))
            this.egid = PrefsUtils.getEgid(this.mContext);
        return this.egid;
    }

    private long getEgidTimestamp() {
        // A stored 0 can't be told apart from "not loaded", so a zero timestamp is read from prefs
        // again on every call.
        if (this.egidTimestamp == 0L)
            this.egidTimestamp = PrefsUtils.getEgidTimestamp(this.mContext);
        return this.egidTimestamp;
    }

    @Override
    public final void updateEgid(String egid) {
        // The new egid is also passed to KWEGIDDFP. A throw there is only logged, after the field
        // and prefs have already been updated.
        if (this.mContext != null && !StringUtils.isNullString(egid) && !StringUtils.isEquals(getEgid(), egid)) {
            try {
                this.egid = egid;
                PrefsUtils.saveEgid(this.mContext, egid);
                KWEGIDDFP.instance().setEgid(this.mContext, egid);
            } catch (Throwable th) {
                Logger2.e(TextDecoder.decode(new byte[]{}, 174),
                        new StringBuilder(StringDecoder.decodeString(new byte[]{}, 0)).append(th).toString());
            }
        }
    }

    @Override
    public final void updateEgidTimestamp(long timestamp) {
        // Rejects zero and negative values, which also keeps the 0 "not loaded" marker out of the
        // field.
        if (this.mContext != null && timestamp > 0 && timestamp != getEgidTimestamp()) {
            this.egidTimestamp = timestamp;
            PrefsUtils.saveEgidTimestamp(this.mContext, timestamp);
        }
    }

    @Override
    public final RequestCryptoHandler createRequestCrypto() {
        return new RequestCrypto();
    }

    @Override
    public final int priority() {
        return -200;
    }

    @Override
    public final Class getComponentsType() {
        return EgidComponents.class;
    }

    @Override
    public final void init(Context context) {
        try {
            // The context is set before requestEgid because the success callback and every writer
            // depend on it.
            this.mContext = context;
            requestEgid(context);
        } catch (Throwable th) {
            Logger2.e(StringDecoder.decodeString(new byte[]{}, 105),
                    new StringBuilder(TextDecoder.decode(new byte[]{}, 242)).append(th).toString());
        }
    }

    // Clears the cached egid data when the stored device key no longer matches the current one
    private void resetOnDeviceChange() {
        String savedKey = PrefsUtils.getSavedDeviceKey(this.mContext);
        String currentKey = DeviceUtil.getDeviceKey();
        // On the first run this only records the current key. A later mismatch clears all three
        // values in memory and in prefs, then stores the new key, so each change triggers the
        // reset once.
        if (TextUtils.isEmpty(savedKey)) {
            PrefsUtils.saveDeviceKey(this.mContext, currentKey);
        } else if (!TextUtils.equals(savedKey, currentKey)) {
            this.egid = "";
            this.egidTimestamp = 0;
            this.deviceId = "";
            PrefsUtils.saveEgid(this.mContext, this.egid);
            PrefsUtils.saveEgidTimestamp(this.mContext, this.egidTimestamp);
            PrefsUtils.saveDeviceId(this.mContext, this.deviceId);
            PrefsUtils.saveDeviceKey(this.mContext, currentKey);
        }
    }
}

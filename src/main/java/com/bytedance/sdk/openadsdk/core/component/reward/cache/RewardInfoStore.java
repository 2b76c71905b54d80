/*
 * Stores one AdRecord per code id as a JSON string in a shared key-value CacheStore. Every failure
 * is swallowed: reads return null and writes do nothing.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.cache;

import android.text.TextUtils;

import com.obfuscator.strings.decoder.StringDecoder;
import com.bytedance.sdk.component.storage.kv.CacheStore;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.bytedance.sdk.openadsdk.core.device2.AdSlotUtils;
import com.bytedance.sdk.openadsdk.ads.model.slot.AdRecord;

public class RewardInfoStore {

    /**
     * Created once at class load and shared by all instances.
     */
    private static final CacheStore cache = AdSdkClient.newRequest(StringDecoder.decodeString(new byte[]{}, 19
    ));

    public AdRecord getRewardInfo(String id) {
        try {
            String data = cache.getString(id, (String) null);
            return AdSlotUtils.parse(data);
        } catch (Throwable e) {
            return null;
        }
    }

    public void saveRewardInfo(String id, AdRecord info) {
        try {
            // Null records and empty ids are ignored, so nothing is stored under an empty key.
            if (info == null || TextUtils.isEmpty(id)) return;
            String toJson = AdSlotUtils.toJson(info, id).toString();
            cache.putString(id, toJson);
        } catch (Throwable ignored) {
        }
    }
}

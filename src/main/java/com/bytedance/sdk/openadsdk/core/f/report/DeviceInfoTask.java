/*
 * A single shared runnable gathers device, app and SDK details into one JSON object and posts it,
 * encoded, as the request body. When the reply has status 3, its data is decoded and an array from
 * it is passed to PluginManager2.loadConfigs. start schedules run on TaskExecutor only when the
 * network is available; run builds the body and enqueues the request, and the result comes back
 * later through the callback. If the request fails outright, each plugin key in the SDK's plugin
 * configs is reported to PluginManager2 as failed with code 1007.
 */
package com.bytedance.sdk.openadsdk.core.f.report;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.network.callback.ResultCallback;
import com.bytedance.sdk.component.cache3.ApiRequest;
import com.bytedance.sdk.component.cache3.BaseRequest;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.component.utils.StringCodec;
import com.bytedance.sdk.openadsdk.core.AdConfigManager;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkConfig;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.device2.AdUtils2;
import com.bytedance.sdk.openadsdk.core.device2.UserAgentManager;
import com.bytedance.sdk.openadsdk.core.net.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.flag.AdLevelFlags;
import com.protection.text.decoder.TextDecoder;

import java.io.IOException;
import java.util.Iterator;

import protection.runtime.decoder.base.strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoTask extends NamedRunnable {
    /**
     * Private, so the one instance is the one InstanceHolder creates; the decoded string is passed
     * to NamedRunnable.
     */
    private DeviceInfoTask() {
        super(StringDecoder.decode(new byte[]{}, 59));
    }

    /**
     * Holder idiom: the JVM initializes this class once and thread-safely, on first use, which
     * creates INSTANCE.
     */
    public static class InstanceHolder {
        private static final  DeviceInfoTask INSTANCE = new DeviceInfoTask();

        public static DeviceInfoTask getInstance() {
            return INSTANCE;
        }
    }

    public static DeviceInfoTask getInstance(){
        return InstanceHolder.getInstance();
    }

    /**
     * Every put is inside one try, so a failure at any step keeps the fields added so far and
     * leaves out the rest. The object is returned either way and is never null.
     */
    private JSONObject buildDeviceInfo() {
        JSONObject deviceInfo = new JSONObject();
        try {
            deviceInfo.put(StringDecoder.decode(new byte[]{98, 119, 53, 108, 68, 65, 61, 61, 10}, 96), UserAgentManager.getUserAgent(false));
            deviceInfo.put(TextDecoder.decode(new byte[]{}, 240), NetworkUtils.getNetworkType(SdkContext.getContext()));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 237), 1);
            deviceInfo.put(TextDecoder.decode(new byte[]{}, 95), Build.VERSION.SDK_INT);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 224), SdkConfig.SDK_VERSION);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 62), StringDecoder.decode(new byte[]{}, 204));
            deviceInfo.put(TextDecoder.decode(new byte[]{}, 145), AdUtils2.getPackageName2());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 10), AdUtils2.getAppVersionName());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 32), AdUtils2.getAppVersionCode());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 163), Build.MANUFACTURER);
            // Whole seconds; the same value goes into the body and into the hash seed so the two
            // agree.
            long currentTimeSeconds = System.currentTimeMillis() / 1000;
            String userId = AdSdkManager.getInstance().getUserId();
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 117), currentTimeSeconds);
            deviceInfo.put(TextDecoder.decode(new byte[]{}, 211), userId);
            // The seed joins user id, seconds and SDK version; for example, user id ab at 42
            // seconds with version 3.1 gives ab423.1. When there is no user id, the seed keeps its
            // initial value.
            String sessionHashSeed = "";
            if (userId != null) {
                sessionHashSeed = userId.concat(String.valueOf(currentTimeSeconds)).concat(SdkConfig.SDK_VERSION);
            }
            deviceInfo.put(TextDecoder.decode(new byte[]{}, 142), HashUtils.hash(sessionHashSeed));
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 81), SdkConfig.SDK_CODE);
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 169), AdConfigManager.getInstance().getConfigVersion());
            deviceInfo.put(TextDecoder.decode(new byte[]{}, 185), SdkInfo.getVersionCode());
            deviceInfo.put(TextDecoder.decode(new byte[]{}, 206), 1);
            // Only the first entry of SUPPORTED_ABIS, which Android lists in order of preference.
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 117), Build.SUPPORTED_ABIS[0]);
            deviceInfo.put(TextDecoder.decode(new byte[]{}, 12), buildConfigJson());
            deviceInfo.put(StringDecoder.decode(new byte[]{}, 16), AdSdkManager.getInstance().isTestMode() ? 1 : 0);
        } catch (Throwable throwable) {

        }
        return deviceInfo;
    }

    /**
     * Copies each non-empty key of the plugin configs into a new object. When a value is a JSON
     * object, a level from AdLevelFlags is written onto that value object before it is copied.
     * Values that are not objects come back null from optJSONObject, and putOpt then skips them. A
     * null config gives an empty object.
     */
    private JSONObject buildConfigJson() throws JSONException {
        JSONObject jsonObject = new JSONObject();
        JSONObject config = AdSdkManager.getInstance().getPluginConfigs();
        boolean isProcessSeparatedEnable = SdkContext.getSettings().isProcessSeparated();
        if (config != null) {
            Iterator<String> it = config.keys();
            while (it.hasNext()){
                String key = it.next();
                if (!TextUtils.isEmpty(key)){
                    JSONObject value = config.optJSONObject(key);
                    if (value != null) {
                        AdLevelFlags adLevelFlags = AdSdkManager.getInstance().getAdLevelFlags();
                        value.put(StringDecoder.decode(new byte[]{}, 162), adLevelFlags.getLevelByName(key));
                    }
                    // When process separation is on, one specific plugin key is stored under
                    // PluginManager2's process tag instead of its own name.
                    if (isProcessSeparatedEnable && key.equals(TextDecoder.decode(new byte[]{}, 243))) {
                        jsonObject.putOpt(PluginManager2.getProcessTag(), value);
                    } else {
                        jsonObject.putOpt(key, value);
                    }
                }
            }
        }
        return jsonObject;
    }

    //在run中上报设备信息并拉取配置
    @Override
    public void run() {
        // The URL, header and body are all set before enqueue hands the request off.
        ApiRequest request = AdManagerHolder.getInstance().getNetClient().newPostRequest();
        request.setUrl(AdUtils2.buildEncodedUrl(StringDecoder.decode(new byte[]{}, 136)));
        request.addHeader(StringDecoder.decode(new byte[]{}, 50), AdUtils2.getRequestHeaderValue());//添加header
        request.setBody(StringCodec.encode(buildDeviceInfo()));//添加请求body
        request.enqueue(new ResultCallback() {
            @Override
            public void onResponse(BaseRequest baseRequest, HttpResponse httpResponse) {
                // A null, unsuccessful or empty reply is dropped with no failure notice, unlike
                // onFailure.
                if (httpResponse == null || !httpResponse.isSuccess() || TextUtils.isEmpty(httpResponse.getBody())) {
                    return;
                }

                // Malformed JSON at either parse step ends handling quietly, with no configs
                // loaded.
                try {
                    JSONObject responses = new JSONObject(httpResponse.getBody());
                    int status = responses.optInt(StringDecoder.decode(new byte[]{}, 73));
                    // Only status 3 carries configs. The data string is decoded with the same
                    // codec that encoded the body, then parsed as JSON.
                    if (status == 3) {
                        String data = responses.optString(StringDecoder.decode(new byte[]{}, 228));
                        String domain = StringCodec.decode(data);
                        if (!TextUtils.isEmpty(domain)) {
                            JSONObject jsonObject = new JSONObject(domain);
                            PluginManager2.getInstance().loadConfigs(jsonObject.optJSONArray(TextDecoder.decode(new byte[]{}, 46)));
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void onFailure(BaseRequest baseRequest, IOException e) {
                try {
                    // If there are no plugin configs, the exception this raises is caught below
                    // and no plugin is notified.
                    Iterator<String> keys = AdSdkManager.getInstance().getPluginConfigs().keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        PluginManager2.getInstance().notifyInstallFailed(key, 1007);
                    }
                } catch (Throwable throwable) {

                }
            }
        });
    }

    public void start() {
        // Without a network, run is not scheduled, so this call sends no request and triggers no
        // callback or failure notice.
        if (!NetworkUtils.isNetworkAvailable(SdkContext.getContext())) {
            return;
        }
        TaskExecutor.execute(this);
    }
}

/*
 * Loads banner ads. It refuses early when the SDK is not initialized; otherwise it configures the
 * scene and sends a request through KsAdLoadManager. On success, the returned templates are
 * filtered and the result is wrapped in a BannerAdImpl. An image ad reaches the listener at once;
 * any other ad first goes through video pre-caching, and the listener gets the ad whether caching
 * succeeds or fails. Errors, including an empty filtered list, are handed to the listener on the
 * UI thread.
 */
package com.kwad.components.ad.banner;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.codec.text.decode.TextDecoder;
import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.ad.banner.cache.PreCacheListener;
import com.kwad.components.ad.banner.cache.VideoPreCacher;
import com.kwad.components.core.animation.SceneFeatureChecker;
import com.kwad.components.core.request.AdLoadListener;
import com.kwad.components.core.request.RequestCallback;
import com.kwad.components.core.request.model.AdLoadParams;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.SdkInitState;
import com.kwad.sdk.api.KsBannerAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.action.SceneReporter;
import com.kwad.sdk.core.config.SdkConfig2;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.response.adinfo.AdInfoUtils;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.SdkTrace;
import com.kwad.sdk.utils.Task;

import java.util.ArrayList;
import java.util.List;

import app.runtime.strings.codec.impl.StringDecoder;

public final class BannerAdLoader {
    /**
     * Static and shared: holds the scene from the most recent loadBannerAd call that passed the
     * init check, overwritten on each such call.
     */
    public static KsScene currentScene;

    /**
     * Delivery goes through postLoadCallback, so onBannerAdLoad always runs on the UI thread.
     */
    public static void notifyLoaded(AdTemplate adTemplate, KsLoadManager.BannerAdListener bannerAdListener, KsBannerAd ksBannerAd) {
        postLoadCallback(bannerAdListener, ksBannerAd);
    }

    public static List filterTemplates(SceneImpl sceneImpl, List list) {
        return collectValidTemplates(sceneImpl, list);
    }

    public static void loadBannerAd(KsScene ksScene, @NonNull KsLoadManager.BannerAdListener bannerAdListener) {
        // Before initialization no request is sent; the listener gets a NO_AD error on the UI
        // thread with a suffix added to its message.
        if (!SdkInitState.getInstance().isInitialized()) {
            Logger2.e(StringDecoder.decodeString(new byte[]{}, 22), TextDecoder.decodeString(new byte[]{}, 150));
            CloseUtils.runOnUiThread(new Task() {
                @Override
                public final void doTask() {
                    bannerAdListener.onError(ErrorCodes.NO_AD.errorCode, ErrorCodes.NO_AD.msg + StringDecoder.decodeString(new byte[]{}, 179));
                }
            });
            return;
        }
        // The ad count comes from SDK config and overrides whatever the caller set on the scene.
        ksScene.setAdNum(SdkConfig2.getBannerAdNum());
        currentScene = ksScene;
        SceneImpl covert = SceneImpl.covert(ksScene);
        SceneReporter.reportSceneInfo(covert);
        // This feature check's result is passed to the load params as sceneEnabled.
        boolean b = SceneFeatureChecker.getInstance().isEnabled(covert, TextDecoder.decodeString(new byte[]{}, 239));
        covert.setAdStyle(5);
        KsAdLoadManager.getInstance().loadAd(new AdLoadParams.Builder().impInfo(new ImpInfo(covert)).sceneEnabled(b).requestCallback(new RequestCallback() {
            @Override
            @WorkerThread
            public final void onRequestStart() {
            }
        }).loadListener(new AdLoadListener() {
            @Override
            public final void onSuccess(@NonNull AdResultData adResultData, boolean fromCache) {
                List<AdTemplate> adTemplateList = adResultData.getAdTemplateList();
                List list = BannerAdLoader.filterTemplates(covert, adTemplateList);
                // An empty filtered list is reported as NO_AD, using the server's test error
                // message when it is non-empty and the default message otherwise.
                if (list.isEmpty()) {
                    onError(ErrorCodes.NO_AD.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? ErrorCodes.NO_AD.msg : adResultData.testErrorMsg);
                    SdkTrace.trace(StringDecoder.decodeString(new byte[]{}, 56), StringDecoder.decodeString(new byte[]{}, 152));
                    return;
                }
                // The pre-cache config is derived from the result and the configured cache size,
                // and is used only on the video path.
                AdVideoPreCacheConfig obtainVideoPreCacheConfig = AdResultData.obtainVideoPreCacheConfig(adResultData, SdkConfig2.getVideoPreCacheSize());
                // The first template that survives filtering is the one handed to notifyLoaded.
                AdTemplate adTemplate = (AdTemplate) list.get(0);
                new BannerAdImpl(adResultData);
                SceneReporter.reportSceneCode(covert, list.size());
                BannerAdImpl bannerAd = new BannerAdImpl(adResultData);
                KsBannerAd ksBannerAd = bannerAd;
                SdkConfig2.checkBannerConfig();
                AdTemplate adTemplate2 = bannerAd.getAdTemplate();
                // Image ads are delivered at once, video ads after their video is pre-cached
                if (AdInfoUtils.isImageMaterial(AdTemplateHelper2.getAdInfo(adTemplate2))) {
                    BannerAdLoader.notifyLoaded(adTemplate, bannerAdListener, bannerAd);
                } else {
                    // Both callbacks deliver the same ad, so a failed pre-cache delays the load
                    // callback but never blocks it.
                    VideoPreCacher.preCache(adTemplate2, obtainVideoPreCacheConfig, new PreCacheListener() {
                        @Override
                        public final void onCached() {
                            Logger2.d(TextDecoder.decodeString(new byte[]{}, 33), StringDecoder.decodeString(new byte[]{}, 76));
                            BannerAdLoader.notifyLoaded(adTemplate, bannerAdListener, ksBannerAd);
                        }

                        @Override
                        public final void onCacheFailed() {
                            BannerAdLoader.notifyLoaded(adTemplate, bannerAdListener, ksBannerAd);
                        }
                    });
                }
                Logger2.d(TextDecoder.decodeString(new byte[]{}, 34), StringDecoder.decodeString(new byte[]{}, 220));
            }

            @Override
            public final void onError(int code, String msg) {
                if (code != ErrorCodes.NO_AD.errorCode) {
                    ErrorCodes error = ErrorCodes.LOAD_FAILED;
                }
                // Both failed requests and an empty result end here, and the listener is invoked
                // on the UI thread.
                CloseUtils.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        Logger2.d(StringDecoder.decodeString(new byte[]{}, 7), StringDecoder.decodeString(new byte[]{}, 30) + String.format(TextDecoder.decodeString(new byte[]{}, 81), Integer.valueOf(code), msg));
                        bannerAdListener.onError(code, msg);
                    }
                });
            }
        }).build());
    }

    @NonNull
    private static List<AdTemplate> collectValidTemplates(SceneImpl sceneImpl, List<AdTemplate> list) {
        ArrayList<AdTemplate> arrayList = new ArrayList<>();
        if (list.isEmpty()) {
            return arrayList;
        }
        for (AdTemplate adTemplate : list) {
            if (adTemplate != null) {
                if (adTemplate.mAdScene == null) {
                    adTemplate.mAdScene = sceneImpl;
                }
                AdInfo adInfo = AdTemplateHelper2.getAdInfo(adTemplate);
                if (1 == AdInfoUtils.getMaterialType(adInfo)) {
                    arrayList.add(adTemplate);
                } else if (AdInfoUtils.isImageMaterial(adInfo)) {
                    arrayList.add(adTemplate);
                }
            }
        }
        return arrayList;
    }

    private static void postLoadCallback(KsLoadManager.BannerAdListener bannerAdListener, KsBannerAd ksBannerAd) {
        // Posted rather than run inline, so the load callback reaches the UI thread after the
        // current work.
        CloseUtils.postOnUiThread(new Task() {
            @Override
            public final void doTask() {
                SdkTrace.trace(StringDecoder.decodeString(new byte[]{}, 197), TextDecoder.decodeString(new byte[]{}, 255));
                bannerAdListener.onBannerAdLoad(ksBannerAd);
            }
        });
    }
}

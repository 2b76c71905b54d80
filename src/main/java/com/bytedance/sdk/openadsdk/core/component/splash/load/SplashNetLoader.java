/*
 * Loads the image material for a splash ad and reports through a SplashCallback. load delegates to
 * doLoad, which records slot and context on a shared result and then takes one of three routes. If
 * the configured style for the slot type is 4, it succeeds at once without fetching. If there is
 * no image request, it fails with status 2. Otherwise it hands the request to
 * AdImageLoader.loadAdMaterial: the load callback builds a wrapper from the image and response
 * metadata, and an event listener may push an extra onUpdate for ad types 3 and 4. Every failure
 * uses status 2 with the video flag off.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.load;

import com.bytedance.sdk.component.image.LoadEventListener;
import com.bytedance.sdk.component.loader.LoadResponse;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.base.callback.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.loader.SplashLoader;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAdWrapper;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadParams;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadResult;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.device2.AdImageLoader;
import com.bytedance.sdk.openadsdk.core.device2.FallbackUrlSelector;
import com.bytedance.sdk.openadsdk.core.log2.LogInitializer;
import com.bytedance.sdk.openadsdk.core.image.ImageResult;
import com.bytedance.sdk.openadsdk.net.ImageRequest;
import com.bytedance.sdk.openadsdk.util.MediaEngineHolder;
import com.textguard.runtime.codec.TextDecoder;

import strguard.runtime.text.codec.impl.StringDecoder;

/**
 * 开屏广告网络加载器
 * <p>
 * 负责加载开屏广告的图片素材。
 */
public class SplashNetLoader implements SplashLoader {

    /**
     * Shared failure object; each doLoad resets its slot and context, and every failure path
     * passes this same instance.
     */
    private SplashLoadResult result;

    public SplashNetLoader() {
        result = new SplashLoadResult();
    }

    /**
     * With null params or a null callback it returns without calling anything back.
     */
    private void doLoad(final SplashLoadParams params, final SplashCallback<SplashAdWrapper, SplashLoadResult> callback) {
        if (params == null || callback == null) {
            return;
        }

        result.setAdSlot(params.getAdSlot());

        result.setAdContext(params.getAdContext());

        int slotType = params.getSlotType();
        // Style 4 for this slot type skips the download entirely: the wrapper carries only
        // context, slot and the request and show configs.
        if (SdkContext.getConfig().getStyle(slotType) == 4) {
            SplashAdWrapper adWrapper = new SplashAdWrapper(params.getAdContext(), params.getAdSlot());
            adWrapper.setCacheHit(false);
            adWrapper.setLoadConfig(params.getRequestConfig());
            adWrapper.setShowConfig(params.getShowConfig());
            callback.onSuccess(adWrapper);
            return;
        }

        // Without an image request there is nothing to fetch, so the call fails immediately with
        // status 2.
        ImageRequest imageRequest = params.getImageRequest();
        if (imageRequest == null) {
            result.setStatus(2);
            result.setErrorMessage(TextDecoder.decode(new byte[]{}, 249));
            result.setVideo(false);
            callback.onFailure(result);
            return;
        }
        LogInitializer.logVerbose(StringDecoder.decodeString(new byte[]{}, 236), StringDecoder.decodeString(new byte[]{}, 15) + params.getAdContext().getAdId());

        // 发起请求去加载素材
        AdImageLoader.loadAdMaterial(imageRequest,
                                             params.getWidth(),
                                             params.getHeight(),
                                             new AdImageLoader.LoadCallback() {
                                                 @Override
                                                 public void onSuccess(ImageResult imageResponse,
                                                                       LoadResponse response) {
                                                     // The wrapper starts from the loaded image; network
                                                     // metadata is added below only when a response
                                                     // object is present.
                                                     SplashAdWrapper adWrapper = new SplashAdWrapper(
                                                             imageResponse,
                                                             params.getAdContext(),
                                                             params.getAdSlot()
                                                     );
                                                     adWrapper.setCacheHit(false);
                                                     adWrapper.setLoadConfig(params.getRequestConfig());
                                                     // This path passes the show config to
                                                     // setLoadTimeout, while the style-4 and update paths
                                                     // call setShowConfig.
                                                     adWrapper.setLoadTimeout(params.getShowConfig());
                                                     // A null response still yields success, with a
                                                     // wrapper holding only the image and configs.
                                                     if (response != null) {
                                                         adWrapper.setHeaders(response.getHeaders());
                                                         adWrapper.setStatusCode(response.getStatusCode());
                                                         // The URL stored is the one FallbackUrlSelector
                                                         // picks from the response headers.
                                                         adWrapper.setUrl(
                                                                 FallbackUrlSelector.selectUrl(response.getHeaders())
                                                         );
                                                         // Width, height and size are copied only when the
                                                         // response has a body, so they stay unset otherwise.
                                                         if (response.getBody() != null) {
                                                             adWrapper.setWidth(response.getBody().getWidth());
                                                             adWrapper.setHeight(response.getBody().getHeight());
                                                             adWrapper.setSize(response.getBody().getSize());
                                                         }
                                                     }

                                                     callback.onSuccess(adWrapper);
                                                 }

                                                 @Override
                                                 public void onFailure() {
                                                     // Same status and video flag as the missing-request
                                                     // case; only the message differs.
                                                     result.setStatus(2);
                                                     result.setErrorMessage(StringDecoder.decodeString(new byte[]{}, 233));
                                                     result.setVideo(false);
                                                     callback.onFailure(result);
                                                 }
                                             },
                                             MediaEngineHolder.getRootDirPath(),
                                             4,
                                             new LoadEventListener() {
                                                 @ATSMethod(1)
                                                 @Override
                                                 public void onEvent(int what, Object arg) {
                                                     // Only event 3 is acted on; every other event code
                                                     // and its argument are ignored.
                                                     if (what == 3) {
                                                         // The extra update goes out only for ad types 3 or
                                                         // 4, and it reaches the caller through onUpdate in
                                                         // addition to the final onSuccess or onFailure.
                                                         if (isAdTypeSupported(params)) {
                                                             SplashAdWrapper adWrapper = new SplashAdWrapper(params.getAdContext(), params.getAdSlot());
                                                             adWrapper.setCacheHit(false);
                                                             adWrapper.setLoadConfig(params.getRequestConfig());
                                                             adWrapper.setShowConfig(params.getShowConfig());
                                                             // The update reports the cover as ready and not as a
                                                             // network fallback.
                                                             adWrapper.setCoverReady(true);
                                                             adWrapper.setNetworkFallback(false);
                                                             callback.onUpdate(adWrapper);
                                                         }
                                                     }
                                                 }
                                             },
                                             true);
    }

    /**
     * Returns true only when params and its ad context are both non-null and the ad type is 3 or
     * 4; any other case returns false.
     */
    private boolean isAdTypeSupported(SplashLoadParams params) {
        if (params == null) {
            return false;
        }
        AdContext context = params.getAdContext();
        if (context == null) {
            return false;
        }

        int adType = context.getAdType();
        if (adType == 3 || adType == 4) {
            return true;
        }
        return false;
    }

    @Override
    public void load(SplashLoadParams params, SplashCallback<SplashAdWrapper, SplashLoadResult> callback) {
        // The only public entry point; all the work is in doLoad.
        doLoad(params, callback);
    }
}

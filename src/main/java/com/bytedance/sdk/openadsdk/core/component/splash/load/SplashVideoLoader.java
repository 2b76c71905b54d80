/*
 * Prepares a splash video ad and reports through a SplashCallback. doLoad checks the video model,
 * its URL and a cache key, using a hash of the URL when the model has no key. It then forces cache
 * type 1, applies a default preload size and builds a VideoLoader whose type depends on
 * full-screen mode. If the media engine prepares it at once, this counts as a cache hit: it
 * succeeds and reports the cost. Otherwise it may fail for lack of network, succeed early with
 * just a URL for play type 3, or start a download through the private load overload, whose
 * listener maps onLoaded and onFailed onto the callback.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.load;

import android.os.SystemClock;
import android.text.TextUtils;

import com.bykv.vk.openvk.component.video.api.callback.VideoLoadListener;
import com.bykv.vk.openvk.component.video.api.model.VideoInfo;
import com.bykv.vk.openvk.component.video.api.model.VideoLoader;
import com.bykv.vk.openvk.component.video.cache.VideoCacheManager;
import com.bytedance.sdk.component.network.HttpResponse;
import com.bytedance.sdk.component.utils.HashUtils;
import com.bytedance.sdk.component.utils.NetworkUtils;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.base.callback.SplashCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.base.loader.SplashLoader;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashAdWrapper;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadParams;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashLoadResult;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.config.AdVideoData;
import com.bytedance.sdk.openadsdk.core.log2.LogInitializer;
import com.bytedance.sdk.openadsdk.core.video.playback.PlaybackHelper;
import com.bytedance.sdk.openadsdk.util.MediaEngineHolder;
import com.textguard.runtime.codec.TextDecoder;

import strguard.runtime.text.codec.impl.StringDecoder;

/**
 * 开屏视频广告加载器
 * <p>
 * 负责加载开屏视频广告。
 */
public class SplashVideoLoader implements SplashLoader {

    /**
     * Shared failure object reused across calls; doLoad resets its slot, context and video flag
     * each time.
     */
    private SplashLoadResult result;

    public SplashVideoLoader() {
        result = new SplashLoadResult();
    }

    @Override
    public void load(SplashLoadParams params, SplashCallback<SplashAdWrapper, SplashLoadResult> callback) {
        doLoad(params, callback);
    }

    private void doLoad(SplashLoadParams params, SplashCallback<SplashAdWrapper, SplashLoadResult> callback) {
        // With null params or a null callback it returns without any callback.
        if (params == null || callback == null) {
            return;
        }

        result.setAdSlot(params.getAdSlot());

        result.setAdContext(params.getAdContext());

        int slotType = params.getSlotType();

        VideoInfo video = params.getVideoModel();
        // The video flag is set before validation, so every failure from this loader carries it.
        result.setVideo(true);

        if (video == null) {
            // 视频模型不存在
            result.setStatus(2);
            result.setErrorMessage(StringDecoder.decodeString(new byte[]{}, 190));
            callback.onFailure(result);
            return;
        }

        final String videoUrl = video.getUrl();
        if (TextUtils.isEmpty(videoUrl)) {
            // URL不存在
            result.setStatus(2);
            result.setErrorMessage(TextDecoder.decode(new byte[]{}, 3));
            callback.onFailure(result);
            return;
        }

        // The model's own cache key wins; the hash of the URL is used only when that key is empty,
        // and if the hash is empty too the load fails below.
        String vcNKey = video.getCacheKey();
        if (TextUtils.isEmpty(vcNKey)) {
            vcNKey = HashUtils.hash(videoUrl);
        }

        if (TextUtils.isEmpty(vcNKey)) {
            // 缓存键为空
            result.setStatus(2);
            result.setErrorMessage(StringDecoder.decodeString(new byte[]{}, 222));
            callback.onFailure(result);
            return;
        }
        LogInitializer.logVerbose(StringDecoder.decodeString(new byte[]{}, 130), TextDecoder.decode(new byte[]{}, 90));


        final AdContext context = params.getAdContext();
        // A null ad context ends the call silently, after the log line, with no callback.
        if (context == null) {
            return;
        }

        // 是否全屏
        boolean isFullScreen = params.isFullScreen();
        // Cache type is always overwritten with 1 before building the request.
        video.setCacheType(1);
        // 未设置时使用默认值 307200
        if(video.getPreloadSize() ==0){
            video.setPreloadSize(307200);
        }

        VideoLoader request = null;
        // 如果广告指定了是全屏
        if (isFullScreen) {
            // Full-screen ads build the request with type 2, all others with type 3.
            request = AdVideoData.buildVideoRequestDefault(2, context);
        } else {
            request = AdVideoData.buildVideoRequestDefault(3, context);
        }
        // The ad context travels with the request as an extra so later stages can read it.
        request.putExtra(StringDecoder.decodeString(new byte[]{}, 197), context);


        // elapsedRealtime is monotonic, so the measured cost is not affected by wall-clock
        // changes.
        long tStart = SystemClock.elapsedRealtime();
        // The engine is chosen by the context's cache mode; a true result from prepare is treated
        // as already cached.
        if (MediaEngineHolder.getEngine(context.getCacheMode()).prepare(request)) {
            SplashAdWrapper adWrapper = new SplashAdWrapper(params.getAdContext(), params.getAdSlot());
            adWrapper.setCacheHit(true);
            adWrapper.setVideoReady(true);
            adWrapper.setLoadConfig(params.getRequestConfig());
            adWrapper.setLoadTimeout(params.getShowConfig());
            callback.onSuccess(adWrapper);

            request.setCacheState(1);
            // The callback runs before this measurement, so the reported cost includes the time
            // spent inside onSuccess.
            final long splashSdkCost = SystemClock.elapsedRealtime() - tStart;
            PlaybackHelper.reportCacheHit(request, context, splashSdkCost);
            return;
        }

        // 缓存没有命中，判断网络问题
        if (SdkContext.getConfig().isDisabledFor(String.valueOf(slotType))) {
            if (!NetworkUtils.isNetworkAvailable(SdkContext.getContext())) {

                // 当前网络不可用
                result.setStatus(2);
                result.setErrorMessage(StringDecoder.decodeString(new byte[]{}, 211));
                callback.onFailure(result);
                return;
            }
        }

        // Play type 3 succeeds without downloading: the video is not ready and the caller receives
        // the video URL instead.
        if(params.getAdContext() != null&&params.getAdContext().getPlayType()==3){
            SplashAdWrapper adWrapper = new SplashAdWrapper(params.getAdContext(), params.getAdSlot());
            adWrapper.setCacheHit(true);
            adWrapper.setVideoReady(false);
            adWrapper.setLoadConfig(params.getRequestConfig());
            adWrapper.setLoadTimeout(params.getShowConfig());
            adWrapper.setVideoUrl(AdVideoData.getVideoUrl(params.getAdContext()));
            callback.onSuccess(adWrapper);
            return;
        }


        // The cache manager is initialised before the download starts.
        VideoCacheManager.init();
        this.load(request,params, params.getAdContext(), callback);
    }

    /**
     * Private overload, chosen by its four-argument signature, that starts playback loading;
     * callers must pass the already built request.
     */
    private void load(final VideoLoader request, final SplashLoadParams params, AdContext adContext, final SplashCallback<SplashAdWrapper, SplashLoadResult> callback) {
        if (adContext == null || callback == null || params == null || request == null) {
            return;
        }

        // If no primary video can be obtained or created, it returns with no callback.
        if (AdVideoData.getOrCreatePrimaryVideo(adContext) == null) {
            return;
        }

        PlaybackHelper.play(request, new VideoLoadListener() {
            @Override
            public void onLoaded(VideoLoader request, int code) {
                if(callback != null) {
                    // The code argument is ignored; success always reports a cache hit with the
                    // video not yet ready and no HTTP response.
                    SplashAdWrapper adWrapper = new SplashAdWrapper(params.getAdContext(), params.getAdSlot());
                    adWrapper.setCacheHit(true);
                    adWrapper.setVideoReady(false);
                    adWrapper.setVideoResponse((HttpResponse) null);
                    adWrapper.setLoadConfig(params.getRequestConfig());
                    adWrapper.setLoadTimeout(params.getShowConfig());
                    callback.onSuccess(adWrapper);
                }
            }

            @Override
            public void onFailed(VideoLoader request, int code, String errorMessage) {
                if(callback != null) {
                    // The engine's code and message are ignored; the failure carries status 2 and
                    // a fixed text.
                    result.setStatus(2);
                    result.setErrorMessage(TextDecoder.decode(new byte[]{}, 161));
                    callback.onFailure(result);
                }
            }
        });
    }
}

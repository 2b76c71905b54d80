/*
 * Requests a splash ad through the SDK-wide ad loader and hands the outcome to the caller's
 * callback, either as a filled SplashAdResult or as the shared SplashLoadResult failure object.
 * The constructor takes the loader from SdkContext and fixes the retry count at 3. loadSplashAd
 * forwards the slot id, slot and retry count to the loader, and an anonymous listener maps
 * onSuccess and onError to callback.onSuccess and callback.onFailure. One result instance serves
 * every call, so each failure overwrites the status and message left by an earlier one.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.load;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.AdLoader;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.component.splash.base.callback.SplashRequestCallback;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashAdResult;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashLoadResult;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashRequest;
import com.bytedance.sdk.openadsdk.core.config.AdResponse;
import com.bytedance.sdk.openadsdk.core.config.ReportData;
import com.textguard.runtime.codec.TextDecoder;

import strguard.runtime.text.codec.impl.StringDecoder;

/**
 * 开屏广告请求器
 * <p>
 * 负责发起开屏广告请求，并将结果回调给调用方。
 */
public class SplashAdRequester {

    private final AdLoader adLoader;
    /**
     * Failure object for this requester; both failure paths fill and pass this same instance
     * rather than a fresh one.
     */
    private SplashLoadResult result;
    /**
     * Passed straight to adLoader.loadAd; it is 3 from the constructor and nothing here changes
     * it.
     */
    private int retryCount;

    public SplashAdRequester() {
        this.result = new SplashLoadResult();
        this.retryCount = 3;
        this.adLoader = SdkContext.getAdLoader();
    }

    /**
     * 执行开屏广告请求
     *
     * @param request  开屏请求参数
     * @param callback 请求结果回调
     */
    public void loadSplashAd(final SplashRequest request, final SplashRequestCallback<SplashAdResult, SplashLoadResult> callback) {
        // With no loader or no request the method returns silently and the callback is never
        // invoked.
        if (adLoader == null || request == null) {
            return;
        }

        // The cache flag is cleared before every request.
        result.setCacheAllowed(false);
        adLoader.loadAd(
                request.getSlotId(),
                request.getAdSlot(),
                retryCount,
                new AdLoader.Listener() {
                    @Override
                    public void onSuccess(final AdResponse adResponse, final ReportData reportData) {
                        // A null response or null ad list counts as failure with status 1, set
                        // here rather than taken from the loader as onError does.
                        if (adResponse == null || adResponse.getAdList() == null) {
                            // 广告响应数据为空
                            result.setStatus(1);
                            result.setErrorMessage(TextDecoder.decode(new byte[]{}, 140));
                            callback.onFailure(result);
                            return;
                        }

                        // 构建请求成功结果
                        SplashAdResult adResult = new SplashAdResult(adResponse, false);

                        // 填充上报数据
                        adResult.setLoadTime(reportData.getLoadTime());
                        adResult.setDuration(reportData.getDuration());
                        adResult.setStartTime(reportData.getStartTime());
                        adResult.setEndTime(reportData.getEndTime());

                        // 填充请求信息
                        adResult.setRequestId(request.getRequestId());
                        // Request id and timeout come from the original request, not the response,
                        // so the result can be matched to the call that made it.
                        adResult.setTimeout(request.getTimeout());

                        // 通知成功
                        callback.onSuccess(adResult);
                    }

                    @Override
                    public void onError(final int code, final String message, final ReportData reportData) {
                        // 请求失败，构建错误结果
                        result.setStatus(code);
                        // Status is the listener's code; the error code falls back to 0 when there
                        // is no report data.
                        result.setErrorCode(reportData != null ? reportData.getErrorCode() : 0);

                        // A null or empty message is replaced by a fixed built-in text; a
                        // non-empty message is kept as is.
                        final String errorMessage = TextUtils.isEmpty(message)
                                ? StringDecoder.decodeString(new byte[]{}, 207)
                                : message;
                        result.setErrorMessage(errorMessage);

                        // 通知失败
                        callback.onFailure(result);
                    }
                }
        );

    }
}

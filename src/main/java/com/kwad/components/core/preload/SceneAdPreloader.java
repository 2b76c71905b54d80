/*
 * Requests preload ads for a scene and delivers them to a PreloadCallback on the UI thread.
 * requestAggregation and requestSingleAd each pass an ad style and count to requestAds. requestAds
 * sets these on a clone of the scene and sends the request through an AdRequester built in
 * requestWithCallback. An error, or an empty result, reaches the callback's onError. A non-empty
 * result triggers onRequestResult with the template count, then a second UI task that wraps each
 * template as a PreloadedAd, calls onAdsLoaded, and reports the load time.
 */
package com.kwad.components.core.preload;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.runtime.strings.decode.impl.SecondaryStringDecoder;
import com.kwad.components.core.report.ReportManager;
import com.kwad.components.core.request.AdRequest;
import com.kwad.components.core.request.ResultCallback;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.requester.AdRequester;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.network.ResponseListener;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.BaseResultData;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.Task;
import com.protect.strings.decode.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class SceneAdPreloader {
    private static int prefetchAdNum = 12;
    /**
     * The number of ads asked for in aggregation requests.
     */
    private static int aggregationAdNum = 4;
    /**
     * The number of ads asked for in single-ad requests.
     */
    private static int singleAdNum = 1;

    public interface PreloadCallback {
        void onAdsLoaded(@Nullable List<PreloadedAd> list);

        void onError(int code, String msg);

        /**
         * Receives the number of templates in a successful response. It is posted to the UI thread
         * before the onAdsLoaded task.
         */
        void onRequestResult(int count);
    }

    public static void requestAggregation(@NonNull SceneImpl sceneImpl, PreloadCallback preloadCallback) {
        requestAds(15, aggregationAdNum, sceneImpl, SceneType.AGGREGATION, preloadCallback);
    }

    /**
     * A static bridge so the anonymous tasks in requestAds can reach the private reporting method.
     */
    public static void reportLoadDuration2(AdResultData adResultData, long startTime) {
        reportLoadDuration(adResultData, startTime);
    }

    public static List wrapTemplates(List list, int sceneType) {
        return buildSceneResults(list, sceneType);
    }

    private static void requestAds(int adStyle, int adNum, @NonNull SceneImpl sceneImpl, int sceneType, PreloadCallback preloadCallback) {
        // The style and count are set on the clone rather than on sceneImpl itself.
        SceneImpl clone = sceneImpl.clone();
        // elapsedRealtime is monotonic, so the measured duration is not affected by changes to the
        // wall clock.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        clone.setAdStyle(adStyle);
        clone.setAdNum(adNum);
        requestWithCallback(new ImpInfo(clone), null, false, true, new ResultCallback() {
            public final void onError(int code, String msg) {
                CloseUtils.runOnUiThread(new Task() {
                    public final void doTask() {
                        Logger2.w(StringDecoder.decodeString(new byte[]{}, 79), new StringBuilder(StringDecoder.decodeString(new byte[]{}, 218)).append(String.format(SecondaryStringDecoder.decode(new byte[]{}, 223), Integer.valueOf(code), msg)).toString());
                        preloadCallback.onError(code, msg);
                    }
                });
            }

            public final void onResult(@NonNull AdResultData adResultData) {
                CloseUtils.runOnUiThread(new Task() {
                    public final void doTask() {
                        // Any Throwable thrown by onRequestResult is only logged, and the
                        // separately posted onAdsLoaded task still runs.
                        try {
                            preloadCallback.onRequestResult(adResultData.getAdTemplateList().size());
                        } catch (Throwable th) {
                            Logger2.printStackTraceOnly(th);
                        }
                    }
                });
                CloseUtils.runOnUiThread(new Task() {
                    public final void doTask() {
                        // The reported duration also includes the wait until the UI thread runs
                        // this task.
                        preloadCallback.onAdsLoaded(wrapTemplates(adResultData.getAdTemplateList(), sceneType));
                        reportLoadDuration2(adResultData, elapsedRealtime);
                    }
                });
            }
        }, false);
    }

    public static void requestSingleAd(@NonNull SceneImpl sceneImpl, PreloadCallback preloadCallback) {
        requestAds(17, singleAdNum, sceneImpl, SceneType.SINGLE, preloadCallback);
    }

    /**
     * Keeps the order of the templates and tags each one with the same sceneType. An empty list
     * gives an empty result.
     */
    private static List<PreloadedAd> buildSceneResults(List<AdTemplate> list, int sceneType) {
        ArrayList<PreloadedAd> arrayList = new ArrayList<>();
        for (AdTemplate adTemplate : list) {
            arrayList.add(new PreloadedAd(adTemplate, sceneType));
        }
        return arrayList;
    }

    private static void reportLoadDuration(AdResultData adResultData, long startTime) {
        // Example: a start at 1,000 ms with the clock now at 1,850 ms reports 850 ms against the
        // first template.
        long elapsedRealtime = SystemClock.elapsedRealtime() - startTime;
        // An empty template list, or a null first template, means nothing is reported.
        if (adResultData.getAdTemplateList().size() > 0) {
            AdTemplate adTemplate = adResultData.getAdTemplateList().get(0);
            if (adTemplate != null) {
                ReportManager.getInstance().reportTemplate(adTemplate, elapsedRealtime);
            }
        }
    }

    private static void requestWithCallback(final ImpInfo impInfo, List<String> list, boolean firstFlag, boolean secondFlag, @NonNull final ResultCallback resultCallback, boolean thirdFlag) {
        new AdRequester(impInfo) {
            @NonNull
            public final AdRequest buildRequest() {
                AdRequest adRequest = new AdRequest(impInfo, (List<String>) null, false, null);
                // The condition is constant, so the request type is always 1.
                adRequest.setRequestType(true ? 1 : 0);
                return adRequest;
            }

            @NonNull
            public final BaseRequest createRequest() {
                // AdRequester obtains the request through createRequest, which reuses the
                // AdRequest built above.
                return buildRequest();
            }
        }.request(new ResponseListener() {
            private void handleError(int code, String msg) {
                resultCallback.onError(code, msg);
            }

            private void handleResult(@NonNull AdResultData adResultData) {
                // Turns an empty response into a RESULT_EMPTY error. The message is testErrorMsg
                // when that is non-empty, or the default message otherwise. As a result, onResult
                // only ever receives data that isn't empty.
                if (adResultData.isAdResultDataEmpty() && !false) {
                    resultCallback.onError(ErrorCodes.RESULT_EMPTY.errorCode, TextUtils.isEmpty(adResultData.testErrorMsg) ? ErrorCodes.RESULT_EMPTY.msg : adResultData.testErrorMsg);
                    return;
                }
                resultCallback.onResult(adResultData);
            }

            public final void onError(@NonNull BaseRequest baseRequest, int code, String msg) {
                handleError(code, msg);
            }

            public final void onSuccess(@NonNull BaseRequest baseRequest, @NonNull BaseResultData baseResultData) {
                // The cast relies on this requester delivering an AdResultData on success.
                handleResult((AdResultData) baseResultData);
            }
        });
    }
}

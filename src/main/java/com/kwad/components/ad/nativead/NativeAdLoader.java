/*
 * Loads native ads in one of two ways: by sending a network request built from a scene, or by
 * parsing a JSON response string the caller already has. Either way, each non-null ad template is
 * wrapped in a NativeAdImpl. Results and errors reach the caller's NativeAdListener through tasks
 * posted with CloseUtils.runOnUiThread, so the callbacks never run inline. The one exception is a
 * JSON parse failure, which calls onError directly on the calling thread. Only the scene-based
 * path reports scene data, stamps each template with its scene and registers the list with
 * KsAdLoadManager.
 */
package com.kwad.components.ad.nativead;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.stringguard.cipher.runtime.text.CipherDecoder;
import com.kwad.components.ad.KsAdLoadManager;
import com.kwad.components.core.animation.LoadInterceptor;
import com.kwad.components.core.plugin.api.component.PluginComponent;
import com.kwad.components.core.request.AdLoadListener;
import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.components.core.request.model.builder.AdRequestBuilder;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.commercial.action.SceneReporter;
import com.kwad.sdk.components.ComponentRegistry;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.ErrorCodes;
import com.kwad.sdk.core.response.adinfo.AdTemplateHelper2;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.BaseResultData;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.CloseUtils;
import com.kwad.sdk.utils.Task;
import com.stringguard.runtime.text.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class NativeAdLoader {

    /**
     * Converts the public scene to SceneImpl and reports it. It then asks LoadInterceptor for the
     * read flag, sets the ad style and submits a single request. The request's listener turns the
     * returned templates into NativeAdImpl objects or forwards the error.
     */
    public static void loadNativeAd(KsScene ksScene, @NonNull final KsLoadManager.NativeAdListener loadListener) {
        final SceneImpl scene = SceneImpl.covert(ksScene);
        SceneReporter.reportSceneInfo(scene);
        final boolean readEnable = LoadInterceptor.getInstance()
                .check(scene, StringDecoder.decode(new byte[0], 84));
        // This mutates the scene object itself, so the caller's scene keeps ad style 10000 after
        // this call returns.
        scene.setAdStyle(10000);
        KsAdLoadManager.getInstance().load(new AdRequestBuilder().setImpInfo(new ImpInfo(scene)).setReadEnable(readEnable)
                .setListener(new AdLoadListener() {
            @Override
            public void onSuccess(@NonNull AdResultData adResultData) {
                // The list is raw-typed and holds NativeAdImpl objects; it is filled on the
                // callback thread and only read later inside the posted task.
                final List nativeAdList = new ArrayList<>();
                final List<AdTemplate> adTemplates = adResultData.getAdTemplateList();
                // The count is taken before null templates are skipped, so three templates with
                // one null report 3 but produce only 2 ads.
                SceneReporter.reportSceneCode(scene, adTemplates.size());
                for (AdTemplate template : adTemplates) {
                    if (template == null) continue;
                    // Each template records the scene it was requested for before it is wrapped.
                    template.mAdScene = scene;
                    nativeAdList.add(new NativeAdImpl(template));
                }
                // Both calls run in one posted task, so addLoadedAds has always run before
                // onNativeAdLoad, and both receive the same list.
                CloseUtils.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        KsAdLoadManager.getInstance().addLoadedAds(nativeAdList);
                        loadListener.onNativeAdLoad(nativeAdList);
                    }
                });

                // The templates are walked a second time for AdTemplateHelper2 processing after
                // delivery is already scheduled. Any exception is swallowed, so it can neither
                // cancel the posted delivery nor escape onSuccess.
                try {
                    for (AdTemplate adTemplate : adResultData.getAdTemplateList()) {
                        if (adTemplate == null) continue;
                        AdTemplateHelper2.process(adTemplate);
                        try {
                            if (ComponentRegistry.get(PluginComponent.class) != null) {
                                ComponentRegistry.get(PluginComponent.class);
                            }
                        } catch (Exception e) {
                        }
                    }
                } catch (Exception e) {
                }
            }

            @Override
            public void onError(final int errorCode, final String msg) {
                // The request error code and message are logged and passed to the listener
                // unchanged, in a posted task.
                CloseUtils.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        Logger2.d(CipherDecoder.decode(new byte[0], 52),
                                CipherDecoder.decode(new byte[0], 206) + String.format(CipherDecoder.decode(new byte[0], 42), errorCode, msg));
                        loadListener.onError(errorCode, msg);
                    }
                });
            }
        }).build());
    }

    /**
     * Builds ads from a response string the caller already holds, without a network request. When
     * the interceptor check passes and its mode is 1, the method returns before any callback, so
     * the listener hears nothing at all.
     */
    public static void loadNativeAd(String apiData, @NonNull final KsLoadManager.NativeAdListener adListener) {
        if (LoadInterceptor.getInstance()
                .check(null,
                        StringDecoder.decode(new byte[0], 30)) && LoadInterceptor.getInstance().getMode() == 1) {
            return;
        }
        // TextUtils.isEmpty treats null as empty too, so both null and "" end in a DATA_EMPTY
        // error.
        if (TextUtils.isEmpty(apiData)) {
            CloseUtils.runOnUiThread(new Task() {
                @Override
                public final void doTask() {
                    Logger2.e(StringDecoder.decode(new byte[0], 157),
                            StringDecoder.decode(new byte[0], 68));
                    KsLoadManager.NativeAdListener nativeAdListener = adListener;
                    ErrorCodes errorCodes = ErrorCodes.DATA_EMPTY;
                    nativeAdListener.onError(errorCodes.errorCode, errorCodes.msg);
                }
            });
            return;
        }
        try {
            JSONObject apiDataJsonObject = new JSONObject(apiData);
            final AdResultData adResultData = new AdResultData();
            adResultData.parseJson(apiDataJsonObject);
            // Only a result of 1 counts as success. Any other value is passed on as the error,
            // using the code and message from the parsed response.
            if (adResultData.result != 1) {
                CloseUtils.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        Logger2.e(StringDecoder.decode(new byte[0], 115),
                                StringDecoder.decode(new byte[0], 213) +
                                        String.format(CipherDecoder.decode(new byte[0], 61),
                                                new Object[]{adResultData.result, adResultData.errorMsg}));
                        KsLoadManager.NativeAdListener nativeAdListener = adListener;
                        BaseResultData baseResultData = adResultData;
                        nativeAdListener.onError(baseResultData.result, baseResultData.errorMsg);
                    }
                });
                return;
            }
            // Unlike the scene path, this branch sets no scene on the templates, reports nothing
            // and does not call addLoadedAds.
            if (!adResultData.isAdResultDataEmpty()) {
                final List nativeAdList = new ArrayList<>();
                for (AdTemplate adTemplate : adResultData.getAdTemplateList()) {
                    if (adTemplate == null) continue;
                    nativeAdList.add(new NativeAdImpl(adTemplate));
                }
                CloseUtils.runOnUiThread(new Task() {
                    @Override
                    public final void doTask() {
                        adListener.onNativeAdLoad(nativeAdList);
                    }
                });
                return;
            }
            // A successful result with no ads still gives the DATA_EMPTY code. The message is
            // testErrorMsg when that is non-empty, otherwise the default DATA_EMPTY message.
            CloseUtils.runOnUiThread(new Task() {
                @Override
                public final void doTask() {
                    int errorCode = ErrorCodes.DATA_EMPTY.errorCode;
                    String msg = TextUtils.isEmpty(adResultData.testErrorMsg) ? ErrorCodes.DATA_EMPTY.msg : adResultData.testErrorMsg;
                    adListener.onError(errorCode, msg);
                }
            });
        } catch (JSONException exception) {
            // Malformed JSON reports PARSE_ERROR synchronously on the caller's thread, not through
            // a posted task.
            Logger2.printStackTrace(exception);
            ErrorCodes jsonError = ErrorCodes.PARSE_ERROR;
            adListener.onError(jsonError.errorCode, jsonError.msg);
        }
    }
}

/*
 * Runs after a failed ad request and falls back to a response saved in preferences under
 * "ad_cache_" plus the loader's placement code.
 */
package ad.nativead;

import android.text.TextUtils;

import app.core.media.jni.PreferenceStore;
import app.core.media.jni.UrlCodec;
import app.binding.mapper.logging.LogManager;
import app.text.strings.builder.StringBuilderUtil;

class RetryTask implements Runnable {
    private final RetryRequestCallback owner;
    private final String failMsg;

    RetryTask(RetryRequestCallback owner, String failMsg) {
        this.owner = owner;
        this.failMsg = failMsg;
    }

    @Override
    public void run() {
        LogManager.debug("VigameNativeAd", StringBuilderUtil.newBuilder("native load fail from server:").append(failMsg).toString());
        NativeAdLoader loader = this.owner.loader;
        String placementCode = loader.placementCode;
        NativeAdLoader.AdListCallback listener = this.owner.listener;
        // A missing entry returns the empty default and leads to the failure branch.
        String result = PreferenceStore.getString("api", "ad_cache_" + placementCode, "");
        LogManager.debug("VigameNativeAd", "cc code:" + placementCode);
        LogManager.debug("VigameNativeAd", "cc result:" + result);
        if (!TextUtils.isEmpty(result)) {
            // The cached text is URL-encoded before it goes to handleResponse, with the flag false
            // where the fresh-response path passes true.
            result = UrlCodec.encodeUrl(result);
            loader.handleResponse(placementCode, result, listener, false);
        } else {
            // With no cached copy, the listener gets the server's failure message.
            listener.loadFailed(failMsg);
        }
    }
}

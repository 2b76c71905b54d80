/*
 * Passes an ad request's result to a NativeAdLoader, and on failure schedules a RetryTask that
 * runs two seconds later.
 */
package ad.nativead;

import android.text.TextUtils;

import app.core.media.jni.HandlerUtils;

class RetryRequestCallback implements AdRequester.ResultListener {
    public final NativeAdLoader loader;
    public final NativeAdLoader.AdListCallback listener;

    RetryRequestCallback(NativeAdLoader loader, NativeAdLoader.AdListCallback listener) {
        this.loader = loader;
        this.listener = listener;
    }

    @Override
    public void onSuccess(String data) {
        // Null or empty data is dropped, so this path sends no callback to the listener.
        if (!TextUtils.isEmpty(data)) {
            loader.handleResponse(loader.placementCode, data, listener, true);
        }
    }

    @Override
    public void onFail(String msg) {
        // 请求失败时延迟2秒改用缓存数据
        HandlerUtils.postDelayed(new RetryTask(this, msg), 2000L);
    }
}

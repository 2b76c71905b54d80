/*
 * Loads a splash ad for one request and reports the outcome through a callback that receives
 * either the ad result or a shared load-result object. load checks the request's ad record and
 * slot info with SplashController.isUsable; a true answer fails at once, otherwise the
 * SplashAdLoader is asked for the slot. A result carrying an ad context goes to an
 * AdRequestHandler, whose listener reports success, fails with code 22, or, when caching is
 * enabled, first fetches resources through the SDK's AdLoader. Every failure mutates and hands
 * back the same response instance.
 */
package com.bytedance.sdk.openadsdk.core.component.splash.load.request;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.openadsdk.core.AdLoader;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdContext;
import com.bytedance.sdk.openadsdk.core.bean.SlotInfo;
import com.bytedance.sdk.openadsdk.core.config.strategy.AdListener;
import com.bytedance.sdk.openadsdk.core.config.strategy.AdRequestHandler;
import com.bytedance.sdk.openadsdk.core.component.splash.cache.SplashAdLoader;
import com.bytedance.sdk.openadsdk.core.component.splash.controller.Callback2;
import com.bytedance.sdk.openadsdk.core.component.splash.controller.SplashController;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashAdResult;
import com.bytedance.sdk.openadsdk.core.component.splash.model.result.SplashLoadResult;
import com.bytedance.sdk.openadsdk.core.component.splash.base.model.SplashRequest;
import com.bytedance.sdk.openadsdk.core.log2.LogInitializer;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.api.model.slot.AdRecord;

import shield.text.cipher.runtime.decode.TextDecoder;

public class SplashLoader {

	private SplashAdLoader loader;
	/**
	 * One instance serves every failure report, so each path overwrites the code and message left
	 * by an earlier one.
	 */
	private SplashLoadResult response = new SplashLoadResult();
	private String slotId;

	private AdRecord adSource;
	private boolean cacheEnabled;
	private AdRequestHandler cache = new AdRequestHandler(4);

	/**
	 * The given loader is cancelled first, and the cache flag is read only once, so later changes
	 * to the SDK setting do not reach this instance.
	 */
	public SplashLoader(SplashAdLoader loader) {
		this.loader = loader;
		loader.cancel();
		cacheEnabled = SdkContext.getInstance().isCacheEnabled();
	}

	public void load(SplashRequest request, Callback2<SplashAdResult, SplashLoadResult> callback) {
		// A null request or callback returns silently, and no callback is invoked.
		if (request == null || callback == null) {
			return;
		}
		response.setLoading(true);
		adSource = request.getAdRecord();
		slotId = request.getSlotId();
		SlotInfo slotInfo = request.getSlotInfo();

		// When isUsable returns true the load fails with code 1 without contacting the loader.
		if (SplashController.isUsable(adSource, slotInfo)) {
			response.setCode(1);
			response.setMessage(StringDecoder.decodeString(new byte[]{}, 200));
			callback.onFailure(response);
		} else {
			requestFromLoader(slotId, callback);
		}
	}

	private void requestFromLoader(String slotId, final Callback2<SplashAdResult, SplashLoadResult> callback) {
		// This start time feeds both the verbose elapsed-time log and the handler's start time.
		final long startTime = System.currentTimeMillis();
		loader.loadWithCallback(response, slotId, new SplashAdLoader.LoadCallback() {

			@Override
			public void onFail(final SplashAdResult result) {
				LogInitializer.logVerbose(TextDecoder.decodeString(new byte[]{}, 188),
						new StringBuilder(StringDecoder.decodeString(new byte[]{}, 0)).append(System.currentTimeMillis() - startTime).toString());
				if (callback == null) {
					return;
				}
				// A null result and a missing ad context both fail with code 1 but with different
				// messages, and each returns before the handler is reached.
				if (result == null || result.getAdContext() == null) {
					if (result == null) {
						response.setCode(1);
						response.setMessage(TextDecoder.decodeString(new byte[]{}, 135));
						callback.onFailure(response);
						return;
					} else if (result.getAdContext() == null) {
						response.setCode(1);
						response.setMessage(TextDecoder.decodeString(new byte[]{}, 19));
						callback.onFailure(response);
						return;
					}
				}
				AdContext adContext = result.getAdContext();
				cache.setStartTime(startTime);
				// The end time is when the loader's result arrived, so the handler sees the span
				// of the loader request.
				cache.setEndTime(System.currentTimeMillis());
				// The context must actually be an AdModel, or this cast throws ClassCastException.
				cache.load((com.bytedance.sdk.openadsdk.core.config.AdModel) adContext, new AdListener() {

					@Override
					public void onCodeFinished() {
						callback.onSuccess(result);
					}

					@Override
					public void onResult(boolean success, long duration) {
						if (success) {
							callback.onSuccess(result);
						} else {
							response.setCode(22);
							response.setMessage(TextDecoder.decodeString(new byte[]{}, 16));
							callback.onFailure(response);
						}
					}

					@Override
					public void onFailed() {
						// With caching enabled the ad resources are fetched before success is reported
						if (cacheEnabled) {
							fetchResources(result, callback);
						} else {
							callback.onSuccess(result);
						}
					}
				});
			}

			@Override
			public void onFinish() {
				// This path always reports failure with the response as it currently stands.
				LogInitializer.logVerbose(TextDecoder.decodeString(new byte[]{}, 162),
						StringDecoder.decodeString(new byte[]{}, 216));
				if (callback == null) {
					return;
				}
				callback.onFailure(response);
			}
		});
	}


	private void fetchResources(final SplashAdResult result, final Callback2<SplashAdResult, SplashLoadResult> callback) {
		if (callback == null) {
			return;
		}
		// A fresh start time measures the resource fetch alone and is passed to reportSdkStatus as
		// elapsed time.
		final long startTime = System.currentTimeMillis();
		AdContext adContext = result.getAdContext();
		SdkContext.getAdLoader().loadAd(adContext.getAdId(), adContext.getRawJson(), new AdLoader.LoadListener() {

			@Override
			public void onResult(boolean success, long duration, long loaded) {
				// The status is reported before the callback, for both success and failure.
				EventReporter.reportSdkStatus(adSource, success, duration, loaded, System.currentTimeMillis() - startTime, 4);
				if (success) {
					callback.onSuccess(result);
				} else {
					response.setCode(22);
					response.setMessage(TextDecoder.decodeString(new byte[]{}, 73));
					// Besides code 22, this failure also records the loader's duration on the
					// shared response.
					response.setDuration(duration);
					callback.onFailure(response);
				}
			}
		});
	}

}

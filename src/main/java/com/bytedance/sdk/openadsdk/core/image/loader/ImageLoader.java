/*
 * Wraps a network image loader behind a simple callback. Each loadImage overload builds a request
 * from the ImageRequest's url and key plus placeholder, error, scale-type and encryption settings,
 * always decodes to RGB_565, and attaches a listener. On success the listener hands the response
 * to deliverResult, which wraps a byte array or Bitmap result and an index read from the response
 * extras into an ImageResult. On failure notifyError forwards the code, message and throwable;
 * both paths do nothing when the callback is null. onLoadFinished runs right after load returns,
 * not when the image arrives, and is empty here.
 */
package com.bytedance.sdk.openadsdk.core.image.loader;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bytedance.sdk.component.image.ImageTransformation;
import com.bytedance.sdk.component.image.LoadListener;
import com.bytedance.sdk.component.image.LoadResponse;
import com.bytedance.sdk.openadsdk.ats.ATSMethod;
import com.bytedance.sdk.openadsdk.net.ImageRequest;
import com.strings.codec.runtime.StringDecoder;

import java.util.Map;

import app.strings.codec.text.util.TextDecoder;

public class ImageLoader {

	public static EmptyImageCallback createEmptyCallback() {
		return new EmptyImageCallback();
	}

	/**
	 * Delegates with CENTER_INSIDE as the scale type.
	 */
	public void loadImage(ImageRequest imageRequest, ImageCallback callback, int placeholderId, int errorId, String encryptValue) {
		loadImage(imageRequest, callback, placeholderId, errorId, ImageView.ScaleType.CENTER_INSIDE, encryptValue);
	}

	/**
	 * Delegates with CENTER_INSIDE as the scale type and passes the timeout, transformation and
	 * memory-cache flag through unchanged.
	 */
	public void loadImage(ImageRequest imageRequest, ImageCallback callback, int placeholderId, int errorId, String encryptValue, final int timeout, ImageTransformation transformation, boolean memoryCache) {
		loadImage(imageRequest, callback, placeholderId, errorId, ImageView.ScaleType.CENTER_INSIDE, encryptValue, timeout, transformation, memoryCache);
	}

	public void loadImage(final ImageRequest imageRequest, final ImageCallback callback, int placeholderId, int errorId, ImageView.ScaleType scaleType, String encryptValue) {
		LoadListener listener = new LoadListener() {
			@Override
			@ATSMethod(1)
			public void onSuccess(LoadResponse response) {
				deliverResult(response, callback);
			}

			@Override
			@ATSMethod(2)
			public void onFailed(int code, String msg, Throwable throwable) {
				notifyError(code, msg, throwable, callback);
			}
		};
		// Encryption is switched on only when encryptValue is non-empty, so both null and "" load
		// without it; onLoadFinished below runs as soon as load returns, whether or not the
		// listener has fired yet.
		com.bytedance.sdk.openadsdk.network.ImageLoader.from(imageRequest.url).key(imageRequest.key).placeholder(placeholderId).error(errorId).encryptValue(encryptValue).config(Bitmap.Config.RGB_565).scaleType(scaleType).encrypted(!TextUtils.isEmpty(encryptValue)).load(listener);
		onLoadFinished();
	}

	public void loadImage(final ImageRequest imageRequest, final ImageCallback callback, int placeholderId, int errorId, ImageView.ScaleType scaleType, String encryptValue, final int timeout, ImageTransformation transformation, boolean memoryCache) {
		LoadListener listener = new LoadListener() {
			@Override
			@ATSMethod(1)
			public void onSuccess(LoadResponse response) {
				deliverResult(response, callback);
			}

			@Override
			@ATSMethod(2)
			public void onFailed(int code, String msg, Throwable throwable) {
				notifyError(code, msg, throwable, callback);
			}
		};
		// Unlike the shorter overload, this also applies the transformation and memory-cache flag
		// and gives load the timeout.
		com.bytedance.sdk.openadsdk.network.ImageLoader.from(imageRequest.url).key(imageRequest.key).placeholder(placeholderId).error(errorId).encryptValue(encryptValue).config(Bitmap.Config.RGB_565).scaleType(scaleType).transformation(transformation).memoryCache(memoryCache).encrypted(!TextUtils.isEmpty(encryptValue)).load(listener, timeout);

		onLoadFinished();
	}

	public void onLoadFinished() {

	}

	/**
	 * A result that is neither byte[] nor Bitmap, including null, is reported through onFailed
	 * with code 0 and a fixed message; with a null callback the response is dropped.
	 */
	public void deliverResult(LoadResponse response, ImageCallback imageCallback) {
		if (imageCallback != null) {
			Object result = response.getResult();
			int imageIndex = getImageIndex(response);
			if (result instanceof byte[]) {
				imageCallback.onSuccess(response, new ImageResult((byte[]) result, imageIndex));
			} else if (result instanceof Bitmap) {
				imageCallback.onSuccess(response, new ImageResult((Bitmap) result, imageIndex));
			} else {
				imageCallback.onFailed(0, TextDecoder.decode(new byte[]{}, 87), null);
			}
		}
	}

	/**
	 * Reads one entry from the extras map and parses it as an int. A missing map, missing key,
	 * non-String value or unparseable text all leave the index at 0; for example "3" gives 3,
	 * while "abc" makes parseInt throw and the result stays 0.
	 */
	private int getImageIndex(final LoadResponse response) {
		int index = 0;
		final Map uv = response.getExtras();
		try {
			if (uv != null) {
				final Object o = uv.get(StringDecoder.decode(new byte[]{}, 55));
				if (o != null) {
					if (o instanceof String) {
						index = Integer.parseInt((String) o);
					}
				}
			}
		} catch (Throwable t) {
			// value is not a number: fall back to 0
		}

		return index;
	}

	public void notifyError(int code, String msg, Throwable t, ImageCallback imageCallback) {
		if (imageCallback != null) {
			imageCallback.onFailed(code, msg, t);
		}
	}

	/**
	 * Receives the outcome of one load; onSuccess gets both the raw response and the wrapped
	 * result.
	 */
	public interface ImageCallback {
		void onSuccess(LoadResponse response, ImageResult imageResult);

		void onFailed(int code, String msg, Throwable throwable);
	}

	/**
	 * No-op callback returned by createEmptyCallback, for callers that must pass a non-null
	 * callback but ignore the outcome.
	 */
	public static class EmptyImageCallback implements ImageCallback {

		@Override
		public void onSuccess(LoadResponse response, ImageResult imageResult) {
		}

		@Override
		public void onFailed(int code, String msg, Throwable throwable) {
		}
	}
}

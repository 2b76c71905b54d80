/*
 * Passes an ad image request to the shared image loader from AdManagerHolder and reduces its
 * outcomes to a plain success or failure callback. It can also decode raw bytes into a drawable
 * that falls back to a transparent one. loadAdMaterial logs the request, then hands width, height,
 * flag, image type, options and the download flag to the loader unchanged. An unsuccessful result
 * and an error notification both become onFailure, so callers cannot tell them apart. A null
 * callback makes every outcome silent.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.bytedance.sdk.component.loader.LoadOptions;
import com.bytedance.sdk.component.loader.LoadResponse;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.openadsdk.core.media.AdManagerHolder;
import com.bytedance.sdk.openadsdk.core.image.ImageResult;
import com.bytedance.sdk.openadsdk.core.image.ImageCallback;
import com.bytedance.sdk.openadsdk.net.ImageRequest;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

public class AdImageLoader {
    public static void loadAdMaterial(ImageRequest request, final int width, final int height, final LoadCallback callback, final String flag, int imageType, LoadOptions options, boolean tryDownload) {
        Logger2.log(oO0Ooo.oO0Ooo(new byte[]{}, 59), oO0Ooo.oO0Ooo(new byte[]{}, 139).concat(String.valueOf(request)));
        AdManagerHolder.getInstance().getImageLoader().load(request, new ImageCallback() {
            @Override
            public void deliverResult(LoadResponse request, ImageResult result) {
                // A result that arrives but does not report success is treated exactly like a
                // transport error.
                if (result.isSuccess()) {
                    if (callback != null) {
                        callback.onSuccess(result, request);
                    }
                } else {
                    if (callback != null) {
                        callback.onFailure();
                    }
                }
            }

            // The error code, message and throwable are dropped here; only onFailure reaches the
            // caller.
            @Override
            public void notifyError(int code, String message, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        }, width, height, flag, imageType, options, tryDownload);
    }

    public static Drawable decodeDrawable(byte[] data, int width) {
        if (data != null && data.length > 0) {
            try {
                final Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                return new BitmapDrawable(bitmap);
            } catch (Throwable ex) {
                return new ColorDrawable(0);
            }
        }
        // Null or empty input gets the same transparent placeholder, so this method never returns
        // null.
        return new ColorDrawable(0);
    }

    /**
     * onSuccess receives the loader's result and response when the result reports success;
     * onFailure is called with no details in every other case.
     */
    public interface LoadCallback {
        void onSuccess(ImageResult data, LoadResponse request);

        void onFailure();
    }
}

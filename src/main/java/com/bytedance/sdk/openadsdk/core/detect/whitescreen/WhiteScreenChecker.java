/*
 * Decides whether a WebView is showing a blank white page and reports an event when it is, based
 * on a JSON config that switches the check on and sets a sampling rate. check() takes a snapshot
 * of the WebView's parent view on the calling thread. It then hands the snapshot to TaskExecutor,
 * where checkWhiteness() shrinks it, counts white pixels and reports through EventReporter when
 * they cover almost the whole image. hasEnoughMemory() guards the snapshot allocation, and every
 * bitmap created along the way is recycled once it has been read.
 */
package com.bytedance.sdk.openadsdk.core.detect.whitescreen;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import app.strings.runtime.decoding.table.StringTableDecoder;
import com.guard.text.decode.StringDecoder;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.executor.TaskExecutor;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.report2.EventReporter;
import com.bytedance.sdk.openadsdk.core.stats.TraceSwitch;

import org.json.JSONException;
import org.json.JSONObject;

public class WhiteScreenChecker {
    /**
     * Parsed configuration; null when the instance was built without JSON, which makes isEnabled()
     * return false and toString() return an empty string.
     */
    private JSONObject config;

    /**
     * Static entry point so the anonymous runnable in check() can reach the private
     * checkWhiteness() through the outer instance.
     */
    public static void checkWhitenessOf(WhiteScreenChecker checker, Bitmap bitmap, AdModel adModel) throws JSONException {
        checker.checkWhiteness(bitmap, adModel);
    }

    @Override
    public String toString() {
        JSONObject jSONObject = this.config;
        if (jSONObject == null) {
            return "";
        }
        return jSONObject.toString();
    }

    public boolean isEnabled() {
        JSONObject jSONObject = this.config;
        // Both keys must be present: a missing or non-positive integer flag disables the check,
        // and optDouble yields NaN for a missing rate, which is cast to float and passed on to
        // TraceSwitch.isSampled.
        if (jSONObject == null || jSONObject.optInt(StringDecoder.decodeString(new byte[]{}, 191)) <= 0) {
            return false;
        }
        double optDouble = this.config.optDouble(StringTableDecoder.decodeString(new byte[]{}, 196));
        return TraceSwitch.isSampled((float) optDouble, false);
    }

    /**
     * Null or empty input and malformed JSON both give null rather than an exception, so callers
     * must null-check the result.
     */
    public static WhiteScreenChecker parse(String json) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public static WhiteScreenChecker fromJson(JSONObject jSONObject) {
        WhiteScreenChecker whiteScreenChecker = new WhiteScreenChecker();
        // The given JSONObject is stored by reference, so later changes to it change this
        // checker's behaviour.
        whiteScreenChecker.config = jSONObject;
        return whiteScreenChecker;
    }

    public void check(final WebView webView, final AdModel adModel) {
        if (!isEnabled() || webView == null) {
            return;
        }
        try {
            System.currentTimeMillis();
            // The snapshot is only taken on API 28 or later, and only when the WebView renders on
            // a hardware layer; otherwise the method returns without doing anything.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || webView.getLayerType() != View.LAYER_TYPE_HARDWARE) {
                return;
            }
            View view = (View) webView.getParent();
            if (view == null) {
                return;
            }
            // The snapshot is 60% of the parent's measured size, for example 648x1152 for a
            // 1080x1920 parent; a parent not yet measured gives 0, and createBitmap then throws,
            // which the outer catch absorbs.
            int measuredWidth = (int) (view.getMeasuredWidth() * 0.6d);
            int measuredHeight = (int) (view.getMeasuredHeight() * 0.6d);
            if (!hasEnoughMemory(SdkContext.getContext(), measuredWidth, measuredHeight)) {
                return;
            }
            // RGB_565 uses 2 bytes per pixel, which is the per-pixel cost that hasEnoughMemory()
            // assumes.
            final Bitmap createBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(createBitmap);
            // The canvas is not scaled, so the parent draws at full size and only its top-left 60%
            // by 60% region lands in the bitmap.
            view.draw(canvas);
            System.currentTimeMillis();
            // Pixel counting runs off the calling thread; the runnable owns createBitmap from here
            // on and releases it on both the success and failure paths.
            TaskExecutor.execute(new NamedRunnable("") {
                @Override
                public void run() {
                    try {
                        System.currentTimeMillis();
                        WhiteScreenChecker.checkWhitenessOf(WhiteScreenChecker.this, createBitmap, adModel);
                        System.currentTimeMillis();
                    } catch (Throwable e) {
                        e.getMessage();
                        try {
                            // The isRecycled() guard matters because checkWhiteness() may already
                            // have recycled this bitmap before it failed.
                            if (!createBitmap.isRecycled()) {
                                createBitmap.recycle();
                            }
                        } catch (Throwable ignored) {
                        }
                        return;
                    }
                    try {
                        if (!createBitmap.isRecycled()) {
                            createBitmap.recycle();
                        }
                    } catch (Throwable ignored) {
                    }
                }
            });
        } catch (Throwable e) {
            e.getMessage();
        }
    }

    private void checkWhiteness(Bitmap bitmap, AdModel adModel) throws JSONException {
        Matrix matrix = new Matrix();
        matrix.setScale(0.4f, 0.4f);
        // The second, 40% copy is filtered and becomes the image that is scanned, cutting the
        // pixel count to about 16%: 648x1152 becomes roughly 259x461, about 119,000 pixels.
        Bitmap createBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try {
            // Recycling the input here means the runnable's later isRecycled() check finds it
            // already released and skips the second recycle.
            bitmap.recycle();
        } catch (Throwable e) {
            e.getMessage();
        }
        // Despite its name, this variable holds the total pixel count of the scaled bitmap and is
        // the denominator of the white ratio.
        int width = createBitmap.getWidth() * createBitmap.getHeight();
        // count pure white pixels; report when they cover more than 95% of the snapshot
        float whitePixels = 0.0f;
        for (int i = 0; i < createBitmap.getWidth(); i++) {
            for (int j = 0; j < createBitmap.getHeight(); j++) {
                // getPixel returns ARGB, and -1 is 0xFFFFFFFF, fully opaque white; an RGB_565
                // pixel reads back this way only when all its channels are at their maximum, so
                // near-white pixels do not count.
                if (createBitmap.getPixel(i, j) == -1) {
                    whitePixels += 1.0f;
                }
            }
        }
        try {
            createBitmap.recycle();
        } catch (Throwable e) {
            e.getMessage();
        }
        // With about 119,000 pixels, more than roughly 113,400 white ones trigger a report.
        if ((whitePixels / width) * 100.0f > 95.0d) {
            JSONObject jSONObject = new JSONObject();
            // When adModel is null, the report is still sent, but as an empty JSON object.
            if (adModel != null) {
                jSONObject.put(StringTableDecoder.decodeString(new byte[]{}, 170), adModel.getIdentifier());
                jSONObject.put(StringDecoder.decodeString(new byte[]{}, 225), adModel.getCategory());
                jSONObject.put(StringTableDecoder.decodeString(new byte[]{}, 177), adModel.getExtra());
            }
            EventReporter.getInstance().reportJsonData(jSONObject);
        }
    }

    public boolean hasEnoughMemory(Context context, int width, int height) {
        try {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(StringTableDecoder.decodeString(new byte[]{}, 65));
            ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
            activityManager.getMemoryInfo(memoryInfo);
            if (memoryInfo.lowMemory) {
                return false;
            }
            // Free memory must exceed the largest of 2% of total RAM, 50 MiB (52428800 bytes), and
            // twice the RGB_565 byte size; a 648x1152 snapshot needs 1,492,992 bytes, doubled to
            // 2,985,984, so on most devices the 50 MiB or 2% floor decides.
            return memoryInfo.availMem > Math.max((long) Math.max(memoryInfo.totalMem * 0.02d, 52428800.0d), (long) ((width * height * 2) * 2.0f));
        } catch (Exception unused) {
            return false;
        }
    }
}

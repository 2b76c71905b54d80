// Stand-in for the template engine's size helper (com.bytedance.adsdk.ugeno.util.MathUtils): dp/px sizes, rounded bitmaps, main-thread posts.
package com.bytedance.adsdk.ugeno.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

public final class MathUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private MathUtils() {
    }

    private static float density(Context context) {
        Resources r = context != null ? context.getResources() : Resources.getSystem();
        return r.getDisplayMetrics().density;
    }

    public static float dpToPx(Context context, float dp) {
        return dp * density(context);
    }

    public static float dipToPx(Context context, float dp) {
        return dpToPx(context, dp);
    }

    public static int pxToDp(Context context, float px) {
        return Math.round(px / density(context));
    }

    /** A finger move in px as whole dp. */
    public static int convertDelta(Context context, float px) {
        return pxToDp(context, px);
    }

    /** A translate value of an animation in dp, as px on this screen. */
    public static float convertValue(JSONObject json, float dp) {
        return dp * density(null);
    }

    /** "12", "12dp" are dp; "12px" stays px; anything else is 0. */
    public static float parseDimension(Context context, String value) {
        if (value == null) {
            return 0;
        }
        String v = value.trim().toLowerCase();
        try {
            if (v.endsWith("px")) {
                return Float.parseFloat(v.substring(0, v.length() - 2).trim());
            }
            if (v.endsWith("dp")) {
                v = v.substring(0, v.length() - 2).trim();
            }
            return dpToPx(context, Float.parseFloat(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static Drawable getDrawable(Context context, int resId) {
        return resId == 0 ? null : context.getResources().getDrawable(resId, context.getTheme());
    }

    public static Bitmap roundCorners(Context context, Bitmap source, int radiusDp) {
        if (source == null) {
            return null;
        }
        Bitmap out = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = dpToPx(context, radiusDp);
        new Canvas(out).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), r, r, paint);
        return out;
    }

    public static void runOnUiThread(Runnable task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task.run();
        } else {
            MAIN.post(task);
        }
    }
}

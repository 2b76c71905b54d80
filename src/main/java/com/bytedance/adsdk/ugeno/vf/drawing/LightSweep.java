/*
 * Draws a slanted band of light that moves across the host view, clipped to the view's rounded
 * rectangle. parseConfig reads a band width in dp and a color string, which becomes either a
 * gradient spec or a single color faded toward both edges. onSizeChanged stores the size and
 * rebuilds the clip path. On each frame, draw takes its progress from host.getShadowRadius(),
 * rebuilds the band outline and shader at that position and paints it. createValuesHolders
 * animates the configured property from 0 to 1.
 */
package com.bytedance.adsdk.ugeno.vf.drawing;

import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;
import android.text.TextUtils;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.util.MathUtils;
import com.bytedance.adsdk.ugeno.util.ValueParser;
import com.obfuscation.strings.decode.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import obfuscation.strings.runtime.decode.table.EncodedStrings;

import org.json.JSONObject;

/**
 * 光扫
 */
public class LightSweep extends BaseEffect {

    /**
     * Taken from host.getDefaultRadius() in the constructor and used for both corner radii of the
     * clip rectangle.
     */
    private float cornerRadius; // 圆角弧度
    private Paint paint; // 闪光效果画笔

    /**
     * 光扫宽度
     */
    private int sweepWidth;

    /**
     * 渐变色
     */
    private int color;
    /**
     * The configured color at alpha 32 of 255, about 12.5% opacity; it sits at both ends of the
     * band's gradient.
     */
    private int fadedColor;
    private ValueParser.GradientSpec gradientConfig;

    /**
     * 光扫的倾斜角度
     */
    private static final float SKEW_RADIANS = (float) Math.toRadians(30);

    /**
     * 光扫的 TAN 值
     */
    private static final float SKEW_TAN = (float) Math.tan(SKEW_RADIANS);

    /**
     * 光扫的 COS 值
     */
    private static final float SKEW_COS = (float) Math.cos(SKEW_RADIANS);

    /**
     * 光扫的 SIN 值
     */
    private static final float SKEW_SIN = (float) Math.sin(SKEW_RADIANS);

    /**
     * The band width measured along the 30° slant, sweepWidth times cos 30°; a 30 px band gives
     * about 25.98.
     */
    private float slantHeight;
    private Path sweepPath;
    private Path clipPath;
    /**
     * draw uses gradientConfig only when this is true and gradientConfig is non-null; otherwise it
     * falls back to the faded single-color gradient.
     */
    private boolean useGradientConfig = true;
    /**
     * Both stay zero until onSizeChanged runs, so every band drawn before then starts at x 0.
     */
    private int width;
    private int height;

    /**
     * parseConfig has already run from the super call by this point; paint and both paths are
     * created once here and reused on every frame.
     */
    public LightSweep(ViewComponent host, JSONObject json) {
        super(host, json);
        paint = new Paint();
        paint.setAntiAlias(true);
        clipPath = new Path();
        cornerRadius = host.getDefaultRadius();
        sweepPath = new Path();
    }

    @Override
    public List<PropertyValuesHolder> createValuesHolders() {
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(getPropertyName(), 0f, 1f);
        List<PropertyValuesHolder> holders = new ArrayList<>();
        holders.add(holder);
        return holders;
    }

    @Override
    public void parseConfig() {
        // The width is read in dp with a default of 30, converted to pixels and truncated to an
        // int.
        sweepWidth = (int) MathUtils.dipToPx(host.getView().getContext(), json.optInt(EncodedStrings.decode(new byte[]{}, 143), 30));
        String effectColor;
        // A default color string is supplied, and an empty result is replaced by a second default,
        // so effectColor is never empty below.
        effectColor = json.optString(StringDecoder.decode(new byte[]{}, 140), EncodedStrings.decode(new byte[]{}, 44));
        if (TextUtils.isEmpty(effectColor)) {
            effectColor = StringDecoder.decode(new byte[]{}, 102);
        }
        // A color string with this prefix is parsed as a gradient spec; any other string is parsed
        // as a single color.
        if (effectColor.startsWith(EncodedStrings.decode(new byte[]{}, 41))) {
            gradientConfig = ValueParser.parseGradient(effectColor);
        } else {
            color = ValueParser.parseColor(effectColor);
            fadedColor = ValueParser.withAlpha(color, 32);
            useGradientConfig = false;
        }
        // Derived once from sweepWidth and later used to size the gradient axis in draw.
        slantHeight = sweepWidth * SKEW_COS;
    }

    @SuppressLint("DrawAllocation")
    @Override
    public void draw(Canvas canvas) {
        try {
            // A progress of zero or below draws nothing.
            float progress = host.getShadowRadius();
            if (progress > 0) {
                // 光扫起点随进度从左向右移动
                float totalWidth = width + width * SKEW_TAN;
                float startX = totalWidth * progress;

                // The outline is a parallelogram. Its top edge runs from startX to startX plus
                // sweepWidth, and its bottom edge is shifted left by height times tan 30°, about
                // 57.7 px for a height of 100.
                sweepPath.reset();
                sweepPath.moveTo(startX, 0);
                sweepPath.lineTo(startX - height * SKEW_TAN, height);
                sweepPath.lineTo(startX - height * SKEW_TAN + sweepWidth, height);
                sweepPath.lineTo(startX + sweepWidth, 0);
                sweepPath.close();

                Shader shader;
                // The gradient axis runs from startX at 30° below horizontal; for a 30 px band,
                // xCord is 0.75 × 30 = 22.5 and yCord is about 12.99, and CLAMP holds the end
                // colors beyond the axis.
                float xCord = slantHeight * SKEW_COS;
                float yCord = slantHeight * SKEW_SIN;
                if (useGradientConfig && gradientConfig != null) {
                    // Passing null positions spaces the colors evenly along the axis.
                    shader = new LinearGradient(
                            startX,
                            0,
                            startX + xCord,
                            yCord,
                            gradientConfig.colors,
                            null,
                            Shader.TileMode.CLAMP);
                } else {
                    shader = new LinearGradient(
                            startX,
                            0,
                            startX + xCord,
                            yCord,
                            new int[]{fadedColor, color, fadedColor},
                            null,
                            Shader.TileMode.CLAMP);
                }

                paint.setShader(shader);
                if (clipPath != null) {
                    // Intersecting with the rounded rectangle keeps the band inside the view's
                    // rounded corners.
                    canvas.clipPath(clipPath, Region.Op.INTERSECT);
                }
                canvas.drawPath(sweepPath, paint);
            }
        } catch (Throwable e) {

        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        // The stored size drives the band position in draw, and the clip path is rebuilt so its
        // corners follow the new bounds.
        this.width = w;
        this.height = h;
        try {
            clipPath.reset();
            clipPath.addRoundRect(new RectF(0, 0, w, h), cornerRadius, cornerRadius, Path.Direction.CW);
        } catch (Throwable e) {
        }
    }
}

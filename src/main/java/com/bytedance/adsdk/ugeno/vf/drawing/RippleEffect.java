/*
 * Draws an expanding, fading circle from the centre of the host view. parseConfig reads a color
 * with a built-in fallback, onSizeChanged records the centre point, and draw takes its progress
 * from host.getRippleAmount(). As progress rises toward 1, the radius grows to twice the smaller
 * half-dimension while the alpha falls to zero. createValuesHolders animates the configured
 * property from 0 to 1.
 */
package com.bytedance.adsdk.ugeno.vf.drawing;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.ViewGroup;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.util.ValueParser;
import com.obfuscation.strings.decode.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 水波纹
 */
public class RippleEffect extends BaseEffect {

    /**
     * 默认水波纹颜色
     */
    private static final int DEFAULT_COLOR = Color.parseColor(StringDecoder.decode(new byte[]{}, 60));

    /**
     * 水波纹颜色
     */
    private int color;

    /**
     * 水波纹画笔
     */
    private Paint paint;
    /**
     * Half of the view size after integer division; the smaller of the two also sets the ripple's
     * maximum radius.
     */
    private int centerX;
    private int centerY;

    public RippleEffect(ViewComponent view, JSONObject json) {
        super(view, json);
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    @Override
    public List<PropertyValuesHolder> createValuesHolders() {
        PropertyValuesHolder holder = PropertyValuesHolder.ofFloat(getPropertyName(), 0, 1);
        List<PropertyValuesHolder> holders = new ArrayList<>();
        holders.add(holder);
        return holders;
    }

    @Override
    public void parseConfig() {
        // DEFAULT_COLOR is passed as the fallback, used when the configured color string does not
        // yield a color.
        color = ValueParser.parseColorOr(json.optString(StringDecoder.decode(new byte[]{}, 29)), DEFAULT_COLOR);
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            float progress = host.getRippleAmount();
            if (progress > 0) {
                // fade out
                paint.setColor(color);
                // The alpha is 255 × (1 − progress), so a progress of 0.25 gives 191 and a
                // progress of 1 gives 0.
                paint.setAlpha((int) (255 * (1 - host.getRippleAmount())));
                ((ViewGroup) host.getView().getParent()).setClipChildren(true);
                // For a 200×100 view, the centre is (100, 50) and the shorter half is 50, so the
                // radius is 50 at progress 0.5 and 100 at progress 1.
                canvas.drawCircle(centerX, centerY, progress * 2 * Math.min(centerX, centerY), paint);
            }
        } catch (Throwable e) {
            // Any exception skips the ripple for this frame without propagating.
            e.getMessage();
        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        // Integer division rounds down, so a width of 101 gives a centreX of 50.
        centerX = w / 2;
        centerY = h / 2;
    }
}

/*
 * Draws a wipe over the host view as host.getRunAway() rises: a growing area is cleared with the
 * CLEAR transfer mode, and the strip beside it is painted with a gradient from transparent to
 * white. parseConfig reads the mode string. onSizeChanged stores the size and builds the gradient
 * for that mode, and draw maps the same string again each frame and slides the gradient with a
 * matrix. The string resolves to one of four indices; any other value builds no gradient and draws
 * nothing. parseConfig must run before onSizeChanged, whose hashCode call on revealMode is not
 * guarded.
 */
package com.bytedance.adsdk.ugeno.vf.drawing;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.View;

import com.bytedance.adsdk.ugeno.animation.SizeUnit;
import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.sdk.component.utils.Logger2;
import com.runtime.strings.alt.AltStringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.text.decode.codec.impl.StringDecoder;

import org.json.JSONObject;

public class GradientDrawer extends BaseEffect {
    private float width, height;
    private Paint paint = new Paint();
    private String revealMode;
    private View hostView;
    private PorterDuffXfermode clearMode;
    private LinearGradient gradient;
    private Matrix matrix;
    private Paint maskPaint;

    public GradientDrawer(ViewComponent view, JSONObject content) {
        super(view, content);
        hostView = host.getView();
        paint.setAntiAlias(true);
        // The view is drawn on its own hardware layer so that the CLEAR mode wipes pixels of that
        // layer.
        hostView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        maskPaint = new Paint();
        matrix = new Matrix();
    }

    @Override
    public List<PropertyValuesHolder> createValuesHolders() {
        List<PropertyValuesHolder> holders = new ArrayList<>();
        // Both holders animate from 0 to 1. The second uses the RUB_IN unit's property key.
        PropertyValuesHolder alphaHolder = PropertyValuesHolder.ofFloat(AltStringDecoder.decode(new byte[]{}, 51), 0f, 1f);
        holders.add(alphaHolder);
        PropertyValuesHolder translationHolder = PropertyValuesHolder.ofFloat(SizeUnit.RUB_IN.getPropertyKey(), 0f, 1f);
        holders.add(translationHolder);
        return holders;
    }

    @Override
    public void parseConfig() {
        // The mode string falls back to a fixed default when the config lacks the key.
        revealMode = json.optString(StringDecoder.decodeString(new byte[]{}, 212), AltStringDecoder.decode(new byte[]{}, 150));
    }

    @Override
    public void draw(Canvas canvas) {
        try {
            // At zero or negative progress nothing is drawn. Example: width 400 and runAway 0.25
            // give offsetW 100.
            if (host.getRunAway() > 0) {
                int offsetW = (int) (width * host.getRunAway());
                int offsetH = (int) (height * host.getRunAway());
                paint.setXfermode(clearMode);

                // pick the mode by hash, then confirm it with an exact match
                int modeIndex = -1;
                switch (revealMode.hashCode()) {
                    case -1383228885:
                        if (revealMode.equals(AltStringDecoder.decode(new byte[]{}, 175))) {
                            modeIndex = 2;
                        }
                        break;
                    case 115029:
                        if (revealMode.equals(StringDecoder.decodeString(new byte[]{}, 75))) {
                            modeIndex = 3;
                        }
                        break;
                    case 3317767:
                        if (revealMode.equals(AltStringDecoder.decode(new byte[]{}, 143))) {
                            modeIndex = 1;
                        }
                        break;
                    case 108511772:
                        if (revealMode.equals(AltStringDecoder.decode(new byte[]{}, 248))) {
                            modeIndex = 0;
                        }
                        break;
                    default:
                        break;
                }

                // The indices must match the mapping in onSizeChanged, which built the gradient
                // this branch shifts.
                switch (modeIndex) {
                    case 0: {
                        // Mode 0 clears from offsetW to the right edge and paints the gradient
                        // over the remaining left strip. The gradient is shifted by offsetW so it
                        // ends at the cleared edge. With offsetW 100 and width 400, x 100 to 400
                        // is cleared.
                        canvas.drawRect(offsetW, 0, width, height, paint);
                        matrix.setTranslate(offsetW, height);
                        gradient.setLocalMatrix(matrix);
                        maskPaint.setShader(gradient);
                        // During the last tenth of progress the gradient fades out: runAway 0.95
                        // gives alpha (int)(255 - 242.25) = 12.
                        if (host.getRunAway() <= 1 && host.getRunAway() > 0.9f) {
                            maskPaint.setAlpha((int) (255 - 255 * host.getRunAway()));
                        }
                        canvas.drawRect(0, 0, offsetW, height, maskPaint);
                        break;
                    }
                    case 3: {
                        // Mode 3 clears from the top down to height - offsetH and moves the
                        // gradient to that edge.
                        canvas.drawRect(0, 0, width, height - offsetH, paint);
                        matrix.setTranslate(0, height - offsetH);
                        gradient.setLocalMatrix(matrix);
                        maskPaint.setShader(gradient);
                        if (host.getRunAway() <= 1 && host.getRunAway() > 0.9f) {
                            maskPaint.setAlpha((int) (255 - 255 * host.getRunAway()));
                        }
                        canvas.drawRect(width, height, 0, height - offsetH, maskPaint);
                        break;
                    }
                    case 2: {
                        // Mode 2 clears from offsetH to the bottom and paints the gradient over
                        // the top strip, 0 to offsetH.
                        canvas.drawRect(0, offsetH, width, height, paint);
                        matrix.setTranslate(0, offsetH);
                        gradient.setLocalMatrix(matrix);
                        maskPaint.setShader(gradient);
                        if (host.getRunAway() <= 1 && host.getRunAway() > 0.9f) {
                            maskPaint.setAlpha((int) (255 - 255 * host.getRunAway()));
                        }
                        canvas.drawRect(0, 0, width, offsetH, maskPaint);
                        break;
                    }
                    case 1: {
                        // Mode 1 clears from the left up to width - offsetW and moves the gradient
                        // to that edge.
                        canvas.drawRect(0, 0, width - offsetW, height, paint);
                        matrix.setTranslate(width - offsetW, 0);
                        gradient.setLocalMatrix(matrix);
                        maskPaint.setShader(gradient);
                        if (host.getRunAway() <= 1 && host.getRunAway() > 0.9f) {
                            maskPaint.setAlpha((int) (255 - 255 * host.getRunAway()));
                        }
                        canvas.drawRect(width, height, width - offsetW, 0, maskPaint);
                        break;
                    }
                    default:
                        break;
                }
            }
        } catch (Throwable e) {
            // Any failure, such as a gradient that was never built, is logged and leaves the rest
            // of the frame undrawn.
            Logger2.logMessage(StringDecoder.decodeString(new byte[]{}, 202), e.getMessage());
        }

    }

    @Override
    public void onSizeChanged(int w, int h) {
        width = w;
        height = h;

        // The same hash-then-equals mapping as in draw. The hash cases match those in draw, so a
        // change to one mapping must be made in both.
        int modeIndex = -1;
        switch (revealMode.hashCode()) {
            case -1383228885:
                if (revealMode.equals(StringDecoder.decodeString(new byte[]{}, 252))) {
                    modeIndex = 2;
                }
                break;
            case 115029:
                if (revealMode.equals(StringDecoder.decodeString(new byte[]{}, 23))) {
                    modeIndex = 3;
                }
                break;
            case 3317767:
                if (revealMode.equals(AltStringDecoder.decode(new byte[]{}, 45))) {
                    modeIndex = 1;
                }
                break;
            case 108511772:
                if (revealMode.equals(AltStringDecoder.decode(new byte[]{}, 178))) {
                    modeIndex = 0;
                }
                break;
            default:
                break;
        }

        switch (modeIndex) {
            case 0: {
                // Each gradient runs from transparent at a point off the view to white at an edge.
                // For mode 0 it runs diagonally from (-width, 0) to (0, height), before draw
                // translates it.
                gradient = new LinearGradient(-width, 0, 0, height, 0x00000000, Color.WHITE , Shader.TileMode.CLAMP);
                break;
            }
            case 3: {
                gradient = new LinearGradient(0, height, 0, 0, 0x00000000, Color.WHITE , Shader.TileMode.CLAMP);
                break;
            }
            case 2: {
                gradient = new LinearGradient(0, -height, 0, 0, 0x00000000, Color.WHITE , Shader.TileMode.CLAMP);
                break;
            }
            case 1: {
                gradient = new LinearGradient(width, 0, 0, 0, 0x00000000, Color.WHITE , Shader.TileMode.CLAMP);
                break;
            }
            default:
                break;
        }
    }
}

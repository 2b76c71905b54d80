/*
 * Hides or reveals the host view by clearing parts of it as host.getStretch() rises. Four modes
 * clear a rectangle, and a fifth clears everything outside a circle centred on the view.
 * parseConfig reads a starting progress and the mode, and createValuesHolders animates one float
 * from that progress to 1. onSizeChanged records only the first positive width and height. draw
 * maps the mode string each frame without a guard, so parseConfig must run first.
 */
package com.bytedance.adsdk.ugeno.vf.drawing;

import android.animation.PropertyValuesHolder;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.view.View;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.runtime.strings.alt.AltStringDecoder;

import java.util.ArrayList;
import java.util.List;

import app.text.decode.codec.impl.StringDecoder;

import org.json.JSONObject;

public class RevealDrawer extends BaseEffect {
    private float width, height;
    /**
     * The flags lock each dimension to its first positive value; later size changes are ignored.
     */
    private boolean widthUnset = true;
    private boolean heightUnset = true;
    private float progress;
    private Paint paint = new Paint();
    private String revealMode;
    private PorterDuffXfermode clearMode;
    private Path circlePath;
    private Path leftPath;
    private Path rightPath;

    public RevealDrawer(ViewComponent view, JSONObject content) {
        super(view, content);
        paint.setAntiAlias(true);
        host.getView().setLayerType(View.LAYER_TYPE_HARDWARE, null);
        clearMode = new PorterDuffXfermode(PorterDuff.Mode.CLEAR);
        circlePath = new Path();
        leftPath = new Path();
        rightPath = new Path();
    }

    @Override
    public List<PropertyValuesHolder> createValuesHolders() {
        // The animation starts at the configured progress, which is 0 when the config lacks that
        // key.
        PropertyValuesHolder progressHV = PropertyValuesHolder.ofFloat(getPropertyName(), progress, 1f);
        List<PropertyValuesHolder> holders = new ArrayList<>();
        holders.add(progressHV);
        return holders;
    }

    @Override
    public void parseConfig() {
        progress = (float) json.optDouble(AltStringDecoder.decode(new byte[]{}, 129), 0d);
        revealMode = json.optString(StringDecoder.decodeString(new byte[]{}, 183), AltStringDecoder.decode(new byte[]{}, 173));
    }

    @Override
    public void draw(Canvas canvas) {
        // At zero or negative stretch nothing is cleared and the whole view shows.
        if(host.getStretch() > 0) {
            int offsetW = (int) (width * host.getStretch());
            int offsetH = (int) (height * host.getStretch());
            paint.setXfermode(clearMode);

            // pick the mode by hash, then confirm it with an exact match
            int modeIndex = -1;
            switch (revealMode.hashCode()) {
                case -1383228885:
                    if (revealMode.equals(AltStringDecoder.decode(new byte[]{}, 117))) {
                        modeIndex = 2;
                    }
                    break;
                case -1364013995:
                    if (revealMode.equals(AltStringDecoder.decode(new byte[]{}, 237))) {
                        modeIndex = 4;
                    }
                    break;
                case 115029:
                    if (revealMode.equals(AltStringDecoder.decode(new byte[]{}, 125))) {
                        modeIndex = 3;
                    }
                    break;
                case 3317767:
                    if (revealMode.equals(StringDecoder.decodeString(new byte[]{}, 111))) {
                        modeIndex = 1;
                    }
                    break;
                case 108511772:
                    if (revealMode.equals(AltStringDecoder.decode(new byte[]{}, 200))) {
                        modeIndex = 0;
                    }
                    break;
                default:
                    break;
            }

            // In the rectangle modes the cleared area shrinks as stretch grows. For mode 0 with
            // width 400 and stretch 0.25, x 100 to 400 is cleared, and at stretch 1 the rectangle
            // is empty.
            switch (modeIndex) {
                case 0: {
                    canvas.drawRect(offsetW, 0, width, height, paint);
                    break;
                }
                case 1: {
                    canvas.drawRect(0, 0, width - offsetW, height, paint);
                    break;
                }
                case 2: {
                    canvas.drawRect(0, offsetH, width, height, paint);
                    break;
                }
                case 3: {
                    canvas.drawRect(0, 0, width, height - offsetH, paint);
                    break;
                }
                case 4: {
                    // The paths are reset each frame because addCircle and addRect append to what
                    // a path already holds.
                    circlePath.reset();
                    leftPath.reset();
                    rightPath.reset();
                    // The radius is width times stretch. With width 400 and stretch 0.5 it is 200,
                    // so the circle just touches both sides.
                    circlePath.addCircle(width / 2f, height / 2f, offsetW, Path.Direction.CW);
                    leftPath.addRect(width / 2f, 0, width, height, Path.Direction.CW);
                    // Each half of the view, minus the circle, is cleared, and the two halves
                    // together leave only the circle visible.
                    leftPath.op(circlePath, Path.Op.DIFFERENCE);
                    rightPath.addRect(0, 0, width / 2f, height, Path.Direction.CW);
                    rightPath.op(circlePath, Path.Op.DIFFERENCE);
                    canvas.drawPath(leftPath, paint);
                    canvas.drawPath(rightPath, paint);
                    break;
                }
                default:
                    break;
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h) {
        // Zero sizes from early layout passes are skipped so that the first real size is kept.
        if(w > 0 && widthUnset) {
            width = w;
            widthUnset = false;
        }

        if(h > 0 && heightUnset) {
            height = h;
            heightUnset = false;
        }
    }
}

/*
 * Image component that creates an UpieImageView, loads its image from ad data at render time, and
 * maps fit properties onto an ImageView scale type. applyProperty stores an autoSize flag and a
 * scale type in public fields, and render reads the scale type when it runs. render parses
 * dataJson into an AdModel and, only when that succeeds, loads the image source and options and
 * applies the stored scale type. A fit property applied after render therefore has no effect on
 * the view until the next render. The scale type starts as FIT_XY, and unrecognised fit values
 * also resolve to FIT_XY.
 */
package com.bytedance.sdk.openadsdk.core.ugeno.component.image;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bytedance.adsdk.ugeno.render.ViewComponent;
import com.bytedance.adsdk.ugeno.util.NumberUtils;
import com.bytedance.sdk.openadsdk.core.AdInfoParser;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.upie.image.lottie.UpieImageView;
import com.bytedance.sdk.openadsdk.util.JsonUtils;
import com.guard.strings.decoder.StringDecoder;

import textguard.runtime.support.cipher.text.TextDecoder;

/**
 * 图片组件
 */
public class ImageComponent extends ViewComponent {
    /**
     * Set by applyProperty from a boolean string, with false passed as the fallback value.
     */
    public boolean autoSize;
    /**
     * Scale type pushed to the view in render; starts as FIT_XY and is replaced whenever either of
     * the two fit keys is applied.
     */
    public ImageView.ScaleType scaleType2 = ImageView.ScaleType.FIT_XY;

    public ImageComponent(Context context) {
        super(context);
    }

    @Override
    public View createView() {
        // render casts view to UpieImageView, so the view created here must remain that type.
        return applyTransforms();
    }

    @Override
    public void render() {
        super.render();
        // When parsing yields null, no image is loaded and the scale type is not applied to the
        // view.
        AdModel adModel = AdInfoParser.parse(dataJson);
        if (adModel != null) {
            ((UpieImageView) view).loadImage(JsonUtils.getImageSource(adModel, dataJson), JsonUtils.getImageOptions(adModel));
            ((UpieImageView) view).setScaleType(scaleType2);
        }
    }

    public UpieImageView applyTransforms() {
        return new UpieImageView(context, null, null);
    }

    /**
     * fit must be non-null because hashCode is called on it. Any string that matches none of the
     * ten cases, including one whose hash collides but whose text differs, leaves FIT_XY. Several
     * strings share a result: two cases give FIT_XY, two give CENTER_CROP and two give FIT_CENTER.
     */
    private ImageView.ScaleType parseScaleType(String fit) {
        ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_XY;
        // Values are matched by hash code first, then by the decoded name
        switch (fit.hashCode()) {
            case -1364013995:
                if (fit.equals(StringDecoder.decodeString(new byte[]{}, 235))) {
                    scaleType = ImageView.ScaleType.CENTER;
                }
                break;
            case -1274298614:
                if (fit.equals(StringDecoder.decodeString(new byte[]{}, 117))) {
                    scaleType = ImageView.ScaleType.FIT_END;
                }
                break;
            case -522179887:
                if (fit.equals(TextDecoder.decodeText(new byte[]{}, 16))) {
                    scaleType = ImageView.ScaleType.FIT_START;
                }
                break;
            case -340708175:
                if (fit.equals(TextDecoder.decodeText(new byte[]{}, 88))) {
                    scaleType = ImageView.ScaleType.CENTER_INSIDE;
                }
                break;
            case 101393:
                if (fit.equals(StringDecoder.decodeString(new byte[]{}, 55))) {
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                }
                break;
            case 3062416:
                if (fit.equals(StringDecoder.decodeString(new byte[]{}, 181))) {
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                }
                break;
            case 3143043:
                if (fit.equals(TextDecoder.decodeText(new byte[]{}, 3))) {
                    scaleType = ImageView.ScaleType.FIT_XY;
                }
                break;
            case 97441490:
                if (fit.equals(StringDecoder.decodeString(new byte[]{}, 131))) {
                    scaleType = ImageView.ScaleType.FIT_XY;
                }
                break;
            case 520762310:
                if (fit.equals(TextDecoder.decodeText(new byte[]{}, 38))) {
                    scaleType = ImageView.ScaleType.FIT_CENTER;
                }
                break;
            case 1161480325:
                if (fit.equals(TextDecoder.decodeText(new byte[]{}, 233))) {
                    scaleType = ImageView.ScaleType.CENTER_CROP;
                }
                break;
            default:
                break;
        }
        return scaleType;
    }

    @Override
    public void applyProperty(String name, String prop) {
        // Null or empty names return before the base class sees them.
        if (TextUtils.isEmpty(name)) {
            return;
        }
        // Every non-empty name reaches the base class before the image-specific keys below are
        // checked.
        super.applyProperty(name, prop);

        // Keys are matched by hash code first, then by the decoded name
        switch (name.hashCode()) {
            case -372324943:
                if (name.equals(StringDecoder.decodeString(new byte[]{}, 133))) {
                    this.autoSize = NumberUtils.parseBoolean(prop, false);
                }
                break;
            // Two different keys both feed parseScaleType, so whichever is applied last decides
            // scaleType2.
            case -1878130163:
                if (name.equals(StringDecoder.decodeString(new byte[]{}, 7))) {
                    scaleType2 = parseScaleType(prop);
                }
                break;
            case -1877911644:
                if (name.equals(TextDecoder.decodeText(new byte[]{}, 228))) {
                    scaleType2 = parseScaleType(prop);
                }
                break;
            default:
                break;
        }
    }

}

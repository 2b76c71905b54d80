/*
 * Text widget that can show an image beside its text and switch colors while touched.
 * applyProperty collects a touch-time text color, a touch-time background that is solid or
 * gradient, and the image address and side; onTouchDown applies those values and onTouchUp
 * restores the inherited ones. render loads the image from a local resource or asynchronously
 * through the registry's image loader, and applyCompoundDrawable places it on the chosen side.
 */
package com.bytedance.adsdk.ugeno.widget.textview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;

import com.bytedance.adsdk.ugeno.ImageLoader;
import com.bytedance.adsdk.ugeno.UGenoRegistry;
import com.bytedance.adsdk.ugeno.util.MathUtils;
import com.bytedance.adsdk.ugeno.util.ResourceLookup;
import com.bytedance.adsdk.ugeno.util.ValueParser;
import com.bytedance.adsdk.ugeno.widget.text.BaseTextWidget;
import com.bytedance.adsdk.ugeno.widget.text.UGTextView;
import com.protect.strings.runtime.StringDecoder;

import protect.strings.runtime.cipher.support.ByteStringDecoder;

public class TextWidget extends BaseTextWidget {

    /**
     * Text color applied on touch down; it only takes effect when hasTextColor is set.
     */
    private int textColor;


    private String imageUrl;

    private boolean hasTextColor;
    /**
     * Set by the background property; without it the touch handlers leave the background alone.
     */
    private boolean hasBackground;

    private String drawableTint;
    private String shapeType;
    private int solidColor;

    public TextWidget(Context context) {
        super(context);
    }

    private String drawablePosition = StringDecoder.decodeString(new byte[]{}, 210);
    /**
     * May be null when the background value looked like a gradient but failed to parse.
     */
    private ValueParser.GradientSpec gradientConfig;

    private void loadCompoundImage() {
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        UGTextView host = view;
        // Any earlier compound drawable is cleared before the new image is attached.
        host.setCompoundDrawables(null, null, null, null);
        if (imageUrl.startsWith(StringDecoder.decodeString(new byte[]{}, 190))) {
            try {
                // The decoded marker is removed, the rest is looked up as a color resource id and
                // turned into a drawable; any failure is swallowed and no image is shown.
                applyCompoundDrawable(MathUtils.getDrawable(context, ResourceLookup.getColorId(context, imageUrl.replace(ByteStringDecoder.decode(new byte[]{},
                        48), ""))));
            } catch (Throwable th) {
                // NOOP
            }

        } else {
            // The load is asynchronous; a null bitmap is ignored and a real one is wrapped and
            // attached on the UI thread.
            UGenoRegistry.getInstance().getImageLoader().loadImage(target, imageUrl, new ImageLoader.Callback() {

                @Override
                public void onLoaded(final Bitmap bitmap) {
                    if (bitmap == null) return;
                    MathUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            BitmapDrawable drawable = new BitmapDrawable(getHostContext(TextWidget.this).getResources(), bitmap);
                            applyDrawable(TextWidget.this, drawable);
                        }
                    });
                }
            });
        }
    }

    public static Context getHostContext(TextWidget textWidget) {
        return textWidget.context;
    }

    @Override
    public void render() {
        super.render();
        loadCompoundImage();
        // Gravity is set after the parent's render and the image load.
        view.setGravity(Gravity.CENTER);
    }


    @Override
    public void onTouchDown() {
        super.onTouchDown();
        if (hasTextColor) {
            view.setTextColor(textColor);
        }
        if (hasBackground) {
            // useResColor is the inherited flag that applyProperty sets, choosing gradientConfig
            // over solidColor.
            if (useResColor) {
                setGradientBackground(gradientConfig);
            } else {
                setBackgroundColor(solidColor);
            }
        }
    }

    @Override
    public void onTouchUp() {
        super.onTouchUp();
        if (hasTextColor) {
            // Release restores text to translationYSet and the background to gradientDef or
            // backgroundColor, all inherited fields.
            view.setTextColor(translationYSet);
        }
        if (hasBackground) {
            if (useResColor) {
                setGradientBackground(gradientDef);
            } else {
                setBackgroundColor(backgroundColor);
            }
        }
    }

    public static void applyDrawable(TextWidget textWidget, Drawable drawable) {
        textWidget.applyCompoundDrawable(drawable);
    }

    @Override
    public void applyProperty(String property, String value) {
        super.applyProperty(property, value);
        if (property.equals(StringDecoder.decodeString(new byte[]{}, 54))) {
            drawablePosition = value;
        } else if (property.equals(StringDecoder.decodeString(new byte[]{}, 244))) {
            // A gradient value sets useResColor, which also steers onTouchUp to gradientDef.
            if (ValueParser.isGradient(value)) {
                useResColor = true;
                gradientConfig = ValueParser.parseGradient(value);
            } else {
                solidColor = ValueParser.parseColor(value);
                useResColor = false;
            }
            hasBackground = true;
        } else if (property.equals(StringDecoder.decodeString(new byte[]{}, 38))) {
            // Two property names set the same touch-time text color.
            textColor = ValueParser.parseColor(value);
            hasTextColor = true;
        } else if (property.equals(ByteStringDecoder.decode(new byte[]{}, 136))) {
            textColor = ValueParser.parseColor(value);
            hasTextColor = true;
        } else if (property.equals(StringDecoder.decodeString(new byte[]{}, 141))) {
            shapeType = value;
        } else if (property.equals(ByteStringDecoder.decode(new byte[]{}, 86))) {
            drawableTint = value;
        } else if (property.equals(ByteStringDecoder.decode(new byte[]{}, 150))) {
            imageUrl = value;
        }
    }


    /**
     * 快捷设置 compound drawable
     *
     * @param drawable Drawable
     */
    private void applyCompoundDrawable(final Drawable drawable) {
        if (drawable == null) return;
        // The four decoded side names map to bottom, left, right and top; any other value falls
        // back to the left slot.
        if (drawablePosition.equals(StringDecoder.decodeString(new byte[]{}, 87))) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        } else if (drawablePosition.equals(StringDecoder.decodeString(new byte[]{}, 161))) {
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else if (drawablePosition.equals(ByteStringDecoder.decode(new byte[]{}, 98))) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (drawablePosition.equals(ByteStringDecoder.decode(new byte[]{}, 109))) {
            view.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

}

/*
 * Fades, slides and can rotate each pager page by its scroll position; pages more than one page
 * width away from the centre get alpha 0. When the transform type set through setTransformType
 * equals one fixed name, each page also rotates about its horizontal axis.
 */
package com.bytedance.adsdk.ugeno.swiper.effect;

import android.text.TextUtils;
import android.view.View;

import com.bytedance.adsdk.ugeno.viewpager.ViewPager;

import app.text.decode.codec.impl.StringDecoder;

public class PageTransformer implements ViewPager.Transformer {

    private String transformType;

    public void setTransformType(String transformType) {
        this.transformType = transformType;
    }

    @Override
    public void transformPage(View page, float position) {
        // a NaN position also hides the page
        if (position < -1 || !(position <= 1)) {
            page.setAlpha(0);
        } else {
            page.setAlpha(1);
            // The translation moves the page against its horizontal scroll and along the vertical
            // one. With position 0.5, width 400 and height 800, translationX is -200 and
            // translationY is 400.
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        }
        if (TextUtils.equals(transformType, StringDecoder.decodeString(new byte[]{}, 179))) {
            // Pages left of centre pivot on their bottom edge and all others on their top edge.
            // Position -0.5 gives a rotationX of 45 degrees.
            float pivotY = position < 0 ? page.getHeight() : 0;
            page.setPivotX(page.getWidth() * .5f);
            page.setPivotY(pivotY);
            page.setRotationX(position * -90);
        }
    }
}

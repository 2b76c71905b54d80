/*
 * Builds a full-width button 48 dp tall directly in code, with no XML inflation. It has a fixed
 * view id, a solid background color drawn by a GradientDrawable, text looked up through
 * ResourceUtils, and 16 sp text.
 */
package com.bytedance.sdk.openadsdk.res.layout.button;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.encoded.strings.runtime.StringDecoder;
import com.bytedance.sdk.component.utils.ResourceUtils;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.res.layout.ViewCreator;

import encoded.text.strings.runtime.core.TextDecoder;

public class ButtonLayout implements ViewCreator {
    @Override
    public View createView(Context context) {
        Button b = new Button(context);
        // The fixed id lets callers find this button with findViewById.
        b.setId(2114387735);
        b.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ScreenUtils.dpToPx(context, 48.0F)));
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 234)));
        b.setBackground(gradientDrawable);
        b.setText(ResourceUtils.getString(context, StringDecoder.decodeString(new byte[]{}, 11)));
        b.setTextColor(Color.parseColor(TextDecoder.decodeString(new byte[]{}, 10)));
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

        return b;
    }
}

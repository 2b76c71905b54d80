/*
 * Builds the splash card's view tree in code and returns its root: a white vertical container with
 * a 44 dp top bar and a 77 dp bottom panel that starts hidden. The top bar holds two pressable
 * image buttons at the start, a centered single-line title and a label at the end. The bottom
 * panel stacks a 1 dp line, two small text rows, and a row of two 70 dp labels split by a thin
 * centered line. Each call builds a fresh tree, and no state is kept between calls.
 */
package com.bytedance.sdk.openadsdk.res.layout.button;

import android.view.ViewGroup;
import android.view.Gravity;
import android.util.TypedValue;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.sdk.component.utils.ResourceHelper;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;
import com.bytedance.sdk.openadsdk.res.PressedShapeDrawable;
import com.bytedance.sdk.openadsdk.res.RoundCornerDrawable;
import com.bytedance.sdk.openadsdk.res.layout.ViewCreator;

import runtime.helpers.shared.common.ViewFactory;
import runtime.helpers.text.codec.strings.TextDecoder;

/**
 * Holds no fields; createView is its only member.
 */
public class SplashCardLayout implements ViewCreator {
    @Override
    public View createView(Context context) {
        LinearLayout layout = ViewFactory.createLinearLayout(context, 2114387608);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layout.setLayoutParams(layoutParams);
        // -1 is opaque white as an ARGB int. The WRAP_CONTENT height lets the root match the top
        // bar alone while the bottom panel is GONE, and grow by the panel's height once it is
        // shown.
        layout.setBackgroundColor(-1);
        layout.setOrientation(LinearLayout.VERTICAL);

        RelativeLayout relativeLayout = ViewFactory.createRelativeLayout(context, 2114387607);
        // The bar's height is fixed at 44 dp, so every child below is centered vertically within
        // that band rather than sizing the bar.
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(context, 44.0f));
        relativeLayout.setLayoutParams(layoutParams2);

        ImageView imageView = new ImageView(context);
        imageView.setId(2114387711);
        RelativeLayout.LayoutParams layoutParams3 = ViewFactory.createRelativeParams(-2, -2, 15);
        layoutParams3.setMargins(ScreenUtils.dpToPx(context, 5.0f), ScreenUtils.dpToPx(context, 5.0f), ScreenUtils.dpToPx(context, 5.0f), ScreenUtils.dpToPx(context, 5.0f));
        imageView.setLayoutParams(layoutParams3);
        // Being clickable lets the view enter the pressed state, which is what switches its
        // StateListDrawable to the pressed entry. The 5 dp padding widens the touch area around
        // the drawable.
        imageView.setClickable(true);
        imageView.setFocusable(true);
        imageView.setPadding(ScreenUtils.dpToPx(context, 5.0f), ScreenUtils.dpToPx(context, 5.0f), ScreenUtils.dpToPx(context, 5.0f), ScreenUtils.dpToPx(context, 5.0f));

        // Color.parseColor throws IllegalArgumentException on a string that is not a valid color,
        // which would abort the whole createView. The same pressedColor and normalColor are reused
        // for the second button.
        int pressedColor = Color.parseColor(StringDecoder.decodeString(new byte[]{}, 171));
        RoundCornerDrawable cs01 = new RoundCornerDrawable(48);
        cs01.setColor(pressedColor);
        // The radius is converted once and shared by all four corner drawables.
        float dpToPx = ScreenUtils.dpToPx(context, 2.0f);
        cs01.setRadius(dpToPx);
        android.graphics.drawable.StateListDrawable back = new android.graphics.drawable.StateListDrawable();
        int normalColor = Color.parseColor(TextDecoder.decodeString(new byte[]{}, 253));
        RoundCornerDrawable cs02 = new RoundCornerDrawable(48);
        cs02.setColor(normalColor);
        cs02.setRadius(dpToPx);
        // A StateListDrawable uses the first entry whose states match, and an empty state set
        // matches every state. The pressed entry must therefore be added first, or it would never
        // be drawn.
        back.addState(new int[]{android.R.attr.state_pressed}, cs01);
        back.addState(new int[]{}, cs02);
        imageView.setImageDrawable(back);
        relativeLayout.addView(imageView);

        ImageView imageView2 = new ImageView(context);
        imageView2.setId(2114387710);
        RelativeLayout.LayoutParams layoutParams4 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rule 15 is CENTER_VERTICAL and rule 17 is END_OF, anchored on the first button's id.
        // This places the second button just after the first, so that id must already be set, as
        // it is above.
        layoutParams4.addRule(15);
        layoutParams4.addRule(17, 2114387711);
        imageView2.setLayoutParams(layoutParams4);
        imageView2.setClickable(true);
        imageView2.setFocusable(true);
        imageView2.setPadding(ScreenUtils.dpToPx(context, 5.0f), ScreenUtils.dpToPx(context, 5.0f), ScreenUtils.dpToPx(context, 5.0f), ScreenUtils.dpToPx(context, 5.0f));

        // Same pressed/normal pattern as the first button, built from PressedShapeDrawable instead
        // of RoundCornerDrawable.
        PressedShapeDrawable shape1 = new PressedShapeDrawable(48);
        shape1.setColor(pressedColor);
        shape1.setRadius(dpToPx);
        PressedShapeDrawable shape2 = new PressedShapeDrawable(48);
        shape2.setColor(normalColor);
        shape2.setRadius(dpToPx);
        StateListDrawable stateD = new android.graphics.drawable.StateListDrawable();
        stateD.addState(new int[]{android.R.attr.state_pressed}, shape1);
        stateD.addState(new int[]{}, shape2);

        imageView2.setImageDrawable(stateD);
        relativeLayout.addView(imageView2);

        TextView textView = new TextView(context);
        textView.setId(2114387952);
        RelativeLayout.LayoutParams layoutParams5 = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(context, 200.0f), -2);
        // Rule 13 is CENTER_IN_PARENT, which already centers vertically, so the extra rule 15
        // changes nothing. The title keeps a fixed 200 dp width in the middle of the bar.
        layoutParams5.addRule(13);
        layoutParams5.addRule(15);
        layoutParams5.setMargins(ScreenUtils.dpToPx(context, 25.0f), 0, ScreenUtils.dpToPx(context, 25.0f), 0);
        textView.setLayoutParams(layoutParams5);
        // Single-line marquee text keeps a long title on one line instead of wrapping, so the bar
        // stays 44 dp tall.
        textView.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(ScreenUtils.dpToPx(context, 25.0f), 0, ScreenUtils.dpToPx(context, 25.0f), 0);
        textView.setSingleLine(true);
        relativeLayout.addView(textView);

        TextView textView2 = new TextView(context);
        textView2.setId(2114387633);
        RelativeLayout.LayoutParams layoutParams6 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Rule 21 is ALIGN_PARENT_END and rule 11 is ALIGN_PARENT_RIGHT. The end-based rule
        // follows layout direction, and the right-based one pins the label on platforms that
        // ignore start/end rules.
        layoutParams6.addRule(21);
        layoutParams6.addRule(11);
        layoutParams6.addRule(15);
        layoutParams6.setMargins(0, 0, ScreenUtils.dpToPx(context, 15.0f), 0);
        textView2.setLayoutParams(layoutParams6);
        textView2.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        textView2.setGravity(Gravity.END);
        textView2.setSingleLine(true);
        // The label text is looked up by name through ResourceHelper rather than set as a literal.
        textView2.setText(ResourceHelper.getLabel(context, StringDecoder.decodeString(new byte[]{}, 17)));
        textView2.setTextColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 24)));
        relativeLayout.addView(textView2);

        // Children of a vertical LinearLayout stack in the order they are added, so the top bar
        // must be added before the bottom panel.
        layout.addView(relativeLayout);

        LinearLayout linearLayout = ViewFactory.createLinearLayout(context, 2114387682);
        LinearLayout.LayoutParams layoutParams7 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(context, 77.0f));
        linearLayout.setLayoutParams(layoutParams7);
        linearLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 252)));
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // GONE rather than INVISIBLE, so the panel takes no space until some code makes it
        // visible.
        linearLayout.setVisibility(View.GONE);

        ImageView imageView3 = new ImageView(context);
        imageView3.setId(2114387606);
        // A full-width 1 dp line forms the panel's top edge.
        LinearLayout.LayoutParams layoutParams8 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(context, 1.0f));
        imageView3.setLayoutParams(layoutParams8);
        imageView3.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 208)));
        linearLayout.addView(imageView3);

        TextView textView3 = new TextView(context);
        textView3.setId(2114387616);
        LinearLayout.LayoutParams layoutParams9 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(context, 15.0f));
        layoutParams9.setMargins(ScreenUtils.dpToPx(context, 16.0f), ScreenUtils.dpToPx(context, 8.0f), ScreenUtils.dpToPx(context, 16.0f), 0);
        textView3.setLayoutParams(layoutParams9);
        // Both text rows are a fixed 15 dp high with 10 sp text and END ellipsis. Overlong text is
        // cut with an ellipsis instead of growing the 77 dp panel.
        textView3.setEllipsize(TextUtils.TruncateAt.END);
        textView3.setSingleLine(true);
        textView3.setTextColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 15)));
        textView3.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
        linearLayout.addView(textView3);

        TextView textView4 = ViewFactory.createTextView(context, 2114387707);
        LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.dpToPx(context, 15.0f));
        layoutParams10.setMargins(ScreenUtils.dpToPx(context, 16.0f), ScreenUtils.dpToPx(context, 7.0f), ScreenUtils.dpToPx(context, 16.0f), 0);
        textView4.setLayoutParams(layoutParams10);
        textView4.setEllipsize(TextUtils.TruncateAt.END);
        textView4.setSingleLine(true);
        textView4.setTextColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 200)));
        textView4.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
        linearLayout.addView(textView4);

        RelativeLayout relativeLayout2 = ViewFactory.createRelativeLayout(context, 2114387605);
        // MATCH_PARENT height makes this row fill what is left of the 77 dp panel. That is 77
        // minus 1 for the line, 8 + 15 for the first row and 7 + 15 for the second, leaving 31 dp.
        LinearLayout.LayoutParams layoutParams11 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams7.setMargins(0, ScreenUtils.dpToPx(context, 8.0f), 0, 0);
        relativeLayout2.setLayoutParams(layoutParams11);
        relativeLayout2.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 156)));

        TextView textView5 = new TextView(context);
        textView5.setId(2114387604);
        RelativeLayout.LayoutParams layoutParams12 = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(context, 70.0f), -1);
        // Rules 20/9 pin the label to the start (and, for the fallback, the left) edge, and rules
        // 10/12 stretch it from top to bottom. The 64 dp start margin then moves it inward.
        layoutParams12.addRule(20);
        layoutParams12.addRule(9);
        layoutParams12.addRule(10);
        layoutParams12.addRule(12);
        layoutParams12.setMargins(ScreenUtils.dpToPx(context, 64.0f), 0, 0, 0);
        textView5.setLayoutParams(layoutParams12);
        textView5.setGravity(Gravity.CENTER);
        textView5.setText(TextDecoder.decodeString(new byte[]{}, 55));
        textView5.setTextColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 173)));
        textView5.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        relativeLayout2.addView(textView5);

        ImageView imageView4 = ViewFactory.createImageView(context, 2114387603);
        // A 0.5 by 9 dp block centered with rule 13 draws a short vertical divider between the two
        // labels.
        RelativeLayout.LayoutParams layoutParams13 = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(context, 0.5f), ScreenUtils.dpToPx(context, 9.0f));
        layoutParams13.addRule(13);
        imageView4.setLayoutParams(layoutParams13);
        imageView4.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 49)));
        relativeLayout2.addView(imageView4);

        TextView textView6 = new TextView(context);
        textView6.setId(2114387706);
        RelativeLayout.LayoutParams layoutParams14 = new RelativeLayout.LayoutParams(ScreenUtils.dpToPx(context, 70.0f), -1);
        // Mirrors the first label at the end side: rules 21/11 pin it to the end/right edge, with
        // a 64 dp end margin.
        layoutParams14.addRule(21);
        layoutParams14.addRule(11);
        layoutParams14.addRule(10);
        layoutParams14.addRule(12);
        layoutParams14.setMargins(0, 0, ScreenUtils.dpToPx(context, 64.0f), 0);
        textView6.setLayoutParams(layoutParams14);
        textView6.setGravity(Gravity.CENTER);
        textView6.setText(StringDecoder.decodeString(new byte[]{}, 152));
        textView6.setTextColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 248)));
        textView6.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        relativeLayout2.addView(textView6);

        linearLayout.addView(relativeLayout2);

        layout.addView(linearLayout);

        return layout;
    }
}

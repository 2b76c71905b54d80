/*
 * Builds, in a single pass of s(Context), a white header view tree whose info panel matches
 * qv.java view for view but whose title bar has a different center. The center is a single
 * fixed-width TextView with marquee ellipsizing and no text set, in place of an icon-and-title
 * group. Start-side pressable icons, an end-side text and a GONE info panel with two text rows and
 * a two-text action strip make up the rest. Colors and texts come from decoded strings. The views
 * carry the same IDs as their counterparts in qv.java, which lets code that looks views up by ID
 * handle either layout.
 */
package com.bytedance.sdk.openadsdk.res.layout.vf;

import android.view.ViewGroup;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.guard.text.codec.StringDecoder;
import com.bytedance.sdk.component.utils.tt;
import com.bytedance.sdk.openadsdk.core.device2.sf;
import com.bytedance.sdk.openadsdk.res.layout.vf_2;

import shield.runtime.views.factory.StringBuilderUtil;

/**
 * 标题栏布局：标题文本居中，下方为默认隐藏的信息区域
 */
public class s implements vf_2 {
    /**
     * A fresh, unattached root is built on every call, and no view is kept afterward.
     */
    @Override
    public View s(Context context) {
        // The root wraps its content, so until the info panel is made visible its height is just
        // the title bar.
        LinearLayout rootLayout = StringBuilderUtil.newLinearLayout(context, 2114387608);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootLayout.setLayoutParams(params);
        rootLayout.setBackgroundColor(Color.WHITE);
        rootLayout.setOrientation(LinearLayout.VERTICAL);

        // 标题区域
        RelativeLayout titleBar = StringBuilderUtil.newRelativeLayout(context, 2114387607);
        RelativeLayout.LayoutParams titleBarParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sf.m(context, 44.0f));
        titleBar.setLayoutParams(titleBarParams);
        
        // 左侧图标
        ImageView closeIcon = new ImageView(context);
        // The second icon is placed with END_OF against this exact ID, so renumbering one requires
        // renumbering the other.
        closeIcon.setId(2114387711);
        RelativeLayout.LayoutParams closeIconParams = StringBuilderUtil.newRelativeParams(-2, -2, RelativeLayout.CENTER_VERTICAL);
        closeIconParams.setMargins(sf.m(context, 5.0f),sf.m(context, 5.0f),sf.m(context, 5.0f),sf.m(context, 5.0f));
        closeIcon.setLayoutParams(closeIconParams);
        closeIcon.setClickable(true);
        closeIcon.setFocusable(true);
        closeIcon.setPadding(sf.m(context,5),sf.m(context,5),sf.m(context,5),sf.m(context,5));
        // Color.parseColor throws IllegalArgumentException on text that is not a color, ending the
        // build. finalColor is the pressed color and finalColor2 the normal color for both icons.
        int finalColor = Color.parseColor(StringDecoder.decodeString(new byte[]{}, 21));
        com.bytedance.sdk.openadsdk.res.vf closePressedDrawable = new com.bytedance.sdk.openadsdk.res.vf(Gravity.TOP);
        closePressedDrawable.vf(finalColor);
        // A single value is shared by all four icon drawables.
        float dpToPx = sf.m(context, 2);
        closePressedDrawable.vf(dpToPx);
        int finalColor2 = Color.parseColor(StringDecoder.decodeString(new byte[]{}, 118));
        com.bytedance.sdk.openadsdk.res.vf closeNormalDrawable = new com.bytedance.sdk.openadsdk.res.vf(Gravity.TOP);
        closeNormalDrawable.vf(finalColor2);
        closeNormalDrawable.vf(dpToPx);
        StateListDrawable closeStateListDrawable = new StateListDrawable();
        // The empty state set matches everything, and StateListDrawable picks the first match, so
        // the pressed entry must come first or it would never be chosen.
        closeStateListDrawable.addState(new int[] { android.R.attr.state_pressed }, closePressedDrawable);
        closeStateListDrawable.addState(new int[] {}, closeNormalDrawable);
        closeIcon.setImageDrawable(closeStateListDrawable);
        titleBar.addView(closeIcon);
        
        // 第二个图标，位于左侧图标之后
        ImageView feedbackIcon = new ImageView(context);
        feedbackIcon.setId(2114387710);
        // Two rules are needed here, vertical centering plus END_OF the first icon, so these
        // params are built directly.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        layoutParams.addRule(RelativeLayout.END_OF, 2114387711);
        feedbackIcon.setLayoutParams(layoutParams);
        feedbackIcon.setClickable(true);
        feedbackIcon.setFocusable(true);
        feedbackIcon.setPadding(sf.m(context,5),sf.m(context,5),sf.m(context,5),sf.m(context,5));
        // The pressed/normal pairing mirrors the first icon but uses drawable class res.m.
        com.bytedance.sdk.openadsdk.res.m shapeDrawable1 = new com.bytedance.sdk.openadsdk.res.m(Gravity.TOP);
        shapeDrawable1.vf(finalColor);
        shapeDrawable1.vf(dpToPx);
        com.bytedance.sdk.openadsdk.res.m shapeDrawable2 = new com.bytedance.sdk.openadsdk.res.m(Gravity.TOP);
        shapeDrawable2.vf(finalColor2);
        shapeDrawable2.vf(dpToPx);
        StateListDrawable stateListDrawable = new StateListDrawable();
        stateListDrawable.addState(new int[] { android.R.attr.state_pressed }, shapeDrawable1);
        stateListDrawable.addState(new int[] {}, shapeDrawable2);
        feedbackIcon.setImageDrawable(stateListDrawable);
        titleBar.addView(feedbackIcon);
        
        // 标题文本
        TextView titleText = new TextView(context);
        titleText.setId(2114387952);
        // The fixed width of sf.m(context, 200) keeps the title from growing over the side views.
        // With 25 padding on each side, the raw arguments leave 200 - 25 - 25 = 150 for the text
        // itself.
        RelativeLayout.LayoutParams titleTextParams = new RelativeLayout.LayoutParams(sf.m(context,200),-2);
        titleTextParams.addRule(RelativeLayout.CENTER_IN_PARENT); 
        titleTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
        // Equal 25 margins on both sides keep the centered title exactly at the bar's middle.
        titleTextParams.setMargins(sf.m(context,25),0,sf.m(context,25),0);
        titleText.setLayoutParams(titleTextParams);
        // The title scrolls only while the view is selected, and MARQUEE depends on the
        // single-line setting below.
        titleText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        titleText.setGravity(Gravity.CENTER);
        titleText.setPadding(sf.m(context,25),0,sf.m(context,25),0);
        titleText.setSingleLine(true);
        // No text, color or size is set on the title here, so it shows nothing until text is
        // assigned to view 2114387952.
        titleBar.addView(titleText);
        
        // 右侧文本
        TextView rightText = new TextView(context);
        rightText.setId(2114387633);
        RelativeLayout.LayoutParams rightTextParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // END serves layouts aware of text direction, and RIGHT serves platform versions without
        // start/end rules.
        rightTextParams.addRule(RelativeLayout.ALIGN_PARENT_END);
        rightTextParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightTextParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rightTextParams.setMargins(0, 0, sf.m(context,15), 0);
        rightText.setLayoutParams(rightTextParams);
        // Like the title, the right text scrolls only when selected.
        rightText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
        rightText.setGravity(Gravity.END);
        rightText.setSingleLine(true);
        rightText.setText(tt.vf(context, shield.runtime.strings.cipher.core.StringCipher.decrypt(new byte[]{}, 20)));
        rightText.setTextColor(Color.parseColor(shield.runtime.strings.cipher.core.StringCipher.decrypt(new byte[]{}, 140)));
        titleBar.addView(rightText);
        rootLayout.addView(titleBar);
        
        // 底部信息区域，默认隐藏
        LinearLayout infoLayout = StringBuilderUtil.newLinearLayout(context, 2114387682);
        // By the raw sf.m arguments, the divider and two rows with margins take 1 + 8 + 15 + 7 +
        // 15 = 46 of the 77, and the action strip shows in the remainder.
        LinearLayout.LayoutParams infoParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sf.m(context, 77));
        infoLayout.setLayoutParams(infoParams);
        infoLayout.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 14)));
        infoLayout.setOrientation(LinearLayout.VERTICAL);
        // The panel starts GONE and takes no space until its visibility is changed.
        infoLayout.setVisibility(View.GONE);
        
        // 分割线
        ImageView dividerLine = new ImageView(context);
        dividerLine.setId(2114387606);
        dividerLine.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sf.m(context, 1)));
        dividerLine.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 174)));
        infoLayout.addView(dividerLine);
        
        // 第一行文本
        TextView firstLineText = new TextView(context);
        firstLineText.setId(2114387616);
        LinearLayout.LayoutParams firstLineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sf.m(context, 15));
        // The 8 top margin here and the 7 on the second row separate the rows from the divider and
        // from each other.
        firstLineParams.setMargins(sf.m(context,16),sf.m(context,8),sf.m(context,16),0);
        firstLineText.setLayoutParams(firstLineParams);
        firstLineText.setEllipsize(TextUtils.TruncateAt.END);
        firstLineText.setSingleLine(true);
        firstLineText.setTextColor(Color.parseColor(shield.runtime.strings.cipher.core.StringCipher.decrypt(new byte[]{}, 113)));
        firstLineText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        infoLayout.addView(firstLineText);
        
        // 第二行文本
        TextView secondLineText = StringBuilderUtil.newTextView(context, 2114387707);
        LinearLayout.LayoutParams secondLineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, sf.m(context, 15));
        secondLineParams.setMargins(sf.m(context,16),sf.m(context,7),sf.m(context,16),0);
        secondLineText.setLayoutParams(secondLineParams);
        secondLineText.setEllipsize(TextUtils.TruncateAt.END);
        secondLineText.setSingleLine(true);
        secondLineText.setTextColor(Color.parseColor(shield.runtime.strings.cipher.core.StringCipher.decrypt(new byte[]{}, 225)));
        secondLineText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        infoLayout.addView(secondLineText);
        
        // 底部操作区域
        RelativeLayout actionBar = StringBuilderUtil.newRelativeLayout(context, 2114387605);
        LinearLayout.LayoutParams actionBarParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // 上边距设置在信息区域的布局参数上
        infoParams.setMargins(0, sf.m(context, 8), 0, 0);
        actionBar.setLayoutParams(actionBarParams);
        actionBar.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 119)));
        
        // 左侧文本
        TextView leftText = new TextView(context);
        leftText.setId(2114387604);
        // Left text at 70 wide with a 64 start margin, mirrored by the right text's 64 end margin,
        // keeps the two texts balanced around the centered divider.
        RelativeLayout.LayoutParams leftTextParams = new RelativeLayout.LayoutParams(sf.m(context, 70), -1);
        leftTextParams.addRule(RelativeLayout.ALIGN_PARENT_START);
        leftTextParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        leftTextParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        leftTextParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        leftTextParams.setMargins(sf.m(context, 64),0,0,0);
        leftText.setLayoutParams(leftTextParams);
        leftText.setGravity(Gravity.CENTER);
        leftText.setText(shield.runtime.strings.cipher.core.StringCipher.decrypt(new byte[]{}, 225));
        leftText.setTextColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 125)));
        leftText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        actionBar.addView(leftText);
        
        // 中间分割线
        ImageView centerDivider = StringBuilderUtil.newImageView(context, 2114387603);
        // A 0.5 by 9 line centered in the strip splits the two texts.
        RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(sf.m(context, 0.5f), sf.m(context, 9));
        dividerParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        centerDivider.setLayoutParams(dividerParams);
        centerDivider.setBackgroundColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 184)));
        actionBar.addView(centerDivider);
        
        // 右侧文本
        TextView tv = new TextView(context);
        tv.setId(2114387706);
        RelativeLayout.LayoutParams tvL
                = new RelativeLayout.LayoutParams(sf.m(context, 70), -1);
        // The end rules and the 64 end margin mirror the left text's start rules and margin.
        tvL.addRule(RelativeLayout.ALIGN_PARENT_END);
        tvL.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        tvL.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        tvL.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        tvL.setMargins(0, 0, sf.m(context, 64), 0);
        tv.setLayoutParams(tvL);
        tv.setGravity(Gravity.CENTER);
        tv.setText(StringDecoder.decodeString(new byte[]{}, 97));
        tv.setTextColor(Color.parseColor(shield.runtime.strings.cipher.core.StringCipher.decrypt(new byte[]{}, 15)));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        actionBar.addView(tv);
        infoLayout.addView(actionBar);
        rootLayout.addView(infoLayout);
        
        // The returned root has no parent yet, and its params are applied once the caller adds it
        // to one.
        return rootLayout;
    }

}

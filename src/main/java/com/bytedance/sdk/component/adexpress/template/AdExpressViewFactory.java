/*
 * Builds fixed Android view trees for ad template overlays entirely in code, one static method per
 * tree, with no state shared between calls. Each method creates a root layout and then configures
 * child views with dp-based sizes, integer ids, layout rules and margins. Images are loaded
 * through DrawableUtils using names taken from decoded strings. The children are then attached and
 * the new, unparented root is returned. The same ids recur across methods but the ids set within
 * any one method are distinct, so lookups by id are only meaningful inside a single returned tree.
 */
package com.bytedance.sdk.component.adexpress.template;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.adsdk.lottie.LottieAnimationView;
import com.bytedance.sdk.component.adexpress.display.ShapeBuilder;
import com.bytedance.sdk.component.adexpress.widget.FlowLightView;
import com.bytedance.sdk.component.utils.DisplayUtils;
import com.bytedance.sdk.component.utils.DrawableUtils;
import com.shield.codec.core.StringDecoder;

import guard.runtime.text.util.core.TextDecoder;
import guard.runtime.views.util.StringBuilderUtil;

/**
 * 广告模板内置视图的静态创建方法。
 */
public class AdExpressViewFactory {

  /**
   * 创建由四张图片与两行文字组成的相对布局视图。
   */
  public static View createSlideGuideView(Context context) {
    // 创建 RelativeLayout
    RelativeLayout relativeLayout = new RelativeLayout(context);
    // 设置 LayoutParams
    RelativeLayout.LayoutParams lpRelativeLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    // These params only apply if the caller adds the root without its own params, since
    // addView(view, params) replaces them.
    relativeLayout.setLayoutParams(lpRelativeLayout);
    // 设置 Gravity
    relativeLayout.setGravity(Gravity.CENTER_VERTICAL);
    // Clipping is switched off because the arrow and mouse images are pushed below the touch image
    // by negative bottom margins and would otherwise risk being cut at the edges of their layout
    // boxes.
    relativeLayout.setClipChildren(false);

    // 创建 ImageView
    ImageView adImageViewArrow = StringBuilderUtil.createImageView(context, 2097610735);
    RelativeLayout.LayoutParams lpAdImageViewArrow = new RelativeLayout.LayoutParams(DisplayUtils.dp(context,
            36.0f), DisplayUtils.dp(context, 36.0f));
    lpAdImageViewArrow.addRule(RelativeLayout.CENTER_HORIZONTAL);
    // The anchor 2097610732 is the touch image created further down. RelativeLayout resolves
    // sibling rules at layout time by dependency, so adding the arrow before its anchor is fine.
    lpAdImageViewArrow.addRule(RelativeLayout.ALIGN_BOTTOM, 2097610732);
    // Combined with ALIGN_BOTTOM, the -24dp bottom margin drops the 36dp arrow's bottom edge 24dp
    // below the touch image's bottom, so the arrow straddles the touch image's lower edge.
    lpAdImageViewArrow.setMargins(0, 0, 0, DisplayUtils.dp(context, -24.0f));
    adImageViewArrow.setLayoutParams(lpAdImageViewArrow);
    DrawableUtils.loadBackground(context,
            StringDecoder.decodeString(new byte[]{}, 77),
            adImageViewArrow);
    // Alpha 0 keeps the arrow measured and laid out but fully transparent, so a later alpha change
    // alone shows it without triggering a new layout pass.
    adImageViewArrow.setAlpha(0f);

    // 创建 ImageView
    ImageView imgViewMouse = new ImageView(context);
    imgViewMouse.setId(2097610734);
    RelativeLayout.LayoutParams lpImageViewMouse = new RelativeLayout.LayoutParams(DisplayUtils.dp(context,
            67.0f), DisplayUtils.dp(context, 51.0f));
    lpImageViewMouse.addRule(RelativeLayout.CENTER_HORIZONTAL);
    // RIGHT_OF the touch image with a -7dp left margin pulls the 67x51dp mouse image 7dp back over
    // the touch image's right edge. The -20dp bottom margin lowers it 20dp below that image's
    // bottom.
    lpImageViewMouse.addRule(RelativeLayout.RIGHT_OF, 2097610732);
    lpImageViewMouse.addRule(RelativeLayout.ALIGN_BOTTOM, 2097610732);
    lpImageViewMouse.setMargins(DisplayUtils.dp(context, -7.0f), 0, 0, DisplayUtils.dp(context,
            -20.0f));
    imgViewMouse.setLayoutParams(lpImageViewMouse);
    DrawableUtils.loadBackground(context,
            TextDecoder.decode(new byte[]{}, 219),
            imgViewMouse);
    imgViewMouse.setAlpha(0f);

    // 创建 ImageView
    ImageView imgViewMouseClick = new ImageView(context);
    imgViewMouseClick.setId(2097610733);
    RelativeLayout.LayoutParams lpImageViewMouseClick = new RelativeLayout.LayoutParams(DisplayUtils.dp(context,
            10.0f), 0);
    lpImageViewMouseClick.addRule(RelativeLayout.CENTER_HORIZONTAL);
    lpImageViewMouseClick.addRule(RelativeLayout.ALIGN_BOTTOM, 2097610732);
    imgViewMouseClick.setLayoutParams(lpImageViewMouseClick);
    DrawableUtils.loadBackground(context,
            TextDecoder.decode(new byte[]{}, 118),
            imgViewMouseClick);

    // 创建 ImageView
    ImageView imgViewTouch = new ImageView(context);
    // Four rules in this tree name 2097610732: three ALIGN_BOTTOM, one RIGHT_OF and the notice's
    // BELOW. The button text is also chained below through the notice, so changing this id means
    // changing all of those rules.
    imgViewTouch.setId(2097610732);
    RelativeLayout.LayoutParams lpImageViewTouch = new RelativeLayout.LayoutParams(DisplayUtils.dp(context,
            14.0f), DisplayUtils.dp(context, 100.0f));
    lpImageViewTouch.addRule(RelativeLayout.CENTER_HORIZONTAL);
    // At 14x100dp and centred horizontally, this is the column the other children hang from. The
    // root's CENTER_VERTICAL gravity centres the block vertically in the full-size root.
    imgViewTouch.setLayoutParams(lpImageViewTouch);
    DrawableUtils.loadBackground(context,
            StringDecoder.decodeString(new byte[]{}, 126),
            imgViewTouch);

    // 创建 TextView
    TextView textViewNotice = new TextView(context);
    textViewNotice.setId(2097610731);
    RelativeLayout.LayoutParams lpTextViewNotice = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // BELOW places the notice directly under the touch image, and the button text is placed below
    // the notice. This gives a vertical chain of image, notice, button text.
    lpTextViewNotice.addRule(RelativeLayout.BELOW, 2097610732);
    textViewNotice.setLayoutParams(lpTextViewNotice);
    textViewNotice.setTextColor(Color.WHITE);
    textViewNotice.setText(TextDecoder.decode(new byte[]{}, 81));
    // SP units follow the user's font scale, so the 18sp notice grows with the system font
    // setting, unlike the DIP sizes used by several other methods.
    textViewNotice.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
    // Shadow radius and offsets go through DisplayUtils.dp here, while most other methods pass
    // plain pixel values to setShadowLayer. Color.parseColor throws IllegalArgumentException if
    // the decoded string is not a colour format it accepts.
    textViewNotice.setShadowLayer(DisplayUtils.dp(context, 4.0f), DisplayUtils.dp(context,
            3.0f), DisplayUtils.dp(context, 3f), Color.parseColor(StringDecoder.decodeString(new byte[]{}, 159)));
    textViewNotice.setGravity(Gravity.CENTER_HORIZONTAL);

    // 创建 TextView
    TextView textViewSlideButton = StringBuilderUtil.createTextView(context, 2097610730);
    RelativeLayout.LayoutParams lpTextViewSlideButton = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    lpTextViewSlideButton.addRule(RelativeLayout.BELOW, 2097610731);
    textViewSlideButton.setLayoutParams(lpTextViewSlideButton);
    textViewSlideButton.setTextColor(Color.WHITE);
    textViewSlideButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    textViewSlideButton.setShadowLayer(DisplayUtils.dp(context, 4.0f), DisplayUtils.dp(context,
            3.0f), DisplayUtils.dp(context, 3f), Color.parseColor(StringDecoder.decodeString(new byte[]{}, 77)));
    textViewSlideButton.setGravity(Gravity.CENTER_HORIZONTAL);

    // 设置子 View
    relativeLayout.addView(adImageViewArrow);
    relativeLayout.addView(imgViewMouse);
    relativeLayout.addView(imgViewMouseClick);
    relativeLayout.addView(imgViewTouch);
    relativeLayout.addView(textViewNotice);
    relativeLayout.addView(textViewSlideButton);

    return relativeLayout;
  }

  /**
   * 创建带图片容器与提示文字的纵向布局。
   */
  public static View createCenterHintView(Context context) {
    // 创建 LinearLayout
    LinearLayout linearLayout = new LinearLayout(context);
    // 设置 LayoutParams
    LinearLayout.LayoutParams lpLinearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // Wrap-content sizing makes the column as wide as its widest child, and each child is then
    // centred by its own gravity.
    linearLayout.setLayoutParams(lpLinearLayout);
    // 设置 Orientation
    linearLayout.setOrientation(LinearLayout.VERTICAL);

    // 创建 TextView
    TextView textViewDiv1 = new TextView(context);
    // The helper receives this text view and id 2097610726 and returns the params adjusted below.
    // This text and the next are the two hidden lines at the top of the column.
    LinearLayout.LayoutParams lpTextViewDiv1 = StringBuilderUtil.createLinearLayoutParams(textViewDiv1, 2097610726, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    lpTextViewDiv1.gravity = Gravity.CENTER;
    lpTextViewDiv1.setMargins(0, DisplayUtils.dp(context, 12.0f), 0, 0);
    textViewDiv1.setLayoutParams(lpTextViewDiv1);
    // INVISIBLE keeps the view's measured height in the column, so the two hidden texts still push
    // the image down by their line heights plus the 12dp margin; GONE would collapse that space.
    textViewDiv1.setVisibility(View.INVISIBLE);
    // DIP text sizes ignore the user's font scale, so these texts stay the same size at any system
    // font setting.
    textViewDiv1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

    // 创建 TextView
    TextView textViewDiv2 = new TextView(context);
    textViewDiv2.setId(2097610728);
    LinearLayout.LayoutParams lpTextViewDiv2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    lpTextViewDiv2.gravity = Gravity.CENTER;
    textViewDiv2.setLayoutParams(lpTextViewDiv2);
    textViewDiv2.setVisibility(View.INVISIBLE);
    textViewDiv2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

    // 创建图片容器 LinearLayout
    LinearLayout linearLayoutImgContainer = new LinearLayout(context);
    linearLayoutImgContainer.setId(2097610727);
    LinearLayout.LayoutParams lpLinearLayoutImgContainer = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    lpLinearLayoutImgContainer.gravity = Gravity.CENTER;
    linearLayoutImgContainer.setLayoutParams(lpLinearLayoutImgContainer);
    // The container centres its own content in both directions, while its params centre the
    // container itself in the column. It holds only the 60x60dp image.
    linearLayoutImgContainer.setGravity(Gravity.CENTER);
    linearLayoutImgContainer.setOrientation(LinearLayout.VERTICAL);

    // 创建 ImageView
    ImageView imageView = new ImageView(context);
    imageView.setId(2097610725);
    LinearLayout.LayoutParams lpImageView = new LinearLayout.LayoutParams(DisplayUtils.dp(context,
            60.0f), DisplayUtils.dp(context, 60.0f));
    imageView.setLayoutParams(lpImageView);
    // loadImage is used here rather than loadBackground, and the box is fixed at 60x60dp, so the
    // image's own size does not change the layout.
    DrawableUtils.loadImage(context,
            StringDecoder.decodeString(new byte[]{}, 216),
            imageView);

    // 创建 TextView
    TextView textViewHint = new TextView(context);
    textViewHint.setId(2097610724);
    LinearLayout.LayoutParams lpTextViewHint = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    lpTextViewHint.gravity = Gravity.CENTER;
    lpTextViewHint.setMargins(0, DisplayUtils.dp(context, 12.0f), 0, 0);
    textViewHint.setLayoutParams(lpTextViewHint);
    // Single-line mode keeps the hint on one line, so long text is cut off instead of wrapping and
    // pushing the next text down.
    textViewHint.setSingleLine(true);
    // The string resource id is looked up by name at run time. context.getString throws
    // Resources.NotFoundException if the returned id does not name a string resource.
    textViewHint.setText(context.getString(DrawableUtils.getResourceId(context,
            TextDecoder.decode(new byte[]{}, 123))));
    textViewHint.setTextColor(Color.WHITE);
    // These shadow values are plain pixels, not dp, so the shadow appears physically smaller on
    // denser screens.
    textViewHint.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor(StringDecoder.decodeString(new byte[]{}, 51)));
    textViewHint.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

    // 创建 TextView
    TextView textView = StringBuilderUtil.createTextView(context, 2097610723);
    LinearLayout.LayoutParams lpTextView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    lpTextView.gravity = Gravity.CENTER;
    lpTextView.setMargins(0, DisplayUtils.dp(context, 12.0f), 0, 0);
    textView.setLayoutParams(lpTextView);
    textView.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor(TextDecoder.decode(new byte[]{}, 28)));
    textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    textView.setText(context.getString(DrawableUtils.getResourceId(context,
            TextDecoder.decode(new byte[]{}, 112))));
    textView.setTextColor(Color.WHITE);

    // 设置子 View
    linearLayout.addView(textViewDiv1);
    linearLayout.addView(textViewDiv2);
    linearLayoutImgContainer.addView(imageView);
    linearLayout.addView(linearLayoutImgContainer);
    linearLayout.addView(textViewHint);
    linearLayout.addView(textView);

    return linearLayout;
  }

  /**
   * 创建图标加文字的横向按钮样式。
   */
  public static View createIconTextRow(Context context) {
    // 创建 LinearLayout
    LinearLayout linearLayout = new LinearLayout(context);
    // 设置 LayoutParams
    LinearLayout.LayoutParams lpLinearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // The 38dp side padding and 20dp top and bottom padding inset the icon and label from the
    // row's background. For example, a 24dp icon and a 60dp label give a row 38 + 24 + 8 + 60 + 38
    // = 168dp wide.
    linearLayout.setLayoutParams(lpLinearLayout);
    // 设置背景
    DrawableUtils.loadBackground(context,
            StringDecoder.decodeString(new byte[]{}, 16),
            linearLayout);
    // 设置 Padding
    linearLayout.setPadding(DisplayUtils.dp(context, 38.0f), DisplayUtils.dp(context, 20.0f),
            DisplayUtils.dp(context, 38.0f), DisplayUtils.dp(context, 20.0f));
    // 设置 Gravity
    linearLayout.setGravity(Gravity.CENTER);
    // 设置 Orientation
    linearLayout.setOrientation(LinearLayout.HORIZONTAL);

    // 创建 ImageView
    ImageView imageView = new ImageView(context);
    LinearLayout.LayoutParams lpImageView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // With WRAP_CONTENT and no explicit size, the icon's measured size depends on the drawable
    // that loadBackground attaches to it.
    imageView.setLayoutParams(lpImageView);
    DrawableUtils.loadBackground(context,
            TextDecoder.decode(new byte[]{}, 204),
            imageView);

    // 创建 TextView
    TextView textViewSlideButton = new TextView(context);
    textViewSlideButton.setId(2097610747);
    LinearLayout.LayoutParams lpTextViewSlideButton = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // The 8dp start margin is the only gap between icon and label, since the row's CENTER gravity
    // adds no spacing between children.
    lpTextViewSlideButton.setMargins(DisplayUtils.dp(context, 8.0f), 0, 0, 0);
    textViewSlideButton.setLayoutParams(lpTextViewSlideButton);
    // No text is set here, so the label stays empty until text is assigned. Its 17sp size follows
    // the font scale.
    textViewSlideButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
    textViewSlideButton.setTextColor(Color.WHITE);

    // 设置子 View
    linearLayout.addView(imageView);
    linearLayout.addView(textViewSlideButton);

    return linearLayout;
  }

  /**
   * 创建流光按钮样式及其下方文字。
   */
  public static View createFlowLightButton(Context context) {
    // 创建 RelativeLayout
    RelativeLayout relativeLayout = new RelativeLayout(context);
    // 设置 LayoutParams
    RelativeLayout.LayoutParams lpRelativeLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    relativeLayout.setLayoutParams(lpRelativeLayout);

    // 创建按钮 RelativeLayout
    RelativeLayout relativeLayoutBtn = new RelativeLayout(context);
    // The caption's BELOW rule refers to this id, placing the caption 12dp under the 247x56dp
    // button.
    relativeLayoutBtn.setId(2097610746);
    RelativeLayout.LayoutParams lpRelativeLayoutBtn = new RelativeLayout.LayoutParams(DisplayUtils.dp(context,
            247.0f), DisplayUtils.dp(context, 56.0f));
    lpRelativeLayoutBtn.addRule(RelativeLayout.CENTER_HORIZONTAL);
    relativeLayoutBtn.setLayoutParams(lpRelativeLayoutBtn);
    DrawableUtils.loadBackground(context,
            TextDecoder.decode(new byte[]{}, 241),
            relativeLayoutBtn);

    // 创建 ImageView
    ImageView imageViewLogo = new ImageView(context);
    imageViewLogo.setId(2097610745);
    RelativeLayout.LayoutParams lpImageViewLogo = new RelativeLayout.LayoutParams(DisplayUtils.dp(context,
            48.0f), DisplayUtils.dp(context, 48.0f));
    // START and END rules follow layout direction, so in right-to-left locales the logo and the
    // right-hand image swap sides.
    lpImageViewLogo.addRule(RelativeLayout.ALIGN_PARENT_START);
    lpImageViewLogo.addRule(RelativeLayout.CENTER_VERTICAL);
    lpImageViewLogo.setMargins(DisplayUtils.dp(context, 4.0f), 0, 0, 0);
    imageViewLogo.setLayoutParams(lpImageViewLogo);
    DrawableUtils.loadImage(context,
            StringDecoder.decodeString(new byte[]{}, 116),
            imageViewLogo);

    // 创建 FlowLightView
    View flowLightView = new FlowLightView(context);
    flowLightView.setId(2097610744);
    RelativeLayout.LayoutParams lpFlowLightView = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            DisplayUtils.dp(context, 24.0f));
    lpFlowLightView.addRule(RelativeLayout.CENTER_VERTICAL);
    lpFlowLightView.setMargins(DisplayUtils.dp(context, 12.0f), 0, DisplayUtils.dp(context,
            12.0f), 0);
    // The flow view's width is bounded by the logo on one side and the right-hand image on the
    // other. If the right-hand image resolves as 2097610743, the width is 247 - (4 + 48) - 12 - 12
    // - (2 + 48 + 4) = 117dp.
    lpFlowLightView.addRule(RelativeLayout.START_OF, 2097610743);
    lpFlowLightView.addRule(RelativeLayout.END_OF, 2097610745);
    flowLightView.setLayoutParams(lpFlowLightView);

    // 创建 ImageView
    ImageView adImageView = StringBuilderUtil.createImageView(context, 2097610743);
    RelativeLayout.LayoutParams lpAdImageView = new RelativeLayout.LayoutParams(DisplayUtils.dp(context,
            48.0f), DisplayUtils.dp(context, 48.0f));
    lpAdImageView.addRule(RelativeLayout.ALIGN_PARENT_END);
    lpAdImageView.addRule(RelativeLayout.CENTER_VERTICAL);
    // Start and end margins are set separately: 2dp toward the flow view and 4dp to the button's
    // end edge, which together fix the 117dp figure above.
    lpAdImageView.setMarginStart(DisplayUtils.dp(context, 2.0f));
    lpAdImageView.setMarginEnd(DisplayUtils.dp(context, 4.0f));
    adImageView.setLayoutParams(lpAdImageView);
    DrawableUtils.loadImage(context,
            TextDecoder.decode(new byte[]{}, 11),
            adImageView);

    // 设置子 View
    relativeLayoutBtn.addView(imageViewLogo);
    relativeLayoutBtn.addView(flowLightView);
    relativeLayoutBtn.addView(adImageView);

    // 创建 TextView
    TextView textViewLogoName = new TextView(context);
    textViewLogoName.setId(2097610742);
    RelativeLayout.LayoutParams lpTextViewLogoName = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    lpTextViewLogoName.addRule(RelativeLayout.BELOW, 2097610746);
    lpTextViewLogoName.addRule(RelativeLayout.CENTER_HORIZONTAL);
    lpTextViewLogoName.setMargins(0, DisplayUtils.dp(context, 12.0f), 0, 0);
    textViewLogoName.setLayoutParams(lpTextViewLogoName);
    textViewLogoName.setTextColor(Color.WHITE);
    // The caption's shadow uses dp-based values. No caption text is set here.
    textViewLogoName.setShadowLayer(DisplayUtils.dp(context, 3.0f), DisplayUtils.dp(context, 3.0f),
            DisplayUtils.dp(context, 3.0f), Color.parseColor(TextDecoder.decode(new byte[]{}, 24)));

    // 设置子 View
    relativeLayout.addView(relativeLayoutBtn);
    relativeLayout.addView(textViewLogoName);

    return relativeLayout;
  }

  /**
   * 创建底部对齐、三张叠放图片与一行文字组成的视图。
   *
   * @return 新创建的 LinearLayout。
   */
  public static View createRatingView(Context context) {
    // 创建 LinearLayout
    LinearLayout linearLayout = new LinearLayout(context);
    // 设置 LayoutParams
    LinearLayout.LayoutParams lpLinearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    // The root fills its parent, and its bottom-centre gravity puts the single 100dp content
    // column against the bottom edge.
    linearLayout.setLayoutParams(lpLinearLayout);
    // 设置 Gravity
    linearLayout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

    // 创建内容 LinearLayout
    LinearLayout linearLayoutContent = new LinearLayout(context);
    // 设置 LayoutParams
    LinearLayout.LayoutParams lpLinearLayoutContent = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            DisplayUtils.dp(context, 100.0f));
    // The fixed 100dp height is shared by the image frame, the weighted spacer and the score text,
    // in that order.
    linearLayoutContent.setLayoutParams(lpLinearLayoutContent);
    // 设置 Gravity
    linearLayoutContent.setGravity(Gravity.CENTER);
    // 设置 Orientation
    linearLayoutContent.setOrientation(LinearLayout.VERTICAL);

    // 创建 FrameLayout
    FrameLayout frameLayout = new FrameLayout(context);
    // 设置 LayoutParams
    LinearLayout.LayoutParams lpFrameLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    frameLayout.setLayoutParams(lpFrameLayout);

    // 创建 ImageView
    ImageView imgViewStarEmpty = new ImageView(context);
    imgViewStarEmpty.setId(2097610751);
    FrameLayout.LayoutParams lpImageViewStarEmpty = new FrameLayout.LayoutParams(DisplayUtils.dp(context,
            19.0f), DisplayUtils.dp(context, 15.0f));
    lpImageViewStarEmpty.gravity = Gravity.CENTER_HORIZONTAL;
    imgViewStarEmpty.setLayoutParams(lpImageViewStarEmpty);
    // FIT_XY stretches each image to exactly 19x15dp, ignoring the drawable's own aspect ratio.
    imgViewStarEmpty.setScaleType(ImageView.ScaleType.FIT_XY);
    DrawableUtils.loadImage(context,
            TextDecoder.decode(new byte[]{}, 30),
            imgViewStarEmpty);

    // 创建 ImageView
    ImageView imgViewHalfEmpty = new ImageView(context);
    imgViewHalfEmpty.setId(2097610750);
    FrameLayout.LayoutParams lpImageViewHalfEmpty = new FrameLayout.LayoutParams(DisplayUtils.dp(context,
            19.0f), DisplayUtils.dp(context, 15.0f));
    lpImageViewHalfEmpty.gravity = Gravity.CENTER_HORIZONTAL;
    // The three 19x15dp images sit at top margins of 0, 7 and 14dp, so each overlaps the one above
    // by 8dp and the frame wraps to 14 + 15 = 29dp tall.
    lpImageViewHalfEmpty.topMargin = DisplayUtils.dp(context, 7.0f);
    imgViewHalfEmpty.setLayoutParams(lpImageViewHalfEmpty);
    imgViewHalfEmpty.setScaleType(ImageView.ScaleType.FIT_XY);
    DrawableUtils.loadImage(context,
            TextDecoder.decode(new byte[]{}, 22),
            imgViewHalfEmpty);

    // 创建 ImageView
    ImageView imgViewStarFull = new ImageView(context);
    imgViewStarFull.setId(2097610749);
    FrameLayout.LayoutParams lpImageViewStarFull = new FrameLayout.LayoutParams(DisplayUtils.dp(context,
            19.0f), DisplayUtils.dp(context, 15.0f));
    lpImageViewStarFull.gravity = Gravity.CENTER_HORIZONTAL;
    lpImageViewStarFull.topMargin = DisplayUtils.dp(context, 14.0f);
    imgViewStarFull.setLayoutParams(lpImageViewStarFull);
    imgViewStarFull.setScaleType(ImageView.ScaleType.FIT_XY);
    DrawableUtils.loadImage(context,
            StringDecoder.decodeString(new byte[]{}, 81),
            imgViewStarFull);

    // 设置子 View
    frameLayout.addView(imgViewStarEmpty);
    frameLayout.addView(imgViewHalfEmpty);
    frameLayout.addView(imgViewStarFull);

    // 创建占位 View
    View spaceView = new View(context);
    // Height 0 with weight 1 lets the spacer take whatever height remains. With a 17dp score line,
    // for example, that is 100 - 29 - 17 - 5 = 49dp, which pushes the score to the bottom.
    LinearLayout.LayoutParams lpSpaceView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            0, 1.0f);
    spaceView.setLayoutParams(lpSpaceView);

    // 创建 TextView
    TextView textViewScore = new TextView(context);
    textViewScore.setId(2097610748);
    LinearLayout.LayoutParams lpTextViewScore = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // The 5dp bottom margin keeps the score text off the bottom of the 100dp column.
    lpTextViewScore.setMargins(0, 0, 0, DisplayUtils.dp(context, 5.0f));
    textViewScore.setLayoutParams(lpTextViewScore);
    textViewScore.setGravity(Gravity.CENTER_HORIZONTAL);
    textViewScore.setTextColor(Color.WHITE);
    textViewScore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);

    // 设置子 View
    linearLayoutContent.addView(frameLayout);
    linearLayoutContent.addView(spaceView);
    linearLayoutContent.addView(textViewScore);
    linearLayout.addView(linearLayoutContent);

    return linearLayout;
  }

  /**
   * 创建带方形图片容器与上下文字的纵向布局。
   */
  public static View createDownloadCard(Context context) {
    // 创建 LinearLayout
    LinearLayout linearLayout = new LinearLayout(context);
    // 创建 LayoutParams
    LinearLayout.LayoutParams lpLinearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    linearLayout.setLayoutParams(lpLinearLayout);
    // 设置 Orientation
    linearLayout.setOrientation(LinearLayout.VERTICAL);

    // 创建 TextView
    TextView textViewDiv1 = new TextView(context);
    // Id 2097610728 goes to this first hidden text, while createCenterHintView gives it to its
    // second. The container, image and two lower texts reuse that method's ids 2097610727,
    // 2097610725, 2097610724 and 2097610723.
    LinearLayout.LayoutParams lpTextViewDiv1 = StringBuilderUtil.createLinearLayoutParams(textViewDiv1, 2097610728, ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    lpTextViewDiv1.gravity = Gravity.CENTER;
    lpTextViewDiv1.setMargins(0, DisplayUtils.dp(context, 12.0f), 0, 0);
    textViewDiv1.setLayoutParams(lpTextViewDiv1);
    textViewDiv1.setVisibility(View.INVISIBLE);
    linearLayout.addView(textViewDiv1);

    // 创建 LinearLayout
    LinearLayout imgContainer = StringBuilderUtil.createLinearLayout(context, 2097610727);
    // 创建 LayoutParams
    LinearLayout.LayoutParams lpImgContainer = new LinearLayout.LayoutParams(DisplayUtils.dp(context,
            110.0f), DisplayUtils.dp(context, 110.0f));
    // The container is fixed at 110x110dp and centres its stack. For example, two 19dp text lines
    // plus the 60dp image take 98dp, leaving 12dp split above and below; taller content would be
    // cut.
    lpImgContainer.gravity = Gravity.CENTER;
    imgContainer.setLayoutParams(lpImgContainer);
    // 设置 Gravity
    imgContainer.setGravity(Gravity.CENTER);
    // 设置 Orientation
    imgContainer.setOrientation(LinearLayout.VERTICAL);
    linearLayout.addView(imgContainer);

    // 创建 TextView
    TextView innerTextView = new TextView(context);
    innerTextView.setId(2097610726);
    LinearLayout.LayoutParams lpInnerTextView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    innerTextView.setLayoutParams(lpInnerTextView);
    // This hidden text sits inside the square container, so its line height reduces the space left
    // for the image and hint.
    innerTextView.setVisibility(View.INVISIBLE);
    innerTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    imgContainer.addView(innerTextView);

    // 创建 ImageView
    ImageView imageView = StringBuilderUtil.createImageView(context, 2097610725);
    LinearLayout.LayoutParams lpImageView = new LinearLayout.LayoutParams(DisplayUtils.dp(context,
            60.0f), DisplayUtils.dp(context, 60.0f));
    imageView.setLayoutParams(lpImageView);
    DrawableUtils.loadImage(context,
            StringDecoder.decodeString(new byte[]{}, 187),
            imageView);
    imgContainer.addView(imageView);

    // 创建 TextView
    TextView textViewHint = new TextView(context);
    textViewHint.setId(2097610724);
    LinearLayout.LayoutParams lpTextViewHint = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    textViewHint.setLayoutParams(lpTextViewHint);
    textViewHint.setSingleLine(true);
    // This hint takes its text directly from a decoded string, whereas createCenterHintView reads
    // its hint from a string resource looked up by name.
    textViewHint.setText(StringDecoder.decodeString(new byte[]{}, 92));
    textViewHint.setTextColor(Color.WHITE);
    textViewHint.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
    imgContainer.addView(textViewHint);

    // 创建 TextView
    TextView textView = new TextView(context);
    textView.setId(2097610723);
    LinearLayout.LayoutParams lpTextView = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    lpTextView.gravity = Gravity.CENTER;
    lpTextView.setMargins(0, DisplayUtils.dp(context, 12.0f), 0, 0);
    textView.setLayoutParams(lpTextView);
    // 设置 Shadow Layer
    textView.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor(TextDecoder.decode(new byte[]{}, 39)));
    textView.setText(StringDecoder.decodeString(new byte[]{}, 56));
    textView.setTextColor(Color.WHITE);
    linearLayout.addView(textView);

    return linearLayout;
  }

  /**
   * 创建带 Lottie 动画与两行粗体文字的视图。
   */
  public static View createLottieLoadingView(Context context) {
    // 创建 LinearLayout
    LinearLayout linearLayout = new LinearLayout(context);
    // 设置 LayoutParams
    LinearLayout.LayoutParams lpLinearLayout = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    linearLayout.setLayoutParams(lpLinearLayout);
    // 设置 Orientation
    linearLayout.setOrientation(LinearLayout.VERTICAL);

    // 创建 LinearLayout
    LinearLayout imgContainer = new LinearLayout(context);
    imgContainer.setId(2097610722);
    LinearLayout.LayoutParams lpImgContainer = new LinearLayout.LayoutParams(DisplayUtils.dp(context,
            110.0f), DisplayUtils.dp(context, 110.0f));
    // A 110x110dp container framing the 100x100dp animation view leaves 5dp on each side once the
    // content is centred. The 4dp bottom margin separates it from the bold text below.
    lpImgContainer.gravity = Gravity.CENTER;
    lpImgContainer.setMargins(0, 0, 0, DisplayUtils.dp(context,
            4.0f));
    imgContainer.setLayoutParams(lpImgContainer);
    // 设置 Gravity
    imgContainer.setGravity(Gravity.CENTER);
    imgContainer.setOrientation(LinearLayout.VERTICAL);
    // 设置 Visibility
    imgContainer.setVisibility(View.VISIBLE);
    linearLayout.addView(imgContainer);

    // 创建 LottieAnimationView
    LottieAnimationView lottieAnimationView = new LottieAnimationView(context);
    lottieAnimationView.setId(2097610706);
    LinearLayout.LayoutParams lpLottieAnimationView = new LinearLayout.LayoutParams(DisplayUtils.dp(context,
            100.0f), DisplayUtils.dp(context, 100.0f));
    lottieAnimationView.setLayoutParams(lpLottieAnimationView);
    imgContainer.addView(lottieAnimationView);

    // 创建 TextView
    TextView innerTextViewRec = new TextView(context);
    LinearLayout.LayoutParams lpInnerTextViewRec = StringBuilderUtil.createLinearLayoutParams(innerTextViewRec, 2097610719,
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    lpInnerTextViewRec.gravity = Gravity.CENTER;
    innerTextViewRec.setLayoutParams(lpInnerTextViewRec);
    innerTextViewRec.setSingleLine(true);
    // The resource id is found by name at run time, and getString throws
    // Resources.NotFoundException if it does not name a string.
    innerTextViewRec.setText(context.getString(DrawableUtils.getResourceId(context,
            TextDecoder.decode(new byte[]{}, 85))));
    innerTextViewRec.setTextColor(Color.WHITE);
    innerTextViewRec.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
    // Passing a null typeface with Typeface.BOLD makes TextView use the default bold face.
    innerTextViewRec.setTypeface(null, Typeface.BOLD);
    // A 0px horizontal and 0.5px vertical offset with a 2px radius gives a soft shadow directly
    // below the glyphs.
    innerTextViewRec.setShadowLayer(2f, 0f, 0.5f, Color.parseColor(StringDecoder.decodeString(new byte[]{}, 61)));
    linearLayout.addView(innerTextViewRec);

    // 创建 TextView
    TextView innerTextViewRec2 = new TextView(context);
    innerTextViewRec2.setId(2097610718);
    LinearLayout.LayoutParams lpInnerTextViewRec2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    lpInnerTextViewRec2.gravity = Gravity.CENTER;
    innerTextViewRec2.setLayoutParams(lpInnerTextViewRec2);
    innerTextViewRec2.setSingleLine(true);
    innerTextViewRec2.setText(context.getString(DrawableUtils.getResourceId(context,
            StringDecoder.decodeString(new byte[]{}, 216))));
    innerTextViewRec2.setTextColor(Color.WHITE);
    innerTextViewRec2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    innerTextViewRec2.setTypeface(null, Typeface.BOLD);
    innerTextViewRec2.setShadowLayer(2f, 0f, 0.5f, Color.parseColor(TextDecoder.decode(new byte[]{}, 204)));
    linearLayout.addView(innerTextViewRec2);

    return linearLayout;
  }

  /**
   * 创建底部居中、背景由 ShapeBuilder 生成的小按钮。
   */
  public static View createGradientButton(Context context) {
    // 创建 LinearLayout
    LinearLayout llGradientBg = new LinearLayout(context);
    // 设置 LayoutParams
    LinearLayout.LayoutParams lpLlGradientBg = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    // The outer layout fills its parent, and its bottom-centre gravity pins the 46x32dp inner
    // layout to the bottom middle.
    llGradientBg.setLayoutParams(lpLlGradientBg);
    // 设置 Gravity
    llGradientBg.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);

    // 创建 LinearLayout
    LinearLayout linearLayout = new LinearLayout(context);
    // 设置 LayoutParams
    LinearLayout.LayoutParams lpLinearLayout = new LinearLayout.LayoutParams(DisplayUtils.dp(context,
            46.0f), DisplayUtils.dp(context, 32.0f));
    linearLayout.setLayoutParams(lpLinearLayout);

    // 创建背景 Drawable
    Drawable gradientDrawable = ShapeBuilder.create(0,
            Color.parseColor(TextDecoder.decode(new byte[]{}, 124)),
            new int[]{DisplayUtils.dp(context, 40f)}, null,
            DisplayUtils.dp(context, 1),
            Color.parseColor(TextDecoder.decode(new byte[]{}, 23)));
    // 设置 Background
    linearLayout.setBackground(gradientDrawable);
    // 设置 Gravity
    linearLayout.setGravity(Gravity.CENTER);
    // 设置 Orientation
    linearLayout.setOrientation(LinearLayout.VERTICAL);

    // 创建 ImageView
    ImageView circleIcArrow = new ImageView(context);
    // 设置 LayoutParams
    LinearLayout.LayoutParams lpCircleIcArrow = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
    // The arrow is sized by the drawable loadBackground attaches to it, and the inner layout's
    // CENTER gravity centres it.
    circleIcArrow.setLayoutParams(lpCircleIcArrow);
    // 载入背景图片
    DrawableUtils.loadBackground(context,
            TextDecoder.decode(new byte[]{}, 47),
            circleIcArrow);
    linearLayout.addView(circleIcArrow);
    llGradientBg.addView(linearLayout);

    return llGradientBg;
  }

  /**
   * 创建三张图片与一行底部文字组成的引导视图。
   */
  public static View createSwipeGuideView(Context context) {
    // 创建 RelativeLayout
    RelativeLayout relativeLayout = new RelativeLayout(context);
    // 设置 LayoutParams
    RelativeLayout.LayoutParams lpRelativeLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT);
    relativeLayout.setLayoutParams(lpRelativeLayout);
    // 设置 Clip Children
    relativeLayout.setClipChildren(false);
    // 设置 Clip To Padding
    relativeLayout.setClipToPadding(false);
    relativeLayout.setGravity(Gravity.CENTER_VERTICAL);

    // 创建 RelativeLayout
    RelativeLayout rlContainer = new RelativeLayout(context);
    // The container is centred in the root. Clipping is off on both levels so the images pushed
    // outside by negative margins can still draw.
    rlContainer.setId(2097610729);
    RelativeLayout.LayoutParams lpRlContainer = StringBuilderUtil.createRelativeParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, RelativeLayout.CENTER_IN_PARENT);
    lpRlContainer.setMargins(0, 0, 0, 0);
    rlContainer.setLayoutParams(lpRlContainer);
    // 设置 Clip Children
    rlContainer.setClipChildren(false);
    // 设置 Clip To Padding
    rlContainer.setClipToPadding(false);
    // 设置 Padding
    rlContainer.setPadding(DisplayUtils.dp(context, 60.0f), 0, 0, 0);
    // The 60dp left padding shifts the children, because ALIGN_PARENT_LEFT aligns to the padded
    // edge. The 80dp image therefore starts 60dp in, and the click hand, with its 36dp margin,
    // starts at 96dp.
    relativeLayout.addView(rlContainer);

    // 创建 ImageView
    ImageView imageView = new ImageView(context);
    imageView.setId(2097610735);
    RelativeLayout.LayoutParams lpImageView = new RelativeLayout.LayoutParams(DisplayUtils.dp(context,
            80.0f), DisplayUtils.dp(context, 80f));
    lpImageView.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    lpImageView.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    // ALIGN_PARENT_BOTTOM with a -40dp bottom margin places half of the 80dp image below the
    // container's bottom edge.
    lpImageView.setMargins(0, 0, 0, -DisplayUtils.dp(context,
            40.0f));
    imageView.setLayoutParams(lpImageView);
    imageView.setAlpha(0);
    DrawableUtils.loadBackground(context,
            StringDecoder.decodeString(new byte[]{}, 190),
            imageView);
    rlContainer.addView(imageView);

    // 创建 ImageView
    ImageView imageViewClickHand = new ImageView(context);
    imageViewClickHand.setId(2097610733);
    // As in createSlideGuideView, the height of 0 leaves this image invisible until its height is
    // raised. Its bottom stays at the container's bottom.
    RelativeLayout.LayoutParams lpImageViewClickHand = new RelativeLayout.LayoutParams(DisplayUtils.dp(context,
            16.0f), 0);
    lpImageViewClickHand.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
    lpImageViewClickHand.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    lpImageViewClickHand.setMargins(DisplayUtils.dp(context, 36.0f), 0, 0, 0);
    imageViewClickHand.setLayoutParams(lpImageViewClickHand);
    DrawableUtils.loadBackground(context,
            StringDecoder.decodeString(new byte[]{}, 114),
            imageViewClickHand);
    rlContainer.addView(imageViewClickHand);

    // 创建 ImageView
    ImageView imageViewSwipeHand = new ImageView(context);
    imageViewSwipeHand.setId(2097610734);
    RelativeLayout.LayoutParams lpImageViewSwipeHand = new RelativeLayout.LayoutParams(DisplayUtils.dp(context,
            160.0f), DisplayUtils.dp(context, 120.0f));
    lpImageViewSwipeHand.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    // With no horizontal rule, this image starts at the padded left edge plus its 35dp margin, at
    // 95dp. The -40dp bottom margin sinks a third of its 120dp height below the container.
    lpImageViewSwipeHand.setMargins(DisplayUtils.dp(context, 35.0f), 0, 0, -DisplayUtils.dp(context,
            40.0f));
    imageViewSwipeHand.setLayoutParams(lpImageViewSwipeHand);
    imageViewSwipeHand.setAlpha(0);
    DrawableUtils.loadBackground(context,
            StringDecoder.decodeString(new byte[]{}, 8),
            imageViewSwipeHand);
    rlContainer.addView(imageViewSwipeHand);

    // 创建 TextView
    TextView innerTextViewFinger = new TextView(context);
    innerTextViewFinger.setId(2097610730);
    RelativeLayout.LayoutParams lpInnerTextViewFinger = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            DisplayUtils.dp(context, 20f));
    lpInnerTextViewFinger.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
    // This text belongs to the outer root, not the container. The -95dp bottom margin puts its
    // 20dp box wholly below the root's bottom edge, spanning 75dp to 95dp beneath it.
    lpInnerTextViewFinger.setMargins(0, 0, 0, -DisplayUtils.dp(context,
            95.0f));
    innerTextViewFinger.setLayoutParams(lpInnerTextViewFinger);
    innerTextViewFinger.setGravity(Gravity.CENTER_HORIZONTAL);
    innerTextViewFinger.setShadowLayer(4.0f, 3.0f, 3.0f, Color.parseColor(TextDecoder.decode(new byte[]{}, 103)));
    // -1 is 0xFFFFFFFF, opaque white, the same value as Color.WHITE used elsewhere.
    innerTextViewFinger.setTextColor(-1);
    innerTextViewFinger.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
    relativeLayout.addView(innerTextViewFinger);

    return relativeLayout;
  }
}

/*
 * Computes the usable layout area in dp for an orientation, and derives margins that centre a box
 * of width-to-height ratio scaleRatio inside it. computeLayoutSizes returns {width, height}. The
 * longer screen side is the width in orientation 2 and the height otherwise, and the status bar is
 * subtracted when the cutout check passes or scaleRatio isn't 100. computeLayoutMargins calls it
 * and returns {left, top, right, bottom}.
 */
package com.bytedance.sdk.openadsdk.core.component.reward.layout;

import android.content.Context;

import com.encoding.strings.runtime.StringDecoder;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.device2.ScreenUtils;

public final class RewardLayoutHelper {
    
    /**
     * 计算布局尺寸
     */
    public static float[] computeLayoutSizes(Context context, float scaleRatio, int orientation) {

        float[] sizes = new float[2];
        float sh = ScreenUtils.pxToDp(context, ScreenUtils.getRealScreenHeight(context));
        float sw = ScreenUtils.pxToDp(context, ScreenUtils.getRealScreenWidth(context));

        float layoutWidth;
        float layoutHeight;
        if (orientation == 2) {
            layoutWidth = Math.max(sh, sw);
            layoutHeight = Math.min(sh, sw);
        } else {
            layoutWidth = Math.min(sh, sw);
            layoutHeight = Math.max(sh, sw);
        }

        int statusBarHeightInDp = ScreenUtils.pxToDp(context, ScreenUtils.getStatusBarHeight(context));
        // The status bar is taken from the height in portrait, and from the width in orientation
        // 2.
        if (ScreenUtils.isCutoutSupportedOrUnknown() || scaleRatio != 100.0f) {
            if (orientation != 2) {
                layoutHeight -= statusBarHeightInDp;
            } else {
                // In orientation 2, the status bar height is doubled for one decoded channel name
                // before it is subtracted from the width.
                if (StringDecoder.decodeString(new byte[]{}, 51).equals(SdkInfo.getChannelName())) {
                    statusBarHeightInDp *= 2;
                }
                layoutWidth -= statusBarHeightInDp;
            }
        }

        sizes[0] = layoutWidth;
        sizes[1] = layoutHeight;
        return sizes;
    }

    /**
     * 计算布局边距
     */
    public static int[] computeLayoutMargins(Context context, float scaleRatio, float rewardRatio, int orientation) {
        // 先计算布局尺寸
        float[] layoutSizes = computeLayoutSizes(context, scaleRatio, orientation);
        float layoutWidth = layoutSizes[0];
        float layoutHeight = layoutSizes[1];
        
        int marginLeft;
        int marginTop;
        int marginRight;
        int marginBottom;

        // Example: a portrait area of 360x760 dp with rewardRatio 0.05 gives rewardSize 18 and a
        // box width of 324. With scaleRatio 0.75 the box height is 432, so the top and bottom
        // margins are (760-432)/2 = 164.
        int rewardSize = (int) (Math.min(layoutWidth, layoutHeight) * rewardRatio);
        if (orientation != 2) {
            float videoWidth = layoutWidth - rewardSize - rewardSize;
            float videoHeight = videoWidth / scaleRatio;
            marginLeft = marginRight = rewardSize;
            marginTop = marginBottom = (int) Math.max((layoutHeight - videoHeight) / 2.0F, 0.0F);
        } else {
            float videoHeight = layoutHeight - rewardSize - rewardSize;
            float videoWidth = videoHeight * scaleRatio;
            // Orientation 2 mirrors the portrait case: rewardSize sets the top and bottom margins,
            // and the side margins centre videoHeight * scaleRatio. They are clamped to 0 when the
            // box is wider than the area.
            marginLeft = marginRight = (int) Math.max((layoutWidth - videoWidth) / 2.0F, 0.0F);
            marginTop = marginBottom = rewardSize;
        }

        int[] margins = new int[4];
        margins[0] = marginLeft;
        margins[1] = marginTop;
        margins[2] = marginRight;
        margins[3] = marginBottom;
        return margins;
    }
}

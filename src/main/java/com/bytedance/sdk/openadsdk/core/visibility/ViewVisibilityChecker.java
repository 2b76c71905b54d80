/*
 * Decides whether an interaction with an ad view counts as valid. A tag on the view, a list of
 * ignored view ids and the ad model's click modes decide whether a recorded touch in clickInfo is
 * required. check turns that decision into 0 for valid and 1 for not valid. isTouchInside walks a
 * view tree to test whether a screen point falls on an ignored child.
 */
package com.bytedance.sdk.openadsdk.core.visibility;

import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.config.AdModel;

import java.util.List;
import java.util.Map;

import obfuscation.runtime.strings.cipher.keys.StringDecoderHolder;

public class ViewVisibilityChecker extends BaseChecker {

    public ViewVisibilityChecker() {
    }

    /**
     * @return 目标view当前是否处于可被视见状态
     * 如果不能被视见，则返回false
     * 能被视见则返回true
     */
    public boolean isVisibleForAd(View targetView) {
        // 0 means no tag decided. -1 means a tag accepts the view outright. -2 means a tag
        // requires a recorded touch.
        int checkVisible = 0;

        // A missing view or ad model counts as valid instead of failing.
        if (targetView == null || adModel == null) {
            return true;
        }

        String tag = String.valueOf(targetView.getTag(2097610717));
        // Any non-empty tag under this key gives -1 and returns true. Only the one matching value
        // gives -2, which defers to clickInfo.isTouched().
        if (targetView.getTag(2097610717) != null
                && !TextUtils.isEmpty(tag)) {
            checkVisible = -1;
            if (StringDecoderHolder.decodeKey(new byte[] {}, 202).equals(tag)) {
                checkVisible = -2;
            }
        }
        if (checkVisible != 0) {
            if (checkVisible == -1) {
                return true;
            } else {
                return clickInfo.isTouched();
            }
        }

        // Falls back to the SDK-wide context when none was passed in.
        Context context = this.context;
        if (context == null) {
            context = SdkContext.getContext();
        }
        // An ignored view needs a touch only when the ignored-area click mode is 1. Under any
        // other mode it is always valid.
        if (isInIgnoreList(targetView, context)) {
            // 如果在忽略的列表中
            if (adModel.getIgnoredAreaClickMode() == 1) {
                return clickInfo.isTouched();
            }

            return true;
        }

        // Outside the ignore list, click mode 1 requires a recorded touch. Any other mode accepts.
        if (adModel.getClickMode() == 1) {
            if (!clickInfo.isTouched()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int check(Map<String, Object> params, ComponentHost host) {
        if (!isVisibleForAd(targetView)) {
            return 1;
        }

        return 0;
    }

    public ViewVisibilityChecker(AdModel adModel, Context context) {
        this.adModel = adModel;
        this.context = context;
    }


    /**
     * 判断是不是ignore的区域
     * 返回 true 代表在忽略的列表中
     */
    public boolean isInIgnoreList(View targetView, Context context) {
        int id = targetView.getId();
        List<Integer> ignoreIds = clickInfo.getIgnoredViewIds();
        // 列表为空时填入默认忽略的 view id
        if(ignoreIds != null && ignoreIds.size() == 0){
            ignoreIds.add(2114387836);
            ignoreIds.add(2114387870);
            ignoreIds.add(2114387639);
            ignoreIds.add(2114387472);
            ignoreIds.add(2114387474);
            ignoreIds.add(2114387962);
            ignoreIds.add(2114387631);
        }

        return ignoreIds != null && ignoreIds.contains(id);
    }

    public boolean isTouchInside(View targetView, Point point) {
        if (targetView instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) targetView;

            for (int i = 0; i < vg.getChildCount(); i++) {
                View childView = vg.getChildAt(i);

                Context ctx = this.context;
                if (ctx == null) {
                    ctx = SdkContext.getContext();
                }
                // The first ignored child reached ends the search without looking at later
                // siblings. It returns true if the point lies within the child's on-screen bounds,
                // edges included, else false. For a child at (100,200) of size 50x40, x must be
                // 100..150 and y 200..240. Non-ignored children are searched recursively.
                if (isInIgnoreList(childView, ctx)) {
                    int[] locations = new int[2];
                    childView.getLocationOnScreen(locations);

                    if (point.x >= locations[0] && point.x <= locations[0] + childView.getWidth()) {
                        if (point.y >= locations[1] && point.y <= locations[1] + childView.getHeight()) {
                            return true;
                        }
                    }

                    return false;
                } else {
                    if (isTouchInside(childView, point)) {
                        return true;
                    }
                }
            }
        }

        // A non-ViewGroup, or a group with no matching descendant, gives false. The target's own
        // bounds are never tested.
        return false;
    }
}

/*
 * Judges views and touch input against gesture settings kept as view tags. Tag 2097610707 holds a
 * Pair of gesture kind and distance threshold, read by isGestureReset and isSwipeTriggered. Tag
 * 2097610708 holds an integer switch read by isSwipeEnabled. getActionType instead maps a
 * DynamicStyle's name and shape mode to a small integer. Each view method returns false for a null
 * view, a missing tag, or any exception while reading the tag.
 */
package com.bytedance.sdk.component.adexpress.dynamic.gesture;

import android.text.TextUtils;
import android.util.Pair;
import android.view.View;

import com.OOoO.ooO.oo.oO;
import com.bytedance.sdk.component.adexpress.dynamic.model.DynamicStyle;

import oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo;

/**
 * 手势相关工具类
 * <p>
 * 封装手势检测和触发相关的通用逻辑
 * </p>
 */
public class GestureUtils {

    /**
     * 检查视图是否已重置手势状态
     *
     * @param view 视图
     * @return 是否已重置
     */
    public static boolean isGestureReset(View view) {
        if (view == null) return false;
        try {
            // The unchecked cast does not verify the Pair's element types. A null distance throws
            // when unboxed in the check below, and the catch turns that into false.
            Pair<String, Long> pair = (Pair<String, Long>) view.getTag(2097610707);
            if (pair == null) return false;

            // Either check below can clear this flag. True therefore means the kind is empty or
            // equals the string from the call with 7, and the distance is zero or negative.
            boolean isReset = true;

            // 检查类型
            if (!TextUtils.isEmpty(pair.first)
                    && !TextUtils.equals(oO0Ooo.oO0Ooo(new byte[]{}, 7), pair.first)
                    ) {
                isReset = false;
            }

            // 检查距离
            if (pair.second > 0) {
                isReset = false;
            }

            return isReset;
        } catch (Exception e) {
            e.getMessage();
        }

        return false;
    }

    /**
     * 获取动作类型
     *
     * @param dynamicStyle 动态样式
     * @return 动作类型，无匹配时为 0
     */
    public static int getActionType(DynamicStyle dynamicStyle) {
        if (dynamicStyle == null) {
            return 0;
        }
        String shapeMode = dynamicStyle.getShapeMode();
        String value = dynamicStyle.getName();
        int actionType = 0;
        // Returns 0 unless both strings are non-empty, the name matches the one accepted string,
        // and the shape mode matches one of three strings. Those three shape modes map to 2, 3 and
        // 1 respectively.
        if (!TextUtils.isEmpty(value) && !TextUtils.isEmpty(shapeMode)) {
            if (value.equals(oO.oO0Ooo(new byte[]{}, 130))) {
                if (shapeMode.equals(oO0Ooo.oO0Ooo(new byte[]{}, 116))) {
                    actionType = 2;
                } else if (shapeMode.equals(oO.oO0Ooo(new byte[]{}, 82))) {
                    actionType = 3;
                } else if (shapeMode.equals(oO.oO0Ooo(new byte[]{}, 43))) {
                    actionType = 1;
                }
            }
        }
        return actionType;
    }

    /**
     * 检查视图是否启用滑动
     *
     * @param view 视图
     * @return 是否启用滑动
     */
    public static boolean isSwipeEnabled(View view) {
        if (view == null) return false;
        final int GESTURE_NET_SET = 1;
        try {
            Object tag = view.getTag(2097610708);
            if (tag == null) return false;
            // Only an Integer equal to 1 enables swiping. A tag of another type throws on this
            // cast, and the catch returns false.
            if ((int) tag == GESTURE_NET_SET) {
                return true;
            }
        } catch (Exception e) {
            // ignore
        }
        return false;
    }

    /**
     * 检查滑动距离是否足够
     *
     * @param view         视图
     * @param upX          抬起时的 X 坐标
     * @param upY          抬起时的 Y 坐标
     * @param downX        按下时的 X 坐标
     * @param downY        按下时的 Y 坐标
     * @return 是否触发滑动
     */
    public static boolean isSwipeTriggered(View view, float upX, float upY,
                                          float downX, float downY) {
        if (view == null) {
            return false;
        }
        try {
            Pair<String, Long> pair = (Pair<String, Long>) view.getTag(2097610707);
            if (pair == null) {
                return false;
            }
            // An empty kind or a non-positive threshold means no swipe is configured, so nothing
            // can trigger.
            if (TextUtils.isEmpty(pair.first) || pair.second <= 0) {
                return false;
            }
            boolean result;
            String gesture = pair.first;
            long limit = pair.second;
            // This kind compares straight-line distance with the threshold. For example, moving
            // from (0, 0) to (30, 40) gives a distance of 50, so a threshold of 50 triggers and 51
            // does not.
            if (gesture.equals(oO.oO0Ooo(new byte[]{}, 200))) {
                float distance = (float) Math.sqrt(Math.pow((upX - downX), 2) + Math.pow((upY - downY), 2));
                result = distance >= limit;
            } else if (gesture.equals(oO.oO0Ooo(new byte[]{}, 148))) {
                // Screen Y grows downward, so this branch requires upward movement. Moving from
                // y=100 to y=60 gives -40, which passes a threshold of 30.
                float disUpY = upY - downY;
                result = disUpY < 0 && Math.abs(disUpY) >= limit;
            } else if (gesture.equals(oO0Ooo.oO0Ooo(new byte[]{}, 55))) {
                // Requires rightward movement of at least the threshold.
                float disUpX = upX - downX;
                result = disUpX > 0 && Math.abs(disUpX) >= limit;
            } else if (gesture.equals(oO0Ooo.oO0Ooo(new byte[]{}, 193))) {
                // Requires leftward movement of at least the threshold.
                float disUpX = upX - downX;
                result = disUpX < 0 && Math.abs(disUpX) >= limit;
            } else if (gesture.equals(oO0Ooo.oO0Ooo(new byte[]{}, 200))) {
                // Requires downward movement of at least the threshold.
                float disUpY = upY - downY;
                result = disUpY > 0 && Math.abs(disUpY) >= limit;
            } else {
                result = false;
            }
            return result;
        } catch (Exception e) {
            // ignore
        }
        return false;
    }
}

package app.util2;

import android.app.Activity;
import android.content.Context;
import android.support.util.I6573;
import android.util.DisplayMetrics;

import app.common.codec.StringDecoder;

/**
 * 显示工具类，提供与屏幕显示相关的常用方法。
 * 包括 dp/px 转换、屏幕信息获取、导航栏和状态栏高度等。
 */
public class DisplayUtils {

    static {
        I6573.classes3Init0(659);
    }

    private DisplayUtils() {
        // This always throws, so the class is used only through its static methods.
        throw new UnsupportedOperationException(StringDecoder.INSTANCE.decode(new byte[]{89, 119, 74, 117, 68, 87, 111, 103, 69, 116, 117, 101, 48, 111, 108, 43, 82, 88, 116, 52, 103, 88, 87, 69, 82, 49, 98, 55, 105, 81, 61, 61, 10}, 224));
    }

    /**
     * dp、sp 与 px（像素）之间的单位换算。
     *
     * @param context 上下文
     * @param value   要转换的数值
     * @return 转换后的数值
     */

    native public static int oO0Ooo(Context context, float value);

    /**
     * The conversions return int, so the fractional part of the converted value is lost.
     */
    native public static int oOOOo0Oo(Context context, float value);

    native public static int oOOoo0OO(Context context, float value);

    native public static int ooOO0Oo(Context context, float value);

    /**
     * 获取 DisplayMetrics 对象。
     *
     * @param context 上下文
     * @return DisplayMetrics 对象
     */
    native public static DisplayMetrics oO0OO(Activity context);

    /**
     * 获取屏幕及状态栏、ActionBar、导航栏的尺寸。
     *
     * @param context 上下文
     * @return 尺寸（像素）
     */

    native public static int O000(Context context);

    /**
     * Each size method returns pixels for the given Context.
     */
    native public static int oo0ooOoo(Context context);

    /**
     * These return int, so the sizes are whole pixels.
     */
    native public static int ooOo0000(Context context);

    native public static int ooOo0oo0(Context context);

    native public static int ooooo000(Context context);

    /**
     * 检测是否存在虚拟按键（底部导航栏）。
     *
     * @param context 上下文
     * @return true 存在导航栏，false 不存在导航栏
     */

    native public static boolean o0o0OO0(Context context);
}

/*
 * Holds one shared ToastHelper with a static Toast field; its display methods are native, and the
 * $default bridge fills in defaults before calling the three-argument method.
 */
package app.util2;

import android.support.util.I6573;
import android.widget.Toast;

import kotlin.jvm.JvmOverloads;

/**
 * Toast 帮助类，提供显示 Toast 提示的功能
 */
public final class ToastHelper {
    public static final ToastHelper INSTANCE;
    private static Toast toast;

    static {
        I6573.classes3Init0(1646);
        INSTANCE = new ToastHelper();
    }

    private ToastHelper() {}

    // Kotlin 默认参数的调用入口：mask 中置位的参数使用默认值
    public static void showToastWithGravity$default(ToastHelper helper, String message, boolean longDuration,
            int gravity, int mask, Object marker) {
        // Mask 2 defaults longDuration to false and mask 4 defaults gravity to 0, so mask 6 gives
        // longDuration false and gravity 0.
        helper.oo0ooOoo(message, (mask & 2) != 0 ? false : longDuration, (mask & 4) != 0 ? 0 : gravity);
    }

    @JvmOverloads
    native public final void oo0ooOoo(String message, boolean longDuration, int gravity);

    @JvmOverloads
    native public final void ooOo0oo0(String message, boolean longDuration);

    /**
     * 显示短时间 Toast 提示
     */
    @JvmOverloads
    native public final void oO0Ooo(String message);
}

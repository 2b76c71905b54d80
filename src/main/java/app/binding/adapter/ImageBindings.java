/*
 * Static Data Binding adapters for attributes such as android:src, isGone, isSelected, enable and
 * url, all of them native. The four Java methods are default-argument wrappers: each reads a mask,
 * swaps each argument whose bit is set for a fixed default, and calls the matching native adapter.
 * The trailing marker parameter is never read. Bit 1 is tested in none of them, so the first
 * argument after the view always passes through.
 */
package app.binding.adapter;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.util.I6573;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageBindings {
    static {
        I6573.classes2Init0(172);
    }

    // Mask bits select default values for omitted arguments.
    public static void bindVerticalLayoutDefault(
            RecyclerView recyclerView,
            RecyclerView.Adapter adapter,
            boolean stackFromEnd,
            int mask,
            Object marker
    ) {
        // Example: mask 2 forces stackFromEnd to false whatever was passed, while mask 0 keeps the
        // caller's value; the adapter is never defaulted.
        oOOoo0OO(recyclerView, adapter, (mask & 2) != 0 ? false : stackFromEnd);
    }

    // Mask bits select default values for omitted arguments.
    public static void setEnabledDefault(
            View view,
            boolean isEnabled,
            int enable,
            int disEnable,
            int mask,
            Object marker
    ) {
        // Bit 2 defaults enable to 0 and bit 4 defaults disEnable to 0, and isEnabled always
        // passes through. Example: mask 6 with enable 5 and disEnable 9 sends 0 and 0.
        ooOO0Oo(view, isEnabled, (mask & 2) != 0 ? 0 : enable, (mask & 4) != 0 ? 0 : disEnable);
    }

    // Mask bits select default values for omitted arguments; errResId falls back to defResId.
    public static void loadStyledImageDefault(
            ImageView iv,
            String url,
            boolean circle,
            int corners,
            int leftTopCorners,
            int leftBottomCorners,
            int rightBottomCorners,
            int rightTopCorners,
            int defResId,
            int errResId,
            float thumbnail,
            int mask,
            Object marker
    ) {
        // Bits 2 through 0x80 each clear one argument to false or 0, in parameter order from
        // circle to defResId.
        boolean circleValue = (mask & 2) != 0 ? false : circle;
        int cornersValue = (mask & 4) != 0 ? 0 : corners;
        int leftTopValue = (mask & 8) != 0 ? 0 : leftTopCorners;
        int leftBottomValue = (mask & 0x10) != 0 ? 0 : leftBottomCorners;
        int rightBottomValue = (mask & 0x20) != 0 ? 0 : rightBottomCorners;
        int rightTopValue = (mask & 0x40) != 0 ? 0 : rightTopCorners;
        // defResIdValue is resolved before the call so that the errResId default can reuse it.
        // Example: mask 0x180 with defResId 7 and errResId 9 gives defResIdValue 0 through bit
        // 0x80, and errResId becomes 0 as well. Mask 0x100 alone keeps defResId 7 and also sends 7
        // as errResId.
        int defResIdValue = (mask & 0x80) != 0 ? 0 : defResId;
        // Bit 0x200 replaces thumbnail with 1.0F, the only non-zero numeric default among these
        // wrappers.
        oO0o0o0o(iv, url, circleValue, cornersValue, leftTopValue, leftBottomValue, rightBottomValue,
                rightTopValue, defResIdValue, (mask & 0x100) != 0 ? defResIdValue : errResId,
                (mask & 0x200) != 0 ? 1.0F : thumbnail);
    }

    // Mask bits select default values for omitted arguments.
    public static void loadImageDefault(
            ImageView iv,
            String url,
            Boolean circleCrop,
            Drawable placeHolder,
            int mask,
            Object marker
    ) {
        // Only bit 4 is honoured, swapping circleCrop for Boolean.FALSE, while url and placeHolder
        // always pass through and a null circleCrop stays null when bit 4 is clear.
        oO0OO(iv, url, (mask & 4) != 0 ? Boolean.FALSE : circleCrop, placeHolder);
    }

    /**
     * Two adapters share android:src, and Data Binding picks between them by the type of the bound
     * value: an int resource id or a Bitmap.
     */
    @BindingAdapter("android:src")
    public static native void oo0ooOoo(ImageView view, int resId);

    @BindingAdapter("android:src")
    public static native void O000(ImageView view, Bitmap bitmap);

    /**
     * With requireAll = false a layout may set either attribute alone, and an unset one arrives as
     * its Java default, a null adapter or false.
     */
    @BindingAdapter(value = {"bindVerticalLayout", "stackFromEnd"}, requireAll = false)
    public static native void oOOoo0OO(
            RecyclerView recyclerView,
            RecyclerView.Adapter<?> adapter,
            boolean stackFromEnd
    );

    @BindingAdapter(value = {"enable", "enableBackground", "disEnableBackground"}, requireAll = false)
    public static native void ooOO0Oo(
            View view,
            boolean isEnabled,
            int enable,
            int disEnable
    );

    @BindingAdapter("isActive")
    public static native void oO0Ooo(View view, boolean isHas);

    @BindingAdapter("isSelected")
    public static native void o0o0OO0(View view, boolean isSelected);

    @BindingAdapter("isGone")
    public static native void ooOo0000(View view, boolean isHas);

    @BindingAdapter("isAnimGone")
    public static native void ooOo0oo0(View view, boolean isHas);

    @BindingAdapter("isDataTextColor")
    public static native void oOoooOO0(TextView textView, boolean isSuc);

    @BindingAdapter("isDataHintColor")
    public static native void o000Oooo(TextView textView, boolean isSuc);

    @BindingAdapter(
            value = {"url", "circle", "corners", "leftTopCorners", "leftBottomCorners", "rightBottomCorners", "rightTopCorners", "defResId", "errResId", "thumbnail"},
            requireAll = false
    )
    public static native void oO0o0o0o(
            ImageView iv,
            String url,
            boolean circle,
            int corners,
            int leftTopCorners,
            int leftBottomCorners,
            int rightBottomCorners,
            int rightTopCorners,
            int defResId,
            int errResId,
            float thumbnail
    );

    @BindingAdapter(value = {"imageFromUrl", "circleCrop", "placeHolder"}, requireAll = false)
    public static native void oO0OO(
            ImageView iv,
            String url,
            Boolean circleCrop,
            Drawable placeHolder
    );
}

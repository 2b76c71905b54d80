/*
 * Screen measurement helpers. getUsableScreenHeight first switches the activity to immersive
 * fullscreen with a hidden, translucent navigation bar. It then reads the real display height and
 * decides whether to subtract the navigation bar, using a cutout check and reflective lookups
 * whose names are decoded at runtime, and converts the result to dp. getNavigationBarHeight reads
 * a system dimension, hasNavigationBar asks a reflectively loaded helper, and the dp helpers
 * divide pixels by density.
 */
package app.ads.feed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;

import com.guard.string.codec.StringDecoder;
import com.main.AdConstants;

import app.core.media.jni.Logger2;
import app.security.text.codec.base.TextCipher;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DisplayUtils {

    /*
    屏幕高度
     */
    public static float getUsableScreenHeight(Activity activity) {
        // A null activity returns 0 before any window or display call.
        if (activity != null) {
            // Changing the system UI flags alters the caller's window; a failure here is only
            // printed and measuring continues.
            try {
                //隐藏导航栏
                activity.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_IMMERSIVE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                );
                activity
                        .getWindow()
                        .addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            return 0;
        }
        WindowManager windowManager = (WindowManager) activity.getSystemService(TextCipher.decode(new byte[]{}, 93));
        Display display = windowManager.getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Real metrics include the area under system bars, so the navigation bar has to be
        // subtracted separately below.
        display.getRealMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;

        boolean hasNotch = false;
        // getDisplayCutout exists only from API 28; on older versions hasNotch stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            /*
            使用WindowInsets来判断异形屏幕
             */
            try {
                WindowInsets windowInsets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (windowInsets != null && windowInsets.getDisplayCutout() != null) {
                    // Any cutout counts; with one, the vendor checks are skipped and the bar
                    // height is always subtracted.
                    hasNotch = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 是否扣除导航栏高度
        boolean subtractNavBar = true;
        if (!hasNotch) {
            String name = TextCipher.decode(new byte[]{}, 243);
            boolean hasVendorClass = false;
            boolean ret = false;

            try {
                // The vendor property lookup is tried only if this class loads; any failure leaves
                // hasVendorClass false.
                Class.forName(StringDecoder.decodeString(new byte[]{}, 71));
                hasVendorClass = true;
            } catch (Exception e) {

            }
            if (hasVendorClass == true) {
                try {
                    Class propertyClass = activity.getClassLoader().loadClass(TextCipher.decode(new byte[]{}, 45));
                    Method get = propertyClass.getMethod(StringDecoder.decodeString(new byte[]{}, 144), new Class[]{String.class, Integer.TYPE});
                    // The getter is invoked statically with the decoded key and default 0; only a
                    // result of exactly 1 sets ret.
                    ret = (Integer) get.invoke(propertyClass, new String(name), new Integer(0)) == 1;
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                }
            }

            // When ret is true, subtractNavBar stays true; otherwise a feature-flag check decides.
            if (ret != true) {
                boolean featureFlag = false;
                try {
                    Class featureClass = activity.getClassLoader().loadClass(TextCipher.decode(new byte[]{}, 119));
                    Method get = featureClass.getMethod(StringDecoder.decodeString(new byte[]{}, 222));
                    // Any throwable, such as a missing class or method, leaves featureFlag false.
                    featureFlag = (Boolean) get.invoke(featureClass);
                } catch (Throwable e) {
                }

                // A true featureFlag also keeps subtraction; only a false one reaches the final
                // test, which alone can turn subtraction off.
                if (!featureFlag) {
                    String property = StringDecoder.decodeString(new byte[]{}, 231);
                    String featureName = "";
                    // featureName stays empty unless the property contains one of the two markers,
                    // which is then replaced.
                    if (!TextUtils.isEmpty(property)) {
                        if (property.contains(TextCipher.decode(new byte[]{}, 246))) {
                            featureName = property.replace(TextCipher.decode(new byte[]{79, 88, 85, 55, 102, 81, 61, 61, 10}, 169), TextCipher.decode(new byte[]{}, 215));
                        } else if (property.contains(TextCipher.decode(new byte[]{54, 52, 102, 112, 106, 119, 61, 61, 10}, 124))) {
                            featureName = property.replace(StringDecoder.decodeString(new byte[]{}, 194), TextCipher.decode(new byte[]{}, 119));
                        }
                    }
                    // Subtraction stays on if the package manager reports the feature or the
                    // helper reports a bar; both false returns the full height.
                    subtractNavBar = activity.getPackageManager().hasSystemFeature(featureName) || hasNavigationBar(activity);
                }
            }
        }

        float height = screenHeight;
        // Example: 2400 px, 126 px bar, density 3.0 gives (2400 - 126) / 3 + 0.5 = 758.5,
        // truncated to 758 dp; without subtraction 2400 / 3 + 0.5 = 800.5, so 800.
        int heightDp = pxToDp(activity, subtractNavBar ? height - getNavigationBarHeight(activity) : height);
        return heightDp;
    }

    /**
     * 获取底部导航栏高度
     */
    public static float getNavigationBarHeight(Context context) {
        int resourceId = context.getApplicationContext().getResources().getIdentifier(TextCipher.decode(new byte[]{}, 161), StringDecoder.decodeString(new byte[]{}, 11), TextCipher.decode(new byte[]{}, 217));
        // getIdentifier returns 0 when the resource is absent, and then 0 px is returned.
        if (resourceId > 0) {
            return context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }

    public static boolean hasNavigationBar(Context context) {
        boolean ret = false;
        try {
            Class helperClass = context.getClassLoader().loadClass(TextCipher.decode(new byte[]{}, 28));
            Method get = helperClass.getMethod(TextCipher.decode(new byte[]{}, 183), int.class);
            // The helper is invoked statically with argument 32; any throwable yields false.
            ret = (Boolean) get.invoke(helperClass, 32);
        } catch (Throwable e) {
        }
        return ret;
    }

    public static float getScreenWidthDp(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        float widthPixels = context.getResources().getDisplayMetrics().widthPixels;
        Logger2.logWarn(AdConstants.TAG, TextCipher.decode(new byte[]{}, 177) + density + TextCipher.decode(new byte[]{}, 153) + widthPixels);

        // A non-positive density falls back to 1, so the division never yields infinity or a
        // negative width.
        if (density <= 0) {
            density = 1;
        }
        float width = widthPixels / density;
        // Unlike pxToDp, the added 0.5 is not truncated: 1080 px at density 2.75 gives about
        // 393.23, not 393.
        return width + 0.5f;
    }

    public static int pxToDp(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        if (scale <= 0) {
            scale = 1;
        }
        // Rounds half up for positive values: 300 px at density 2.0 gives 150.5, cast to 150; 301
        // px gives 151.0, so 151.
        return (int) (pxValue / scale + 0.5f);
    }
}

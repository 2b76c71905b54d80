/*
 * Provides static Android screen and view helpers: cached display metrics, dp/px conversion,
 * styled text views and toasts, visibility and fade animations, margins and touch areas, cutout
 * detection and ad-label binding. Density, scaled density, DPI and screen size live in static
 * volatile fields that start at -1. refreshMetrics loads them once from the resources and, on
 * every call, swaps width and height to match the current orientation; each metric getter calls it
 * first. Cutout detection runs once, deferred through the decor view and MainThreadRunner, and
 * stores its verdict in cutoutState, which other code reads through isCutoutStateSet and
 * isCutoutSupportedOrUnknown.
 */
package com.bytedance.sdk.openadsdk.core.device2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.WindowMetrics;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.guard.strings.codec.StringDecoder;
import com.bytedance.pangle.annotations.ForbidWrapParam;
import com.bytedance.sdk.component.executor.NamedRunnable;
import com.bytedance.sdk.component.webview.ResourceSource;
import com.bytedance.sdk.component.property.PropertyService;
import com.bytedance.sdk.component.utils.DrawableUtils;
import com.bytedance.sdk.component.utils.ExpandedTouchDelegate;
import com.bytedance.sdk.component.utils.Logger2;
import com.bytedance.sdk.component.widget.SSWebView;
import com.bytedance.sdk.openadsdk.ats.AutoService;
import com.bytedance.sdk.openadsdk.core.AdSdkManager;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.SdkInfo;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.bytedance.sdk.openadsdk.core.dislike.ui.DislikeDimens;
import com.bytedance.sdk.openadsdk.util.MainThreadRunner;
import guard.runtime.outline.calls.StringBuilderUtil;
import guard.runtime.strings.table.decoder.TableStringDecoder;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

import org.json.JSONObject;

public class ScreenUtils {

    /**
     * Callback for runAfterLayout, invoked once with the same view after its first global layout
     * pass.
     */
    public interface ViewReadyCallback {
        void onViewReady(View v);
    }

    /**
     * -1 marks a value not yet loaded; isMetricsStale treats any negative value as a reason to
     * reload all cached metrics.
     */
    private static volatile float density = -1.0F, scaledDensity = -1.0F;

    /**
     * Top safe inset of the display cutout in pixels, cached by applyCutoutTopMargin; 0 means not
     * found yet, so each call queries the insets again until a nonzero value is stored.
     */
    private static float safeInsetTop;

    /**
     * Also start at -1; refreshMetrics may swap screenWidth and screenHeight after loading so that
     * they follow the orientation.
     */
    private static volatile int densityDpi = -1, screenWidth = -1, screenHeight = -1;

    /**
     * Passed to TextView.setTextSize(float), which reads it as sp, by createRoundTextView and
     * showToast.
     */
    private static int textSize = 13;

    /**
     * -1 means not yet detected, 1 means isLikelySpecialScreen found a special screen, 0 means it
     * did not; only detectCutoutAsync writes it, and only while it is still -1.
     */
    public static volatile int cutoutState = -1;

    /**
     * Builds a centered, non-clickable, non-focusable TextView with white text and a rounded
     * rectangle background, laid out for a FrameLayout parent; the text is left for the caller to
     * set, and a null context returns null.
     */
    public static TextView createRoundTextView(Context context) {
        if (context == null) {
            return null;
        }
        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setShape(GradientDrawable.RECTANGLE);
        bgDrawable.setColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 126)));
        bgDrawable.setCornerRadius(DislikeDimens.getInstance().dpToPx(context, 4));
        TextView textView = new TextView(context);
        textView.setClickable(false);
        textView.setFocusable(false);
        textView.setBackground(bgDrawable);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        // A negative top margin of 30% of the screen height lifts the view above center, e.g. a
        // 2000 px tall screen gives a topMargin of -600 px.
        layoutParams.topMargin = (int) (getScreenHeight(context) * -0.3);
        int dp20Px = dpToPx(context, 20F);
        int dp11Px = dpToPx(context, 11F);
        textView.setPadding(dp20Px, dp11Px, dp20Px, dp11Px);
        textView.setLayoutParams(layoutParams);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(textSize);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }


    /**
     * setSystemUiVisibility replaces the whole flag set with only immersive plus hidden
     * navigation; a null activity or any other exception is logged rather than thrown.
     */
    public static void hideSystemUi(Activity activity) {
        try {
            activity.getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            );
        } catch (Exception ex) {
            Logger2.logThrowable(ex);
        }
    }


    /**
     * Applies the system UI flags first, then adds the translucent-navigation window flag; any
     * exception is logged and ends the call.
     */
    public static void setTranslucentNavigation(Activity activity) {
        try {
            ScreenUtils.hideSystemUi(activity);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        } catch (Exception ex) {
            Logger2.logThrowable(ex);
        }
    }

    /**
     * Shows a Toast with a custom centered view: a rounded LinearLayout holding a padded white
     * TextView. A null context or an empty message shows nothing.
     */
    @Deprecated
    public static void showToast(Context context, String message, int duration) {
        if (context == null) return;
        if (TextUtils.isEmpty(message)) return;

        Toast toast = new Toast(context);

        LinearLayout toastView = new LinearLayout(context);

        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setShape(GradientDrawable.RECTANGLE);
        bgDrawable.setColor(Color.parseColor(StringDecoder.decodeString(new byte[]{}, 177)));
        bgDrawable.setCornerRadius(DislikeDimens.getInstance().dpToPx(context, 4));
        toastView.setBackground(bgDrawable);

        TextView tv = new TextView(context);
        tv.setClickable(false);
        tv.setFocusable(false);

        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        int dp20Px = dpToPx(context, 20F);
        int dp11Px = dpToPx(context, 11F);
        tv.setPadding(dp20Px, dp11Px, dp20Px, dp11Px);
        tv.setLayoutParams(layoutParams);

        tv.setTextColor(Color.WHITE);
        tv.setTextSize(textSize);
        tv.setGravity(Gravity.CENTER);
        tv.setText(message);

        toastView.addView(tv);

        toast.setView(toastView);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setDuration(duration);
        toast.show();
    }

    public static boolean isViewVisible(View view) {
        return view != null && view.getVisibility() == View.VISIBLE;
    }

    public static void removeFromParent(View view) {
        if (view == null) return;
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /**
     * Returns the view's x and y on screen in a new two-element array, or null for a null view;
     * the position reflects the last layout pass.
     */
    public static int[] getLocationOnScreen(View view) {
        if (view != null) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            return location;
        }
        return null;
    }

    /**
     * Returns {width, height} from the cache after refreshing it; if neither the argument nor
     * SdkContext provides a context, both entries may still be -1.
     */
    public static int[] getScreenSize(Context context) {
        int[] screenSize = new int[2];
        refreshMetrics(context);
        screenSize[0] = screenWidth;
        screenSize[1] = screenHeight;
        return screenSize;
    }

    /**
     * Returns {width, height} from the last layout, so both are 0 for a view that has not been
     * laid out yet; null for a null view.
     */
    public static int[] getViewSize(View view) {
        if (view != null) {
            int[] size = new int[2];
            size[0] = view.getWidth();
            size[1] = view.getHeight();
            return size;
        }
        return null;
    }

    /**
     * Animates the property named by the StringDecoder string from 1 to 0 over 800 ms, then marks
     * the view GONE and sets the property named by a second decoded string back to 1 with a
     * zero-length animation.
     */
    public static void fadeOut(View view) {
        if (view == null) return;

        ObjectAnimator anim = ObjectAnimator.ofFloat(
                view, StringDecoder.decodeString(new byte[]{}, 110), 1F, 0F
        );

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);

                // setVisibilityIfAllowed does nothing if the view is already GONE.
                setVisibilityIfAllowed(view, View.GONE);

                ObjectAnimator.ofFloat(
                        view, TableStringDecoder.decodeString(new byte[]{}, 253), 0F, 1F
                ).setDuration(0).start();
            }
        });
        anim.setDuration(800).start();
    }

    /**
     * Makes the view VISIBLE before starting the 300 ms animation from 0 to 1, so the animation is
     * seen from its first frame.
     */
    public static void fadeIn(View view) {
        if (view == null) return;

        setVisibilityIfAllowed(view, View.VISIBLE);

        ObjectAnimator anim = ObjectAnimator.ofFloat(
                view, StringDecoder.decodeString(new byte[]{}, 185), 0F, 1F
        );

        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                this.onAnimationEnd(animation);
            }
        });

        anim.setDuration(300).start();
    }

    /**
     * Same as getLocationOnScreen but returns null unless the view is VISIBLE, so INVISIBLE and
     * GONE views also give null.
     */
    public static int[] getVisibleLocationOnScreen(View view) {
        if (view != null && view.getVisibility() == View.VISIBLE) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            return location;
        }
        return null;
    }

    /**
     * On Android R and later reads the current window bounds; on older versions reads the default
     * display metrics. Any failure, or a non-positive width or height, falls back to the resource
     * display metrics. A null context returns null.
     */
    public static int[] getWindowSize(Context context) {
        if (context == null) return null;

        WindowManager wm = null;
        try {
            // The looked-up service is cast to WindowManager; if the lookup throws, wm stays null
            // and the resource fallback below is used.
            wm = (WindowManager) context.getSystemService(TableStringDecoder.decodeString(new byte[]{}, 14));
        } catch (Exception ignored) {
        }

        int[] size = new int[2];
        if (wm != null) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    final WindowMetrics metrics = wm.getCurrentWindowMetrics();
                    final Rect bounds = metrics.getBounds();
                    size[0] = bounds.width();
                    size[1] = bounds.height();
                } else {
                    DisplayMetrics dm = new DisplayMetrics();
                    wm.getDefaultDisplay().getMetrics(dm);
                    size[0] = dm.widthPixels;
                    size[1] = dm.heightPixels;
                }
            } catch (Throwable ignored) {
            }
        }

        // Covers the failed lookup, a thrown query and zero bounds alike; e.g. bounds of 0 x 1920
        // are replaced by the resource metrics.
        if (size[0] <= 0 || size[1] <= 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            size[0] = dm.widthPixels;
            size[1] = dm.heightPixels;
        }
        return size;
    }

    /**
     * Accepts only the three View visibility constants; any other int, e.g. 5, is rejected.
     */
    private static boolean isValidVisibility(int visibility) {
        return visibility == View.VISIBLE || visibility == View.GONE || visibility == View.INVISIBLE;
    }

    /**
     * Looks up a dimension resource by the name, type and package given by the decoder strings and
     * returns its pixel size. Returns 0 if the identifier is 0 or the lookup throws, in which case
     * the error is logged. A null context is replaced by SdkContext.
     */
    public static float getStatusBarHeight(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }
        float statusBarHeight = 0;
        try {
            Resources r = context.getApplicationContext().getResources();
            int resourceId = r.getIdentifier(TableStringDecoder.decodeString(new byte[]{}, 218), TableStringDecoder.decodeString(new byte[]{}, 186), TableStringDecoder.decodeString(new byte[]{}, 190));
            if (resourceId > 0) {
                statusBarHeight = context.getApplicationContext().getResources().getDimensionPixelSize(resourceId);
            }
        } catch (Throwable e) {
            Logger2.logError(TableStringDecoder.decodeString(new byte[]{}, 110), StringDecoder.decodeString(new byte[]{}, 33) + e.getMessage());
        }
        return statusBarHeight;
    }

    /**
     * The cache is refreshed, but the result uses the context's live display metrics rather than
     * the cached scaledDensity; the context must be non-null here.
     */
    public static float spToPx(Context context, float sp) {
        refreshMetrics(context);
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns true only when the web view had history and was sent back one step; a null view or
     * empty history returns false.
     */
    public static boolean goBackIfPossible(SSWebView webView) {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    /**
     * A null or empty value leaves the current text unchanged.
     */
    public static void setTextIfNotEmpty(TextView textView, CharSequence value) {
        if (textView != null && !TextUtils.isEmpty(value)) {
            textView.setText(value);
        }
    }

    /**
     * Skips a null view, a visibility equal to the current one and any value other than VISIBLE,
     * INVISIBLE or GONE, so no redundant or invalid setVisibility call is made.
     */
    public static void setVisibilityIfAllowed(View view, int visibility) {
        if (view == null) return;
        if (view.getVisibility() == visibility) return;
        if (!isValidVisibility(visibility)) return;
        view.setVisibility(visibility);
    }

    /**
     * Metrics are loaded only once, so later calls follow orientation changes only through the
     * width and height swap in refreshMetrics.
     */
    public static int getScreenWidth(Context context) {
        refreshMetrics(context);
        return screenWidth;
    }

    public static int getScreenHeight(Context context) {
        refreshMetrics(context);
        return screenHeight;
    }

    /**
     * Returns the cached density; dpToPx and pxToDp do not use this value but read the live
     * density through resolveDensity.
     */
    public static float getDensity(Context context) {
        refreshMetrics(context);
        return density;
    }

    public static int getDensityDpi(Context context) {
        refreshMetrics(context);
        return densityDpi;
    }

    public static float getScaledDensity(Context context) {
        refreshMetrics(context);
        return scaledDensity;
    }

    /**
     * Multiplies by the live density and adds 0.5 before truncating to round the result, e.g. 11
     * dp at density 3.5 gives 38.5 + 0.5 = 39 px.
     */
    public static int dpToPx(Context context, float dpValue) {
        refreshMetrics(context);
        return (int) (dpValue * resolveDensity(context) + 0.5F);
    }

    /**
     * A density of 0 or less is treated as 1 to avoid dividing by zero; e.g. 100 px at density 3
     * gives 33.33 + 0.5, truncated to 33 dp.
     */
    public static int pxToDp(Context context, float pxValue) {
        refreshMetrics(context);
        float density = resolveDensity(context);
        float safeDensity = density <= 0 ? 1F : density;
        return (int) (pxValue / safeDensity + 0.5F);
    }

    /**
     * Divides by the cached scaled density, so the result is in sp; e.g. 42 px at scaled density 3
     * gives 14. A non-positive scaled density is treated as 1.
     */
    public static int pxToDp2(Context context, float pxValue) {
        refreshMetrics(context);
        float scaledDensity = getScaledDensity(context);
        float safeScaledDensity = scaledDensity <= 0 ? 1F : scaledDensity;
        return (int) (pxValue / safeScaledDensity + 0.5F);
    }

    /**
     * True while any of the five cached metrics still holds its negative initial value; once all
     * five are loaded, refreshMetrics never reads the display metrics again.
     */
    private static boolean isMetricsStale() {
        return density < 0F || densityDpi < 0 || scaledDensity < 0F || screenWidth < 0 || screenHeight < 0;
    }

    /**
     * Same resource-name lookup as getStatusBarHeight, but with the caller's resources and no null
     * or exception handling; returns 0 when the name is not found.
     */
    public static int getSystemBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier(StringDecoder.decodeString(new byte[]{}, 13), StringDecoder.decodeString(new byte[]{}, 101), StringDecoder.decodeString(new byte[]{}, 181));
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Reads the density from the current resources on every call, falling back to SdkContext for a
     * null context.
     */
    private static float resolveDensity(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }

        Resources resources = context.getResources();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        return metrics.density;
    }

    /**
     * The divisor comes first and a non-positive divisor is treated as 1; e.g. divideRounded(2, 5)
     * gives 2.5 + 0.5 = 3.
     */
    public static int divideRounded(float divisor, float value) {
        return (int) (value / (divisor <= 0 ? 1F : divisor) + 0.5F);
    }

    /**
     * Rounds by adding 0.5 before truncation, e.g. multiplyRounded(1.5F, 3) gives 4.5 + 0.5 = 5.
     */
    public static int multiplyRounded(float multiplier, float value) {
        return (int) (value * multiplier + 0.5F);
    }

    public static void setViewAlpha(View view, float alpha) {
        if (view == null) return;
        view.setAlpha(alpha);
    }

    /**
     * Only on Android P and later. Root insets are null until the decor view is attached, which
     * gives false, and any exception also gives false.
     */
    public static boolean hasDisplayCutout(Activity mActivity) {
        boolean result = false;
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                return false;
            }

            final View decorView = mActivity.getWindow().getDecorView();
            WindowInsets windowInsets = decorView.getRootWindowInsets();
            if (windowInsets != null && windowInsets.getDisplayCutout() != null) {
                result = true;
            }
        } catch (Throwable e) {
            Logger2.logThrowable(e);
            result = false;
        }

        return result;
    }

    /**
     * Writes only the margins not passed as -3 and then reassigns the params so the change is laid
     * out; e.g. (-3, 10, -3, -3) changes only the top margin.
     */
    private static void applyMargins(View view, ViewGroup.MarginLayoutParams params, int left, int top, int right, int bottom) {
        if (view == null || params == null) return;
        if (params.leftMargin == left && params.topMargin == top && params.rightMargin == right && params.bottomMargin == bottom)
            return;

        // -3 leaves that margin unchanged
        if (left != -3) params.leftMargin = left;
        if (top != -3) params.topMargin = top;
        if (right != -3) params.rightMargin = right;
        if (bottom != -3) params.bottomMargin = bottom;

        view.setLayoutParams(params);
    }

    /**
     * Only views whose layout params extend MarginLayoutParams are changed; views without params
     * or with other param types are left as they are.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        if (view == null) return;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) return;
        if (params instanceof ViewGroup.MarginLayoutParams) {
            applyMargins(view, (ViewGroup.MarginLayoutParams) params, left, top, right, bottom);
        }
    }

    /**
     * Registers a one-shot global layout listener that unregisters itself on the first pass before
     * calling the callback. Removal goes through the view's current observer, because an observer
     * obtained before attachment may be merged into the window's observer and no longer be alive.
     */
    public static void runAfterLayout(View view, ViewReadyCallback callback) {
        if (view == null) return;

        final ViewTreeObserver treeObserver = view.getViewTreeObserver();
        treeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                if (callback != null) {
                    callback.onViewReady(view);
                }
            }
        });
    }

    /**
     * Measures the view with unspecified specs to get its natural size, lays it out at the origin
     * at that size and draws it into a new ARGB_8888 bitmap. The layout call moves the view to (0,
     * 0) until its parent lays it out again, and a natural size of zero makes createBitmap throw.
     */
    public static Bitmap captureViewBitmap(View view) {
        if (view == null) {
            return null;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = view.getMeasuredWidth();
        int height = view.getMeasuredHeight();
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        canvas.save();
        return bitmap;
    }

    /**
     * A null view only logs a warning made of the location string and a decoded suffix, so the
     * caller can tell which binding failed.
     */
    public static void setClickListenerSafe(View view, View.OnClickListener listener, String location) {
        if (view == null) {
            Logger2.logWarn(TableStringDecoder.decodeString(new byte[]{}, 64), StringBuilderUtil.newBuilder(location).append(TableStringDecoder.decodeString(new byte[]{}, 216)).toString());
            return;
        }
        view.setOnClickListener(listener);
    }

    /**
     * Same null handling as setClickListenerSafe, but for touch listeners.
     */
    public static void setTouchListenerSafe(View view, View.OnTouchListener listener, String location) {
        if (view == null) {
            Logger2.logWarn(StringDecoder.decodeString(new byte[]{}, 10), StringBuilderUtil.newBuilder(location).append(StringDecoder.decodeString(new byte[]{}, 179)).toString());
            return;
        }
        view.setOnTouchListener(listener);
    }

    /**
     * Grows the view's hit rectangle, in parent coordinates, by the given amounts (argument order
     * is top, bottom, left, right) and installs it as the parent's touch delegate, replacing any
     * delegate already on that parent. Must run after layout and needs a View parent; e.g. a hit
     * rect of (100,100,140,140) with 20 on each side becomes (80,80,160,160).
     */
    public static void expandTouchArea(View view, int top, int bottom, int left, int right) {
        Rect hitRect = new Rect();
        view.getHitRect(hitRect);

        hitRect.top -= top;
        hitRect.bottom += bottom;
        hitRect.left -= left;
        hitRect.right += right;

        ExpandedTouchDelegate touchDelegate = new ExpandedTouchDelegate(hitRect, view);
        ((View) view.getParent()).setTouchDelegate(touchDelegate);
    }

    /**
     * Clips the view to a rounded rectangle whose size is taken from the view each time the
     * outline is computed, so it follows resizes; a null view or a radius of 0 or less leaves the
     * view unchanged.
     */
    public static void setRoundCorners(View view, final float radius) {
        if (view == null) {
            return;
        }
        if (radius <= 0F) {
            return;
        }
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view1, Outline outline) {
                if (outline == null) {
                    return;
                }
                outline.setRoundRect(0, 0, view1.getWidth(), view1.getHeight(), radius);
            }
        });

        view.setClipToOutline(true);
    }

    /**
     * Every metric getter calls this before reading the cache. A null context falls back to
     * SdkContext; with no context or no resources the cache is left as it is.
     */
    public static void refreshMetrics(Context context) {
        if (context == null) {
            context = SdkContext.getContext();
        }
        if (context == null) return;

        Resources resources = context.getResources();
        if (resources == null) return;

        // Loads all five values together, so a single missing value reloads everything.
        if (isMetricsStale()) {
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            density = displayMetrics.density;
            densityDpi = displayMetrics.densityDpi;
            scaledDensity = displayMetrics.scaledDensity;
            screenWidth = displayMetrics.widthPixels;
            screenHeight = displayMetrics.heightPixels;
        }

        Configuration configuration = resources.getConfiguration();
        if (configuration == null) return;

        // keep width/height in line with the current orientation
        if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (ScreenUtils.screenWidth > ScreenUtils.screenHeight) {
                int i = ScreenUtils.screenWidth;
                ScreenUtils.screenWidth = ScreenUtils.screenHeight;
                ScreenUtils.screenHeight = i;
            }
        } else {
            // Non-portrait orientations, including undefined, make width at least as large as
            // height; e.g. a 1080 x 2340 cache read in landscape becomes 2340 x 1080.
            if (ScreenUtils.screenWidth < ScreenUtils.screenHeight) {
                int i = ScreenUtils.screenWidth;
                ScreenUtils.screenWidth = ScreenUtils.screenHeight;
                ScreenUtils.screenHeight = i;
            }
        }
    }

    /**
     * Requires a non-null activity; returns true only when it is neither finishing nor destroyed.
     */
    public static boolean isActivityAlive(Activity activity) {
        if (activity.isFinishing()) return false;
        if (activity.isDestroyed()) return false;
        return true;
    }

    /**
     * Returns the PropertyService integer for the given property, or 0 when the DeviceInfo2 probe
     * is false or no service is loaded.
     */
    public static int queryAutoService(String property, Activity activity) {
        int result = 0;
        if (DeviceInfo2.hasClassProbeQ()) {
            PropertyService propertyService = AutoService.load(PropertyService.class);
            if (propertyService != null) {
                result = propertyService.getInt(property);
            }
        }
        return result;
    }

    /**
     * Sets layout-stable, full-screen, hidden navigation and immersive flags, then calls
     * setTranslucentNavigation; a null activity is ignored and exceptions are logged.
     */
    public static void applyImmersiveMode(Activity activity) {
        if (activity == null) return;
        try {
            int flag = View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE;
            activity.getWindow().getDecorView().setSystemUiVisibility(flag);
            ScreenUtils.setTranslucentNavigation(activity);
        } catch (Exception ex) {
            Logger2.logThrowable(ex);
        }
    }

    /**
     * True when SdkInfo's ROM name exactly equals one of three names from TableStringDecoder.
     */
    public static boolean isSpecialRom(Context context) {
        String rom = SdkInfo.getRomName();
        return rom.equals(TableStringDecoder.decodeString(new byte[]{}, 236))
                || rom.equals(TableStringDecoder.decodeString(new byte[]{}, 103))
                || rom.equals(TableStringDecoder.decodeString(new byte[]{}, 167));
    }

    /**
     * Only on Android O and later, and only once the decor view has a nonzero size. True when the
     * real display is larger than the decor in either dimension, e.g. a real height of 2400 px
     * against a decor height of 2280 px. Exceptions give false.
     */
    private static boolean isDecorOutOfBounds(Activity mActivity) {
        try {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                return false;
            }
            final View decorView = mActivity.getWindow().getDecorView();
            if (decorView.getHeight() <= 0 || decorView.getWidth() <= 0) {
                return false;
            }

            return ScreenUtils.getRealScreenHeight(mActivity) - decorView.getHeight() > 0
                    || ScreenUtils.getRealScreenWidth(mActivity) - decorView.getWidth() > 0;
        } catch (Exception ignored) {
        }
        return false;
    }

    /**
     * Real metrics include areas taken by system decorations, unlike the resource metrics cached
     * by refreshMetrics; a null context falls back to SdkContext.
     */
    public static int getRealScreenWidth(Context context) {
        if (context == null) context = SdkContext.getContext();

        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 225));
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        return metrics.widthPixels;
    }

    public static int getRealScreenHeight(Context context) {
        if (context == null) context = SdkContext.getContext();

        WindowManager windowManager = (WindowManager) context.getSystemService(StringDecoder.decodeString(new byte[]{}, 170));
        Display display = windowManager.getDefaultDisplay();

        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    /**
     * Loads a class by the decoded name and invokes a decoded no-argument method on it, casting
     * the result to boolean; a missing class or method, or any other failure, gives false.
     */
    public static boolean isFlagEnabledByReflection(Context context) {
        boolean result = false;
        try {
            Class<?> clazz = context.getClassLoader().loadClass(TableStringDecoder.decodeString(new byte[]{}, 173));
            Method navTranslucent = clazz.getMethod(TableStringDecoder.decodeString(new byte[]{}, 13));
            result = (boolean) navTranslucent.invoke(clazz);
        } catch (Throwable ignored) {
        }
        return result;
    }

    /**
     * Returns false at once when the ROM name matches the decoded name; otherwise invokes a
     * decoded method taking one int with the value 0x20. Any failure gives false.
     */
    public static boolean isFlagEnabledByReflectionWithArg(Context context) {
        try {
            if (TableStringDecoder.decodeString(new byte[]{}, 101).equals(SdkInfo.getRomName())) {
                return false;
            }
            Class<?> clazz = context.getClassLoader().loadClass(StringDecoder.decodeString(new byte[]{}, 71));
            Method method = clazz.getMethod(StringDecoder.decodeString(new byte[]{}, 155), int.class);
            return (boolean) method.invoke(clazz, 0x20);
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Wraps invokeHiddenTransition so no reflection error reaches the caller.
     */
    public static void clearHiddenTransition(Activity activity) {
        try {
            invokeHiddenTransition(activity);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Two independent steps. The first invokes a private no-argument Activity method to get an
     * options object, which stays null on failure. The second still runs and calls a private
     * method that takes a nested Activity class and ActivityOptions, passing null and that object.
     */
    private static void invokeHiddenTransition(Activity activity) {
        Method activityOptionsMethod;
        Object options = null;
        try {
            activityOptionsMethod = Activity.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 40));
            activityOptionsMethod.setAccessible(true);
            options = activityOptionsMethod.invoke(activity);
        } catch (Throwable ignored) {
        }

        try {
            Class<?> cl = null;
            Class<?>[] classArray = Activity.class.getDeclaredClasses();
            // Matches nested classes by simple-name prefix; when several match, the last one in
            // the array is used.
            for (Class<?> cs : classArray) {
                if (cs.getSimpleName().startsWith(TableStringDecoder.decodeString(new byte[]{}, 46))) {
                    cl = cs;
                }
            }
            activityOptionsMethod = Activity.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 239), cl, ActivityOptions.class);
            activityOptionsMethod.setAccessible(true);
            activityOptionsMethod.invoke(activity, null, options);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Finds a nested Activity class whose simple name contains the decoded text and invokes a
     * private Activity method taking that class with a single null argument; all failures are
     * ignored.
     */
    public static void resetTranslucentActivity(Activity activity) {
        try {
            Class<?> cl = null;
            Class<?>[] classArray = Activity.class.getDeclaredClasses();
            for (Class<?> cs : classArray) {
                if (cs.getSimpleName().contains(StringDecoder.decodeString(new byte[]{}, 40))) {
                    cl = cs;
                }
            }
            Method method = Activity.class.getDeclaredMethod(StringDecoder.decodeString(new byte[]{}, 71), cl);
            method.setAccessible(true);
            // Wrapping null in an array passes it as the one argument instead of letting invoke
            // treat it as the whole argument array.
            method.invoke(activity, new Object[]{null});
        } catch (Throwable ignored) {
        }
    }

    /**
     * Counts the undetected state (-1) as well as a positive detection.
     */
    public static boolean isCutoutSupportedOrUnknown() {
        return cutoutState == 1 || cutoutState == -1;
    }

    /**
     * Exact match of Build.MANUFACTURER against one decoded name.
     */
    public static boolean isManufacturerMatch(Context context) {
        return Build.MANUFACTURER.equals(TableStringDecoder.decodeString(new byte[]{}, 129));
    }

    /**
     * Resolves the feature name through VendorUtil and asks the package manager whether the device
     * declares it; a null context or package manager gives false.
     */
    public static boolean supportsFeature(Context context) {
        String feature = VendorUtil.resolveFeatureName(TableStringDecoder.decodeString(new byte[]{}, 118));
        if (context == null || context.getPackageManager() == null) return false;
        try {
            return context.getPackageManager().hasSystemFeature(feature);
        } catch (Throwable e) {
        }
        return true;
    }

    /**
     * True if any of the eight probes is true. Evaluation stops at the first true result, so the
     * reflection probes and the decor size check run only when all earlier probes are false.
     */
    public static boolean isLikelySpecialScreen(Activity activity) {
        return ScreenUtils.hasDisplayCutout(activity)
                || ScreenUtils.queryAutoService(TableStringDecoder.decodeString(new byte[]{}, 53), activity) == 1
                || ScreenUtils.isFlagEnabledByReflection(activity)
                || ScreenUtils.isFlagEnabledByReflectionWithArg(activity)
                || ScreenUtils.isSpecialRom(activity)
                || ScreenUtils.isManufacturerMatch(activity)
                || ScreenUtils.isDecorOutOfBounds(activity)
                || ScreenUtils.supportsFeature(activity);
    }

    /**
     * True once detectCutoutAsync has stored 0 or 1.
     */
    public static boolean isCutoutStateSet() {
        return cutoutState != -1;
    }

    /**
     * On Android P and later reads the top safe inset from target's root insets and caches the
     * first nonzero value. If an inset is known, adds the larger of the status bar height and that
     * inset to the anchor's top margin, for Frame, Relative or Linear layout params. The margin
     * grows on every call, so calling twice shifts the anchor twice.
     */
    public static void applyCutoutTopMargin(View target, View anchor) {
        if (target == null || anchor == null) {
            return;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                if (safeInsetTop == 0F) {
                    DisplayCutout displayCutout = null;
                    WindowInsets windowInsets = target.getRootWindowInsets();
                    if (windowInsets != null) {
                        displayCutout = windowInsets.getDisplayCutout();
                    }
                    if (displayCutout != null) {
                        safeInsetTop = displayCutout.getSafeInsetTop();
                    }
                }
            }

            // With no known cutout inset the anchor is left untouched.
            if (safeInsetTop == 0F) {
                return;
            }
            float statusBarHeight = ScreenUtils.getStatusBarHeight((anchor.getContext()));

            // E.g. a status bar of 72 px and an inset of 88 px give 88.
            float finalStatusHeight = Math.max(statusBarHeight, safeInsetTop);

            ViewGroup.LayoutParams layoutParams = anchor.getLayoutParams();
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) layoutParams;
                // The compound assignment narrows the float sum to int, e.g. topMargin 10 plus
                // 88.5 becomes 98.
                frameLayoutParams.topMargin += finalStatusHeight;
            }
            if (layoutParams instanceof RelativeLayout.LayoutParams) {
                RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) layoutParams;
                relativeLayoutParams.topMargin += finalStatusHeight;
            }

            if (layoutParams instanceof LinearLayout.LayoutParams) {
                LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) layoutParams;
                linearLayoutParams.topMargin += finalStatusHeight;
            }
            anchor.setLayoutParams(layoutParams);
        } catch (Throwable ignored) {

        }
    }

    /**
     * Returns at once if the state is already known. Otherwise posts to the decor view, whose
     * queue runs after the view is attached, and from there posts again through MainThreadRunner
     * to run isLikelySpecialScreen and store 1 or 0.
     */
    public static void detectCutoutAsync(@ForbidWrapParam Activity activity) {
        if (isCutoutStateSet()) {
            return;
        }

        try {
            // The pending tasks hold only a weak reference, so they do not keep a destroyed
            // activity alive; if it has been collected, nothing is stored.
            final WeakReference<Activity> activityRef = new WeakReference<>(activity);
            activity.getWindow().getDecorView().post(new Runnable() {
                @Override
                public void run() {
                    MainThreadRunner.post(new NamedRunnable(StringDecoder.decodeString(new byte[]{}, 195)) {
                        @Override
                        public void run() {
                            try {
                                Activity reference = activityRef.get();
                                // Checked again because several calls can queue tasks before the
                                // first one stores a result.
                                if (reference != null && !isCutoutStateSet()) {
                                    ScreenUtils.cutoutState = ScreenUtils.isLikelySpecialScreen(reference) ? 1 : 0;
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    });
                }
            });
        } catch (Throwable ignored) {

        }
    }

    /**
     * Creates the object when given null, then adds the SDK-enabled flag and the locked flag as 1
     * or 0, and the slot name when it is non-empty. Each value is added only when the object lacks
     * the key checked just before it. An exception is logged and the object is returned as filled
     * so far.
     */
    public static JSONObject appendScreenInfo(JSONObject result, String slotName) {
        if (result == null) {
            result = new JSONObject();
        }
        try {
            if (!result.has(TableStringDecoder.decodeString(new byte[]{}, 214))) {
                boolean enabled = AdSdkManager.getInstance().isEnabled();
                result.put(TableStringDecoder.decodeString(new byte[]{}, 180), enabled ? 1 : 0);
            }
            if (!result.has(TableStringDecoder.decodeString(new byte[]{}, 112))) {
                // isDeviceUnlocked returns false on any failure, so an error is reported as locked
                // (1).
                boolean locked = !ScreenUtils.isDeviceUnlocked();
                result.put(StringDecoder.decodeString(new byte[]{}, 125), locked ? 1 : 0);
            }
            if (slotName != null && !slotName.isEmpty()) {
                if (!result.has(StringDecoder.decodeString(new byte[]{}, 208))) {
                    result.put(TableStringDecoder.decodeString(new byte[]{}, 215), slotName);
                }
            }
        } catch (Throwable e) {
            Logger2.logMessage(TableStringDecoder.decodeString(new byte[]{}, 251) + e.toString());
        }
        return result;
    }

    /**
     * True only when the keyguard is not in restricted input mode; a missing service, null context
     * or other exception gives false.
     */
    public static boolean isDeviceUnlocked() {
        try {
            KeyguardManager keyguardManager = (KeyguardManager) SdkContext.getContext().getSystemService(TableStringDecoder.decodeString(new byte[]{}, 245));
            if (!keyguardManager.inKeyguardRestrictedInputMode()) return true;
        } catch (Throwable ignored) {
        }
        return false;
    }

    /**
     * Posted to the main thread because WebView settings must be touched on the UI thread; sets
     * text zoom to 100% so the page text is not scaled. A missing web view or settings object is
     * skipped.
     */
    public static void setTextZoom(ResourceSource source) {
        if (source == null) return;
        MainThreadRunner.post(new Runnable() {
            @Override
            public void run() {
                WebView webView = source.getWebView();
                if (webView == null) return;

                WebSettings settings = webView.getSettings();
                if (settings == null) return;


                settings.setTextZoom(100);
            }
        });
    }

    /**
     * Makes the view clickable and focusable; a click opens the ad info through AdInfoLauncher
     * using the SDK context rather than the view's context.
     */
    public static void bindAdInfoClick(View view, AdModel adModel) {
        if (view != null && adModel != null) {
            view.setClickable(true);
            view.setFocusable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clickedView) {
                    AdInfoLauncher.open(SdkContext.getContext(), adModel);
                }
            });
        }
    }

    /**
     * Sets the text at 8 sp, a rounded background whose color and radius StringBuilderUtil
     * applies, a text color from DrawableUtils, centered gravity and 2 dp horizontal / 3 dp
     * vertical padding; nothing is changed unless all three arguments are present and the text is
     * non-empty.
     */
    public static void applyAdLabelStyle(TextView textView, String text, Context context) {
        if (textView != null && !TextUtils.isEmpty(text) && context != null) {
            textView.setText(text);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8F);
            GradientDrawable bgDrawable = new GradientDrawable();
            bgDrawable.setCornerRadius(StringBuilderUtil.applyColorAndGetRadius(new byte[]{}, 12, bgDrawable, context, 3F));
            textView.setBackgroundDrawable(bgDrawable);
            textView.setTextColor(DrawableUtils.getColor(context, StringDecoder.decodeString(new byte[]{}, 236)));
            textView.setGravity(Gravity.CENTER);
            textView.setPadding(dpToPx(context, 2F), dpToPx(context, 3F), dpToPx(context, 2F), dpToPx(context, 3F));
        }
    }

    /**
     * With custom label text, styles the view with that text and adds no click handler. Without
     * it, sizes the view to 32 x 14 dp and makes a click open the ad info. A null model only sets
     * the default size; a null view does nothing.
     */
    public static void bindAdLabel(TextView textView, AdModel adModel) {
        if (textView != null && adModel != null) {
            String labelText = adModel.getAdLabelText();
            if (TextUtils.isEmpty(labelText)) {
                applyDefaultLabelSize(textView);
                bindAdInfoClick(textView, adModel);
                return;
            }
            applyAdLabelStyle(textView, labelText, SdkContext.getContext());
            return;
        }
        applyDefaultLabelSize(textView);
    }

    /**
     * Same choice as the two-argument version, but the fallback size comes from widthDp and
     * heightDp.
     */
    public static void bindAdLabel(TextView textView, AdModel adModel, int widthDp, int heightDp) {
        if (textView != null && adModel != null) {
            String labelText = adModel.getAdLabelText();
            if (TextUtils.isEmpty(labelText)) {
                applyLabelSize(textView, widthDp, heightDp);
                bindAdInfoClick(textView, adModel);
                return;
            }
            applyAdLabelStyle(textView, labelText, SdkContext.getContext());
            return;
        }
        applyLabelSize(textView, widthDp, heightDp);
    }

    /**
     * Requires the view to already have layout params; converts 32 x 14 dp with the SDK context's
     * density.
     */
    private static void applyDefaultLabelSize(TextView textView) {
        if (textView == null) {
            return;
        }
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = dpToPx(SdkContext.getContext(), 32F);
        layoutParams.height = dpToPx(SdkContext.getContext(), 14F);
        textView.setLayoutParams(layoutParams);
    }

    // non-positive sizes fall back to the default 32x14 dp
    private static void applyLabelSize(TextView textView, int widthDp, int heightDp) {
        if (textView == null) {
            return;
        }
        // E.g. widthDp 0 and heightDp 20 give 32 x 20 dp, which is 96 x 60 px at density 3.
        int width = widthDp <= 0 ? 32 : widthDp;
        int height = heightDp <= 0 ? 14 : heightDp;
        ViewGroup.LayoutParams layoutParams = textView.getLayoutParams();
        layoutParams.width = dpToPx(SdkContext.getContext(), width);
        layoutParams.height = dpToPx(SdkContext.getContext(), height);
        textView.setLayoutParams(layoutParams);
    }

}

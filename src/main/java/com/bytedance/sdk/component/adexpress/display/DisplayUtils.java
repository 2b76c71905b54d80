/*
 * Converts between dp and pixel units, reads screen sizes, and maps the locale language to a code.
 * The conversion and screen-size methods use the context held by the DatabaseHolder adapter when
 * passed null. All density values come from getDensity.
 */
package com.bytedance.sdk.component.adexpress.display;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.bytedance.sdk.component.adexpress.core.holder.DatabaseHolder;
import com.bytedance.sdk.component.utils.DrawableUtils;
import com.strings.codec.util.StringDecoder;

import java.lang.reflect.Method;
import java.util.Locale;

import app.strings.codec.table.lookup.StringResolver;

public class DisplayUtils {
  /**
   * Turns on the reflective dpi path in getDensity. It starts false, so by default density comes
   * from the context's display metrics.
   */
  private static boolean useReflectionDensity;

  /**
   * Returns pixels per dp. The reflective path divides an integer dpi by 160, so 480 gives 3.0.
   * Any exception on that path falls silently through to the metrics density.
   */
  private static float getDensity(Context context) {
    try {
      if (useReflectionDensity) {
        Class<?> loadClass = context.getClassLoader().loadClass(StringDecoder.decodeString(new byte[] {}, 3));
        Method method = loadClass.getDeclaredMethod(StringResolver.decodeString(new byte[] {}, 178));
        method.setAccessible(true);
        // density dpi divided by the baseline density of 160
        return ((Integer)method.invoke(loadClass)).intValue() / 160.0F;
      }
    } catch (Exception exception) {}
    return context.getResources().getDisplayMetrics().density;
  }

  /**
   * The result is not rounded, so 10 dp at density 2.75 gives 27.5.
   */
  public static float dpToPx(Context paramContext, float dp) {
    Context context = paramContext;
    if (paramContext == null)
      context = DatabaseHolder.getInstance().getAdapter().getContext(); 
    return dp * getDensity(context);
  }

  /**
   * Any Throwable is swallowed, so on failure the initial empty string goes through mapLanguage
   * and comes back empty. If the country matches one fixed value, the language is replaced before
   * mapping.
   */
  public static String getLanguage(Context paramContext) {
    String language = "";
    try {
      Locale locale = DrawableUtils.getResources(paramContext).getConfiguration().getLocales().get(0);
      language = locale.getLanguage();
      if (locale.getCountry().equals(StringDecoder.decodeString(new byte[] {}, 180)))
        language = StringDecoder.decodeString(new byte[] {}, 116); 
    } catch (Throwable throwable) {}
    return mapLanguage(language);
  }

  /**
   * The first switch finds a candidate by hash code and confirms it with equals, so hash
   * collisions cannot match. The second switch turns that index into a replacement. Unmatched
   * codes are returned unchanged.
   */
  private static String mapLanguage(String language) {
    int i;
    switch (language.hashCode()) {
      case 3886:
        i = language.equals(StringDecoder.decodeString(new byte[] {}, 145)) ? 2 : -1;
        break;
      case 3494:
        i = language.equals(StringResolver.decodeString(new byte[] {}, 142)) ? 4 : -1;
        break;
      case 3428:
        i = language.equals(StringDecoder.decodeString(new byte[] {}, 237)) ? 1 : -1;
        break;
      case 3383:
        i = language.equals(StringResolver.decodeString(new byte[] {}, 114)) ? 0 : -1;
        break;
      case 3121:
        i = language.equals(StringDecoder.decodeString(new byte[] {}, 254)) ? 3 : -1;
        break;
      default:
        i = -1;
        break;
    } 
    switch (i) {
      case 4:
        return StringResolver.decodeString(new byte[] {}, 94);
      case 3:
        return StringDecoder.decodeString(new byte[] {}, 28);
      case 2:
        return StringDecoder.decodeString(new byte[] {}, 232);
      case 1:
        return StringDecoder.decodeString(new byte[] {}, 226);
      case 0:
        return StringResolver.decodeString(new byte[] {}, 100);
      default:
        return language;
    } 
  }

  /**
   * Rounds half up by adding 0.5 before truncating, so 100 px at density 3 gives (int)33.83 = 33.
   * A density of zero or less is treated as 1, which keeps the division finite.
   */
  public static int pxToDp(Context paramContext, float px) {
    float scale;
    Context context = paramContext;
    if (paramContext == null)
      context = DatabaseHolder.getInstance().getAdapter().getContext(); 
    float density = getDensity(context);
    if (density <= 0.0F) {
      scale = 1.0F;
    } else {
      scale = density;
    } 
    return (int)(px / scale + 0.5F);
  }

  /**
   * Adds 0.5 so that a later int cast rounds to nearest: 10 dp at density 2.75 gives 28.0.
   */
  public static float dpToPxRounded(Context paramContext, float dp) {
    Context context = paramContext;
    if (paramContext == null)
      context = DatabaseHolder.getInstance().getAdapter().getContext(); 
    return dp * getDensity(context) + 0.5F;
  }

  /**
   * getRealMetrics reports the full display height, which can be larger than the resource metrics
   * that getScreenHeight reads.
   */
  public static int getRealScreenHeight(Context paramContext) {
    Context context = paramContext;
    if (paramContext == null)
      context = DatabaseHolder.getInstance().getAdapter().getContext(); 
    Display display = ((WindowManager)context.getSystemService(StringDecoder.decodeString(new byte[] {}, 56))).getDefaultDisplay();
    DisplayMetrics displayMetrics = new DisplayMetrics();
    display.getRealMetrics(displayMetrics);
    return displayMetrics.heightPixels;
  }

  public static int getScreenHeight(Context paramContext) {
    Context context = paramContext;
    if (paramContext == null)
      context = DatabaseHolder.getInstance().getAdapter().getContext(); 
    return context.getResources().getDisplayMetrics().heightPixels;
  }

  public static int getScreenWidth(Context paramContext) {
    Context context = paramContext;
    if (paramContext == null)
      context = DatabaseHolder.getInstance().getAdapter().getContext(); 
    return context.getResources().getDisplayMetrics().widthPixels;
  }

  // packs four 0..1 channel values into one 8-bit-per-channel int, first argument in the top byte
  public static int toArgb(float alpha, float red, float green, float blue) {
    // Values are not clamped, so each input must stay within 0..1. For example, 1, 1, 0.5, 0 gives
    // 0xFFFF8000.
    return (int)(alpha * 255.0F + 0.5F) << 24 | (int)(red * 255.0F + 0.5F) << 16 | (int)(green * 255.0F + 0.5F) << 8 | (int)(blue * 255.0F + 0.5F);
  }
}

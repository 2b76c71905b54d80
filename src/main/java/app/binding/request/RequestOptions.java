/*
 * Holds image-request options and hands out configured instances. Static methods return a
 * RequestOptions built from zero, one or two arguments. Instance overrides narrow the superclass's
 * chained setters to return RequestOptions. Every declared method body is native and becomes
 * callable only after the static initializer has registered it. The class is final, so no subclass
 * can replace these overrides, and its six static fields are shared by every caller in the
 * process.
 */
package app.binding.request;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.util.I6573;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oO0o0o0o_2;
import oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oO0oo0O.ooOO0Oo_2;
import oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oOOOO00o.O000.oOoooOO0_2;
import oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oOOoo0OO;
import oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.ooOo0000_2;
import oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.o0o0OO0_2;

/**
 * No constructor is declared, so Java supplies a public no-argument one that calls the
 * superclass's no-argument constructor. Cloneable lets a clone that reaches Object.clone copy
 * rather than throw CloneNotSupportedException.
 */
public final class RequestOptions extends o0o0OO0_2 implements Cloneable {

    // Shared option instances, handled by the native methods below.
    private static RequestOptions cachedOptions1;
    /**
     * No Java code assigns these fields, so each stays null until native code sets it. Being
     * static, one value is shared across all instances and all static calls.
     */
    private static RequestOptions cachedOptions2;
    private static RequestOptions cachedOptions3;
    private static RequestOptions cachedOptions4;
    private static RequestOptions cachedOptions5;
    private static RequestOptions cachedOptions6;

    // Native method bodies are registered when the class is loaded.
    static {
        // Runs on first use of the class, before any static method below can execute, so the
        // natives are registered before their first call.
        I6573.classes2Init0(124);
    }

    /**
     * Static, so it yields a RequestOptions without needing an existing instance to call on.
     */
    @CheckResult
    @NonNull
    public static native RequestOptions O00000O(Drawable drawable);

    @CheckResult
    @NonNull
    public static native RequestOptions O0000O00(int value);

    @CheckResult
    @NonNull
    public static native RequestOptions o00O000o(int value);

    @CheckResult
    @NonNull
    public static native RequestOptions o00o00Oo();

    @CheckResult
    @NonNull
    public static native RequestOptions o0O0O000(boolean flag);

    @CheckResult
    @NonNull
    public static native RequestOptions o0O0OOo0(int value);

    @CheckResult
    @NonNull
    public static native RequestOptions o0O0oo00(int value);

    @CheckResult
    @NonNull
    public static native RequestOptions o0o00Ooo(int value);

    @CheckResult
    @NonNull
    public static native RequestOptions o0oo00o(Drawable drawable);

    /**
     * Takes width and height together, the same parameter pair as the instance method o00O0Oo0.
     */
    @CheckResult
    @NonNull
    public static native RequestOptions o0oo0ooO(int width, int height);

    @CheckResult
    @NonNull
    public static native RequestOptions o0ooo(float value);

    /**
     * T binds the option's type argument to value, so the compiler rejects a mismatched pair.
     */
    @CheckResult
    @NonNull
    public static native <T> RequestOptions oO00o00O(oOOoo0OO<T> option, T value);

    @CheckResult
    @NonNull
    public static native RequestOptions oO0O0OoO();

    @CheckResult
    @NonNull
    public static native RequestOptions oO0OoOO(Bitmap.CompressFormat format);

    @CheckResult
    @NonNull
    public static native RequestOptions oOO0oO0o();

    @CheckResult
    @NonNull
    public static native RequestOptions oo00OOoO(oOoooOO0_2 strategy);

    @CheckResult
    @NonNull
    public static native RequestOptions oo0OoOoo();

    @CheckResult
    @NonNull
    public static native RequestOptions oo0o0OOO();

    /**
     * The parameter is the oOOoo0OO of package oo0ooOoo.oOOoo0OO.oO0Ooo. It is written in full
     * because the imported oOOoo0OO, used by oO00o00O, is a different type.
     */
    @CheckResult
    @NonNull
    public static native RequestOptions oo0o0o0o(oo0ooOoo.oOOoo0OO.oO0Ooo.oOOoo0OO value);

    @CheckResult
    @NonNull
    public static native RequestOptions ooOO00OO(ooOO0Oo_2 strategy);

    @CheckResult
    @NonNull
    public static native RequestOptions ooOOO0OO(long value);

    @CheckResult
    @NonNull
    public static native RequestOptions ooOOOo(Class<?> resourceClass);

    @CheckResult
    @NonNull
    public static native RequestOptions ooOoOOo();

    @CheckResult
    @NonNull
    public static native RequestOptions ooOooOoo(oO0o0o0o_2<Bitmap> transformation);

    @CheckResult
    @NonNull
    public static native RequestOptions oooO0oO0(ooOo0000_2 format);

    /**
     * Static counterpart taking another ooOo0oo0_2. The instance method oOoOO0OO takes the same
     * type, which is also written in full because it is not imported.
     */
    @CheckResult
    @NonNull
    public static native RequestOptions oooOOo0(oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.ooOo0oo0_2 other);

    /**
     * Instance overrides from here on return RequestOptions instead of the superclass type, so
     * chained calls stay on this class.
     */
    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oOoOO0OO(oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.ooOo0oo0_2 other);

    /**
     * Covariant public clone, so no cast from Object is needed.
     */
    @Override
    @CheckResult
    public native RequestOptions clone();

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions ooooo000();

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oooO0ooo(oO0o0o0o_2<Bitmap> transformation);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oo0oo0oo(oO0o0o0o_2<Bitmap> transformation);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions OooOo0O(boolean flag);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions o0oOo0Oo(int value);

    @Override
    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final native RequestOptions o0OoOo0o(oO0o0o0o_2<Bitmap>... transformations);

    /**
     * Y links resourceClass to the transformation's type argument, as in oOOOO00O further down.
     */
    @Override
    @CheckResult
    @NonNull
    public native <Y> RequestOptions oo00O0Oo(Class<Y> resourceClass, oO0o0o0o_2<Y> transformation);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions o000o00o(float value);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions ooO0oO(int size);

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final native RequestOptions oO00o0O(oO0o0o0o_2<Bitmap>... transformations);

    /**
     * Takes the same fully qualified oOOoo0OO as the static oo0o0o0o.
     */
    @Override
    @CheckResult
    @NonNull
    public native RequestOptions ooOO00o0(oo0ooOoo.oOOoo0OO.oO0Ooo.oOOoo0OO value);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions o0OOoooO(ooOo0000_2 format);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions o000Oooo(oOoooOO0_2 strategy);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oOO0oO(long value);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions o0O0O0o0(int value);

    /**
     * Y ties option and value, as T does in the static oO00o00O.
     */
    @Override
    @CheckResult
    @NonNull
    public native <Y> RequestOptions oOooOO0o(oOOoo0OO<Y> option, Y value);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oOoooOO0(Bitmap.CompressFormat format);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oooo0o(boolean flag);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions O000();

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions o00O0oOo(Resources.Theme theme);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions ooOO0Oo();

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions ooooOoOo(int value);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions ooOo0oo0(oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.oO0Ooo<?> options);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oOOoo0OO();

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions ooO0OOO();

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oOOOo0Oo(ooOO0Oo_2 strategy);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions o0o00();

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oOOOO0OO(boolean flag);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oO0OO();

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oOOOO00o(Drawable drawable);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oO0o0o0o(int value);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions o0o0O00o();

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions ooO0000O(Drawable drawable);

    @Override
    @NonNull
    public native RequestOptions oo0ooOoo();

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oO0oo0O(Drawable drawable);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oOooOOOO();

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oooo0OoO();

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions o0o0OO0(Class<?> resourceClass);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions O0O0O0();

    @Override
    @NonNull
    public native RequestOptions o00OO0();

    @Override
    @CheckResult
    @NonNull
    public native <Y> RequestOptions oOOOO00O(Class<Y> resourceClass, oO0o0o0o_2<Y> transformation);

    /**
     * Width and height are passed as a pair, as in the static o0oo0ooO.
     */
    @Override
    @CheckResult
    @NonNull
    public native RequestOptions o00O0Oo0(int width, int height);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions o0Oo0oO(boolean flag);

    @Override
    @CheckResult
    @NonNull
    public native RequestOptions oo000ooO(int value);
}

/*
 * Configures an image request through chained calls, each returning an ImageRequestBuilder that
 * keeps the same transcode type, except oo00O0oO, which switches it to File. The Java code here
 * adds only two constructors that pass every argument to the superclass. It also adds nine
 * overloads, one per input kind (Integer, Object, byte array, File, Drawable, Uri, String, Bitmap,
 * URL), each forwarding to a native override. Every other body is native and becomes callable once
 * the static initializer has registered it. The class declares no fields, so any state a chain
 * builds up lives in the superclass.
 */
package app.binding.request;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.util.I6573;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import java.io.File;
import java.net.URL;
import java.util.List;

import oo0ooOoo.oOOoo0OO.oO0Ooo.o000Oooo_2;
import oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oO0o0o0o_2;
import oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oO0oo0O.ooOO0Oo_2;
import oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oOOoo0OO;
import oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.ooOo0000_2;
import oo0ooOoo.oOOoo0OO.oO0Ooo.oOooOOOO_2;
import oo0ooOoo.oOOoo0OO.oO0Ooo.oOoooOO0_2;

/**
 * Cloneable lets a clone that reaches Object.clone return a copy instead of throwing
 * CloneNotSupportedException. Each native override narrows its return type to this class, so a
 * chain keeps the subclass type without casts.
 */
public class ImageRequestBuilder<TranscodeType> extends oOooOOOO_2<TranscodeType> implements Cloneable {

    // Native method bodies are registered when the class is loaded.
    static {
        // The JVM runs this once, before any constructor or static member is used, so the natives
        // are bound before their first call. If it throws, the class fails to initialize and every
        // later use of it fails too.
        I6573.classes2Init0(118);
    }

    /**
     * Derives a builder for transcodeClass from another builder of any transcode type, leaving all
     * work to the superclass constructor.
     */
    public ImageRequestBuilder(@NonNull Class<TranscodeType> transcodeClass, @NonNull oOooOOOO_2<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Each of the nine input overloads keeps the wider superclass return type but hands back what
     * its native target returns. That target is declared to return this class, so a caller may
     * downcast the result. Here a possibly null Integer goes to o00o00Oo.
     */
    @Override
    @CheckResult
    @NonNull
    public oOooOOOO_2 o0oooo(@DrawableRes @Nullable @RawRes Integer resourceId) {
        return o00o00Oo(resourceId);
    }

    /**
     * Any Object, null included, is passed to O00OOOO.
     */
    @Override
    @CheckResult
    @NonNull
    public oOooOOOO_2 oOOO00O(@Nullable Object model) {
        return O00OOOO(model);
    }

    /**
     * Declared to return Object, though the value comes from oO0oOO00, which returns this class.
     */
    @Override
    @CheckResult
    @NonNull
    public Object oOOO0Oo0(@Nullable byte[] bytes) {
        return oO0oOO00(bytes);
    }

    /**
     * Forwards to O0O00O0, whose covariant return lets the result be used as an
     * ImageRequestBuilder.
     */
    @Override
    @CheckResult
    @NonNull
    public oOooOOOO_2 oOOo00oO(@Nullable File file) {
        return O0O00O0(file);
    }

    /**
     * Drawable input goes to o0OOooOO; the other Drawable-taking natives are not reached from
     * here.
     */
    @Override
    @CheckResult
    @NonNull
    public Object oOo00O0o(@Nullable Drawable drawable) {
        return o0OOooOO(drawable);
    }

    @Override
    @CheckResult
    @NonNull
    public Object oo0OoOoo(@Nullable Uri uri) {
        return o0O0o0O(uri);
    }

    @Override
    @CheckResult
    @NonNull
    public Object oo0oo0o(@Nullable String value) {
        return oo000O0o(value);
    }

    @Override
    @CheckResult
    @NonNull
    public oOooOOOO_2 ooO00oo0(@Nullable Bitmap bitmap) {
        return oOO0oO0o(bitmap);
    }

    @Override
    @Deprecated
    @CheckResult
    public oOooOOOO_2 ooOooOoo(@Nullable URL url) {
        return ooOOOo(url);
    }

    public ImageRequestBuilder(
            @NonNull oo0ooOoo.oOOoo0OO.oO0Ooo.O000_2 loader,
            @NonNull o000Oooo_2 manager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(loader, manager, transcodeClass, context);
    }

    /**
     * Native target of the File overload oOOo00oO.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> O0O00O0(File file);

    /**
     * Only method here whose result changes the transcode type: whatever TranscodeType was, the
     * returned builder is typed ImageRequestBuilder<File>.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<File> oo00O0oO();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o0o0OO0(Class<?> resourceClass);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> ooooOoOo(int value);

    /**
     * Y binds the key's type argument to value, so the compiler rejects a value of the wrong type
     * for a given key.
     */
    @Override
    @CheckResult
    @NonNull
    public native <Y> ImageRequestBuilder<TranscodeType> oOooOO0o(oOOoo0OO<Y> key, Y value);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oOOOO00o(Drawable drawable);

    /**
     * Y ties resourceClass to the transformation's type argument, so a transformation cannot be
     * paired with an unrelated class; oOOOO00O below has the same shape.
     */
    @Override
    @CheckResult
    @NonNull
    public native <Y> ImageRequestBuilder<TranscodeType> oo00O0Oo(Class<Y> resourceClass,
                                                                  oO0o0o0o_2<Y> transformation);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oO0o0o0o(int value);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oOoOO0OO(
            oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.ooOo0oo0_2 requestOptions);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> ooO0oO(int size);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o0o00();

    @Override
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o00OO0();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o00O0oOo(Resources.Theme theme);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oOO0oO0o(Bitmap bitmap);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o00O0Oo0(int width, int height);

    /**
     * Receives the Integer from o0oooo, which may be null.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o00o00Oo(Integer resourceId);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> ooO0OOO();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oooO0ooo(oO0o0o0o_2<Bitmap> transformation);

    @Override
    @Deprecated
    @CheckResult
    public native ImageRequestBuilder<TranscodeType> ooOOOo(URL url);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o0O0o0O(Uri uri);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oOOOo0Oo(ooOO0Oo_2 strategy);

    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o0OoOo0o(oO0o0o0o_2<Bitmap>... transformations);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> O000();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> ooOo0oo0(oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.oO0Ooo<?> options);

    /**
     * Accepts transition options whose second type argument is TranscodeType or any supertype of
     * it.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oooooooo(
            oOoooOO0_2<?, ? super TranscodeType> transitionOptions);

    @Override
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oo0ooOoo();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oo000O0o(String value);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oO0Oooo0(ooOo0000_2<TranscodeType> listener);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oO0OoOO(oOooOOOO_2<TranscodeType> thumbnailRequest);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> OooOo0O(boolean flag);

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final native ImageRequestBuilder<TranscodeType> o00O000o(oOooOOOO_2<TranscodeType>... thumbnails);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oo000ooO(int value);

    /**
     * Public clone with a covariant return, so callers get an ImageRequestBuilder without casting
     * from Object.
     */
    @Override
    @CheckResult
    public native ImageRequestBuilder<TranscodeType> clone();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> ooO0000O(Drawable drawable);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o000o00o(float value);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oooo0OoO();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oo0oo0oo(oO0o0o0o_2<Bitmap> transformation);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> O0O0O0();

    @Override
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o00OO0oo(oOooOOOO_2<TranscodeType> builder);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oOoo0(List<oOooOOOO_2<TranscodeType>> requests);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> ooooo000();

    /**
     * The parameter is the oOOoo0OO of package oo0ooOoo.oOOoo0OO.oO0Ooo. It is written in full
     * because the imported oOOoo0OO, used by oOooOO0o, is a different type with the same simple
     * name.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> ooOO00o0(oo0ooOoo.oOOoo0OO.oO0Ooo.oOOoo0OO value);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oOOOO0OO(boolean flag);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o0oooOO(float value);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oO0OO();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oO0oo0O(Drawable drawable);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oO00o0O(oO0o0o0o_2<Bitmap>... transformations);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o0OOooOO(Drawable drawable);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> ooooOO0O(ooOo0000_2<TranscodeType> listener);

    @Override
    @CheckResult
    @NonNull
    public native <Y> ImageRequestBuilder<TranscodeType> oOOOO00O(Class<Y> resourceClass,
                                                                  oO0o0o0o_2<Y> transformation);

    /**
     * A second native that takes any Object; only O00OOOO, not this one, is reached from the
     * oOOO00O overload.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oOoOoOOo(Object model);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oooo0o(boolean flag);

    /**
     * Written in full because the imported oOoooOO0_2, used by oooooooo, is a different type from
     * this strategy parameter's.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o000Oooo(
            oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oOOOO00o.O000.oOoooOO0_2 strategy);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> O00OOOO(Object model);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o0O0O0o0(int value);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oOooOOOO();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> ooOO0Oo();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o0oOo0Oo(int value);

    /**
     * Qualified because the imported ooOo0000_2 is the listener type used by oO0Oooo0 and
     * ooooOO0O, a different class from this format's.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o0OOoooO(oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.ooOo0000_2 format);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oOoooOO0(Bitmap.CompressFormat format);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oOO0oO(long value);

    /**
     * Native target of the byte-array overload oOOO0Oo0.
     */
    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oO0oOO00(byte[] bytes);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o0Oo0oO(boolean flag);

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> oOOoo0OO();

    @Override
    @CheckResult
    @NonNull
    public native ImageRequestBuilder<TranscodeType> o0o0O00o();
}

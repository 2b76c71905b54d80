/* Stand-in for the repackaged image library's request options base (Glide's BaseRequestOptions); the options that the app's generated options and request builder override, each filled by its subclass's native method. */
package oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Every option here is abstract with no body and returns this base type, whereas Glide's
 * BaseRequestOptions implements each option itself and returns its subclass type through a generic
 * self-parameter; so each subclass here must supply all of them, clone included.
 */
public abstract class o0o0OO0_2 {
    public abstract o0o0OO0_2 oOoOO0OO(oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.ooOo0oo0_2 other);
    public abstract o0o0OO0_2 clone();
    public abstract o0o0OO0_2 ooooo000();
    public abstract o0o0OO0_2 oooO0ooo(oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oO0o0o0o_2<Bitmap> transformation);
    public abstract o0o0OO0_2 oo0oo0oo(oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oO0o0o0o_2<Bitmap> transformation);
    public abstract o0o0OO0_2 OooOo0O(boolean flag);
    public abstract o0o0OO0_2 o0oOo0Oo(int value);
    public abstract o0o0OO0_2 o0OoOo0o(oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oO0o0o0o_2<Bitmap>... transformations);
    public abstract <Y> o0o0OO0_2 oo00O0Oo(Class<Y> resourceClass, oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oO0o0o0o_2<Y> transformation);
    public abstract o0o0OO0_2 o000o00o(float value);
    public abstract o0o0OO0_2 ooO0oO(int size);
    public abstract o0o0OO0_2 oO00o0O(oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oO0o0o0o_2<Bitmap>... transformations);
    public abstract o0o0OO0_2 ooOO00o0(oo0ooOoo.oOOoo0OO.oO0Ooo.oOOoo0OO value);
    public abstract o0o0OO0_2 o0OOoooO(oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.ooOo0000_2 format);
    public abstract o0o0OO0_2 o000Oooo(oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oOOOO00o.O000.oOoooOO0_2 strategy);
    public abstract o0o0OO0_2 oOO0oO(long value);
    public abstract o0o0OO0_2 o0O0O0o0(int value);
    public abstract <Y> o0o0OO0_2 oOooOO0o(oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oOOoo0OO<Y> option, Y value);
    public abstract o0o0OO0_2 oOoooOO0(Bitmap.CompressFormat format);
    public abstract o0o0OO0_2 oooo0o(boolean flag);
    public abstract o0o0OO0_2 O000();
    public abstract o0o0OO0_2 o00O0oOo(Resources.Theme theme);
    public abstract o0o0OO0_2 ooOO0Oo();
    public abstract o0o0OO0_2 ooooOoOo(int value);
    public abstract o0o0OO0_2 ooOo0oo0(oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.oO0Ooo<?> options);
    public abstract o0o0OO0_2 oOOoo0OO();
    public abstract o0o0OO0_2 ooO0OOO();
    public abstract o0o0OO0_2 oOOOo0Oo(oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oO0oo0O.ooOO0Oo_2 strategy);
    public abstract o0o0OO0_2 o0o00();
    public abstract o0o0OO0_2 oOOOO0OO(boolean flag);
    public abstract o0o0OO0_2 oO0OO();
    public abstract o0o0OO0_2 oOOOO00o(Drawable drawable);
    public abstract o0o0OO0_2 oO0o0o0o(int value);
    public abstract o0o0OO0_2 o0o0O00o();
    public abstract o0o0OO0_2 ooO0000O(Drawable drawable);
    public abstract o0o0OO0_2 oo0ooOoo();
    public abstract o0o0OO0_2 oO0oo0O(Drawable drawable);
    public abstract o0o0OO0_2 oOooOOOO();
    public abstract o0o0OO0_2 oooo0OoO();
    public abstract o0o0OO0_2 o0o0OO0(Class<?> resourceClass);
    public abstract o0o0OO0_2 O0O0O0();
    public abstract o0o0OO0_2 o00OO0();
    public abstract <Y> o0o0OO0_2 oOOOO00O(Class<Y> resourceClass, oo0ooOoo.oOOoo0OO.oO0Ooo.o0O0O0o0.oO0o0o0o_2<Y> transformation);
    public abstract o0o0OO0_2 o00O0Oo0(int width, int height);
    public abstract o0o0OO0_2 o0Oo0oO(boolean flag);
    public abstract o0o0OO0_2 oo000ooO(int value);
}

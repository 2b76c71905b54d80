/* Stand-in for the repackaged image library's request builder (Glide's RequestBuilder); the builder steps that the app's generated request builder overrides, each filled by its native method. */
package oo0ooOoo.oOOoo0OO.oO0Ooo;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.File;
import java.net.URL;
import java.util.List;

/**
 * Glide's RequestBuilder is concrete and implements every builder step; here each step is abstract
 * with no body, so a subclass must supply all of them.
 */
public abstract class oOooOOOO_2<TranscodeType> extends oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.o0o0OO0_2 {
    /**
     * Glide's RequestBuilder constructors store their arguments, and this form also copies the
     * other builder's state; both constructors here keep nothing.
     */
    protected oOooOOOO_2(Class<TranscodeType> transcodeClass, oOooOOOO_2<?> other) {
    }

    protected oOooOOOO_2(O000_2 loader, o000Oooo_2 manager, Class<TranscodeType> transcodeClass, Context context) {
    }

    public abstract oo0ooOoo.oOOoo0OO.oO0Ooo.oOooOOOO_2<TranscodeType> o0oooo(Integer resourceId);
    public abstract oo0ooOoo.oOOoo0OO.oO0Ooo.oOooOOOO_2<TranscodeType> oOOO00O(Object model);
    public abstract Object oOOO0Oo0(byte[] bytes);
    public abstract oo0ooOoo.oOOoo0OO.oO0Ooo.oOooOOOO_2<TranscodeType> oOOo00oO(File file);
    public abstract Object oOo00O0o(Drawable drawable);
    public abstract Object oo0OoOoo(Uri uri);
    public abstract Object oo0oo0o(String value);
    public abstract oo0ooOoo.oOOoo0OO.oO0Ooo.oOooOOOO_2<TranscodeType> ooO00oo0(Bitmap bitmap);
    public abstract oo0ooOoo.oOOoo0OO.oO0Ooo.oOooOOOO_2<TranscodeType> ooOooOoo(URL url);
    public abstract oOooOOOO_2<TranscodeType> O0O00O0(File file);
    public abstract oOooOOOO_2<File> oo00O0oO();
    public abstract oOooOOOO_2<TranscodeType> oOO0oO0o(Bitmap bitmap);
    public abstract oOooOOOO_2<TranscodeType> o00o00Oo(Integer resourceId);
    public abstract oOooOOOO_2<TranscodeType> ooOOOo(URL url);
    public abstract oOooOOOO_2<TranscodeType> o0O0o0O(Uri uri);
    public abstract oOooOOOO_2<TranscodeType> oooooooo(oo0ooOoo.oOOoo0OO.oO0Ooo.oOoooOO0_2<?, ? super TranscodeType> transitionOptions);
    public abstract oOooOOOO_2<TranscodeType> oo000O0o(String value);
    public abstract oOooOOOO_2<TranscodeType> oO0Oooo0(oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.ooOo0000_2<TranscodeType> listener);
    public abstract oOooOOOO_2<TranscodeType> oO0OoOO(oo0ooOoo.oOOoo0OO.oO0Ooo.oOooOOOO_2<TranscodeType> thumbnailRequest);
    public abstract oOooOOOO_2<TranscodeType> o00O000o(oo0ooOoo.oOOoo0OO.oO0Ooo.oOooOOOO_2<TranscodeType>... thumbnails);
    public abstract oOooOOOO_2<TranscodeType> o00OO0oo(oo0ooOoo.oOOoo0OO.oO0Ooo.oOooOOOO_2<TranscodeType> builder);
    public abstract oOooOOOO_2<TranscodeType> oOoo0(List<oo0ooOoo.oOOoo0OO.oO0Ooo.oOooOOOO_2<TranscodeType>> requests);
    public abstract oOooOOOO_2<TranscodeType> o0oooOO(float value);
    public abstract oOooOOOO_2<TranscodeType> o0OOooOO(Drawable drawable);
    public abstract oOooOOOO_2<TranscodeType> ooooOO0O(oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.ooOo0000_2<TranscodeType> listener);
    public abstract oOooOOOO_2<TranscodeType> oOoOoOOo(Object model);
    public abstract oOooOOOO_2<TranscodeType> O00OOOO(Object model);
    public abstract oOooOOOO_2<TranscodeType> oO0oOO00(byte[] bytes);
}

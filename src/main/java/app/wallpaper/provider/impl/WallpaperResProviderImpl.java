/*
 * Registers a WallpaperResProvider under the ARouter path /wallpaper/provider/res so callers
 * obtain it by path rather than by class; ARouter calls init with a Context when it creates the
 * instance, and all three methods are native.
 */
package app.wallpaper.provider.impl;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.util.I6573;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.wallpaper.provider.WallpaperResProvider;

@Route(path = "/wallpaper/provider/res")
public final class WallpaperResProviderImpl implements WallpaperResProvider {

    static {
        I6573.classes3Init0(1356);
    }

    @Override
    public native void init(Context context);

    @Override
    public native Drawable oOooOOOO();

    @Override
    public native Drawable ooOo0000();

    private Context context;
}

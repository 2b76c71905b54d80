/*
 * ARouter service interface whose two methods each return a Drawable.
 */
package app.wallpaper.provider;

import android.graphics.drawable.Drawable;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface WallpaperResProvider extends IProvider {

    Drawable oOooOOOO();

    Drawable ooOo0000();
}

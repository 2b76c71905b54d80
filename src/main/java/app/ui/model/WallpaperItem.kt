package app.ui.model

import android.support.util.I6573
import oo0ooOoo.o0O00O0O.oo0ooOoo.oO0Ooo.oo0ooOoo_2

data class WallpaperItem(
    @oo0ooOoo_2("wallpaperUrl")var wallpaperUrl: String = "",
    @oo0ooOoo_2("wallpaperText")var wallpaperText: String = "",
    @oo0ooOoo_2("type") var type:String = "",
    @oo0ooOoo_2("value")var value: String = "",
    @oo0ooOoo_2("category")var category: String = ""
) {
    companion object {
        init {
            I6573.classes3Init0(2100)
        }
    }
}

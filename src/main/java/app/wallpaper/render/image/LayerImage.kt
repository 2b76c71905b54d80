package app.wallpaper.render.image

import android.graphics.Bitmap
import android.support.util.I6573
import androidx.annotation.DrawableRes

class LayerImage {
    companion object {
        init {
            I6573.classes3Init0(1210)
        }
    }

    private var bitmap: Bitmap
    private var name: String = ""
    private var resId: Int = -1
    private var tag: String = ""

    constructor(name: String, bitmap: Bitmap) {
        this.name = name
        this.bitmap = bitmap
    }

    constructor(name: String, @DrawableRes resId: Int, bitmap: Bitmap) {
        this.name = name
        this.resId = resId
        this.bitmap = bitmap
    }

    constructor(name: String, tag: String, bitmap: Bitmap) {
        this.name = name
        this.tag = tag
        this.bitmap = bitmap
    }

    external fun O000(): String

    external fun oO0OO(bitmap: Bitmap)

    external fun oO0Ooo(): Bitmap

    external fun oo0ooOoo(): Int

    external fun ooOo0oo0(): String
}

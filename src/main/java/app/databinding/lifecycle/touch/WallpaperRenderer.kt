package app.databinding.lifecycle.touch

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.service.wallpaper.WallpaperService
import android.support.util.I6573
import com.text.codec.util.StringDecoder
import app.wallpaper.render.image.LayerImage
import app.wallpaper.render.image.LayerLoader
import app.wallpaper.popup.PopupPresenter

class WallpaperRenderer {
    companion object {

        init {
            I6573.classes3Init0(1469)
            I6573.classes3Init0(228)
        }

        @SuppressLint("StaticFieldLeak")
        private val instance = WallpaperRenderer()

        private val cacheKey = StringDecoder.decodeString(byteArrayOf(), 11)

        @JvmStatic
        external fun oOoooOO0(): WallpaperRenderer

        external fun oO0Ooo(): WallpaperRenderer
    }

    private val paint = Paint(1)

    private var background: Drawable? = null

    private var startTime = 0L
    private var lastFrameTime = 0L
    private var frameCount = 0

    private var sampleSize = 1

    private var lastUpdateTime = 0L
    private var interval = 3600

    private val layerCache = HashMap<LayerLoader.LayerKey, LayerImage>()

    private val stateLazy: Lazy<PopupPresenter> = lazy { PopupPresenter() }

    private var enabled = true
    private var visible = true
    private var bounds = Rect()

    private external fun o000Oooo(context: Context): Drawable?

    private external fun o0o0OO0(value: Boolean)

    private external fun oO0o0o0o(): PopupPresenter

    private external fun oOOoo0OO(bitmap: Bitmap): Bitmap

    private external fun oo0ooOoo(bitmap: Bitmap, width: Int, height: Int): Bitmap

    external fun O000()

    external fun o0O00O0O(value: Int)

    external fun o0O0O0o0(): Boolean

    external fun o0o00(value: Int)

    external fun oO0OO(text: String)

    external fun oO0o0OOO(canvas: Canvas)

    external fun oO0oo00o(rect: Rect)

    external fun oO0oo0O(): Boolean

    external fun oOO0oO(value: Boolean)

    external fun oOOOO00o(canvas: Canvas)

    external fun oOOOo0Oo(context: Context): Rect

    external fun oOo000O0(canvas: Canvas, partial: Boolean = false)

    external fun oOoOO0OO(value: Boolean)

    external fun oOooOOOO(key: LayerLoader.LayerKey): String

    external fun oo000ooO(context: Context): Rect

    external fun oo00OoO(engine: WallpaperService.Engine)

    @SuppressLint("SoonBlockedPrivateApi")
    external fun oo0OOo0o(engine: WallpaperService.Engine, eventName: String? = null, sign: String? = null)

    external fun oo0oOO0()

    external fun ooO0Oo0o(canvas: Canvas)

    external fun ooOO0Oo(key: LayerLoader.LayerKey): Bitmap

    external fun ooOo0000(value: Boolean)

    external fun oooO0000(canvas: Canvas, bitmap: Bitmap)

    external fun oooOoo0o()

    external fun oooo0O0(canvas: Canvas)

    external fun ooooo000()
}

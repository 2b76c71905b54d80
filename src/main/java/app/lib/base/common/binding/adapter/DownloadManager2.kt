/*
 * A Glide BitmapTransformation set up with four per-side amounts in dp. The constructor converts
 * each side to whole pixels once and builds a string key from the raw dp values, whose bytes are
 * cached for updateDiskCacheKey. equals and hashCode are overridden, so instances are compared by
 * those rules rather than by identity.
 */
package app.lib.base.common.binding.adapter

import android.content.Context
import android.graphics.Bitmap
import android.support.util.I6573
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.codec.strings.runtime.StringDecoder
import java.security.MessageDigest

class DownloadManager2(context: Context, left: Float = 0f, right: Float = 0f, top: Float = 0f,
                       bottom: Float = 0f) : BitmapTransformation() {
    /**
     * Values are appended in left, top, right, bottom order, not constructor order; left 2, top 0,
     * right 3, bottom 0 appends "2.00.03.00.0" after the StringDecoder result.
     */
    private val keyString = StringDecoder.decode(byteArrayOf(), 220) + left + top + right + bottom
    /**
     * dpToPx returns Int, so any fraction is dropped before the Float conversion.
     */
    private val leftPx = dpToPx(context, left).toFloat()
    private val topPx = dpToPx(context, top).toFloat()
    private val rightPx = dpToPx(context, right).toFloat()
    private val bottomPx = dpToPx(context, bottom).toFloat()
    /**
     * Encoded once with Key.CHARSET, so each updateDiskCacheKey call can feed the same bytes.
     */
    private val keyBytes = keyString.toByteArray(Key.CHARSET)

    companion object {
        init {
            I6573.classes2Init0(103)
        }
    }

    external fun dpToPx(context: Context, dp: Float): Int

    public external override fun transform(pool: BitmapPool, bitmap: Bitmap, outWidth: Int, outHeight: Int): Bitmap

    external override fun updateDiskCacheKey(messageDigest: MessageDigest)

    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int
}

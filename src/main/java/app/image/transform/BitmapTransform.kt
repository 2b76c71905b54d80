/*
 * Reads all pixels into an array, blurs each row into a second array, then blurs each column of
 * that back into the first array, and builds a new ARGB_8888 bitmap.
 */
package app.image.transform

import android.graphics.Bitmap

/** Blurs a page's background picture: a box blur over [radius] pixels each way, run across and then down. */
class BitmapTransform(private val bitmap: Bitmap) {

    /** A blurred copy of the bitmap; the source stays as it is. */
    fun transform(radius: Int): Bitmap {
        val width = bitmap.width
        val height = bitmap.height
        val pixels = IntArray(width * height)
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
        val rows = IntArray(pixels.size)
        for (y in 0 until height) blurLine(pixels, rows, y * width, 1, width, radius)
        // Columns read the row-blurred array, so each output pixel averages a square of (2 *
        // radius + 1) by (2 * radius + 1) source pixels.
        for (x in 0 until width) blurLine(rows, pixels, x, width, height, radius)
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    }

    /** The same blurred copy, in the form that the loader's transform step takes. */
    fun transformation(radius: Int): Bitmap = transform(radius)

    /** Averages each channel over a window of 2 * radius + 1 pixels, clamped at the ends of the line. */
    private fun blurLine(src: IntArray, dst: IntArray, start: Int, step: Int, length: Int, radius: Int) {
        val sums = LongArray(4)
        fun add(index: Int, sign: Int) {
            val pixel = src[start + index.coerceIn(0, length - 1) * step]
            // Channel 0 is the lowest byte of the packed color and channel 3 the highest.
            for (channel in 0 until 4) sums[channel] += sign * ((pixel ushr (channel * 8)) and 0xff).toLong()
        }
        for (i in -radius..radius) add(i, 1)
        val window = 2 * radius + 1
        for (i in 0 until length) {
            var pixel = 0
            for (channel in 0 until 4) pixel = pixel or ((sums[channel] / window).toInt() shl (channel * 8))
            dst[start + i * step] = pixel
            add(i - radius, -1)
            // Slides the window: radius 1 on 10, 20, 40 starts at 10+10+20 with the edge repeated,
            // giving 13, then the sum 70 gives 23, then 100 gives 33.
            add(i + radius + 1, 1)
        }
    }
}

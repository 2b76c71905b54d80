/*
 * Implements the image-loading service interface with native methods that return a Boolean. Each
 * takes a Context or an ImageView, a model of any type and a target size. The private natives take
 * a two-argument configure function, and the nested callback classes have exactly that shape for
 * Drawable or Bitmap requests, each holding its sizes as fields. BitmapTarget keeps the caller's
 * Consumer2 for results. Every class here, nested ones included, calls I6573.classes3Init0 once
 * from its own static init with its own number.
 */
package oo0ooOoo.sdk.impl.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.util.I6573
import android.widget.ImageView
import kotlin.jvm.internal.Lambda
import oo0ooOoo.oOOoo0OO.oO0Ooo.oOooOOOO_2
import oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.o000Oooo.oo0ooOoo_2
import oo0ooOoo.oOOoo0OO.oO0Ooo.oOO0oO.oOoooOO0.ooOo0oo0_2
import app.callback.Consumer2
import app.callback.StateSnapshot

class ImageLoader : oo0ooOoo.sdk.api.service.image.ImageLoader {

    /**
     * Results reach the caller as StateSnapshot<Bitmap?>, so a snapshot may hold a null bitmap.
     * The model is a nullable Any, and the Boolean result is decided in native code.
     */
    override external fun oOO0oO(
        context: Context,
        model: Any?,
        width: Int,
        height: Int,
        callback: Consumer2<StateSnapshot<Bitmap?>>
    ): Boolean

    /**
     * The ImageView variants share width, height, quality and flags. Only oo0oOO0 below adds an
     * extra Int between quality and flags.
     */
    override external fun oOOOo0Oo(
        view: ImageView,
        model: Any?,
        width: Int,
        height: Int,
        quality: Int,
        flags: Int
    ): Boolean

    override external fun ooOO0Oo(
        view: ImageView,
        model: Any?,
        width: Int,
        height: Int,
        quality: Int,
        flags: Int
    ): Boolean

    override external fun oo0oOO0(
        view: ImageView,
        model: Any?,
        width: Int,
        height: Int,
        quality: Int,
        extra: Int,
        flags: Int
    ): Boolean

    override external fun oOoooOO0(
        context: Context,
        model: Any?,
        width: Int,
        height: Int,
        callback: Consumer2<StateSnapshot<Bitmap?>>
    ): Boolean

    /**
     * Same shape as oOO0oO and oOoooOO0, plus a flags Int placed just before the callback.
     */
    override external fun ooooo000(
        context: Context,
        model: Any?,
        width: Int,
        height: Int,
        flags: Int,
        callback: Consumer2<StateSnapshot<Bitmap?>>
    ): Boolean

    /**
     * Because configure uses in-projections, any Function2 whose parameters accept
     * oOooOOOO_2<Drawable> or a supertype fits here, including the three Drawable callback classes
     * below.
     */
    private external fun oo0ooOoo(
        view: ImageView,
        model: Any?,
        configure: Function2<in oOooOOOO_2<Drawable>, in oOooOOOO_2<Drawable>, Unit>
    )

    /**
     * This is the Bitmap counterpart of oo0ooOoo. It also takes the caller's callback, which has
     * the same type BitmapTarget stores.
     */
    private external fun ooOo0oo0(
        context: Context,
        model: Any?,
        callback: Consumer2<StateSnapshot<Bitmap?>>,
        configure: Function2<in oOooOOOO_2<Bitmap>, in oOooOOOO_2<Bitmap>, Unit>
    )

    /**
     * The request is star-projected, so Drawable and Bitmap requests are both accepted. Its width,
     * height, quality and extra parameters mirror DrawableSizeCallback's fields.
     */
    private external fun O000(request: oOooOOOO_2<*>, width: Int, height: Int, quality: Int, extra: Int)

    class DrawableLoadCallback(
        @JvmField val imageLoader: ImageLoader,
        @JvmField val width: Int,
        @JvmField val height: Int,
        @JvmField val depth: Int,
        @JvmField val quality: Int
    ) : Lambda<Unit>(2), Function2<oOooOOOO_2<Drawable>, oOooOOOO_2<Drawable>, Unit> {
        override fun invoke(request: oOooOOOO_2<Drawable>, snapshot: oOooOOOO_2<Drawable>) {
            oO0Ooo(request, snapshot)
        }

        external fun oO0Ooo(request: oOooOOOO_2<Drawable>, snapshot: oOooOOOO_2<Drawable>)

        companion object {
            init {
                // native-side setup of this class
                I6573.classes3Init0(1113)
            }
        }
    }

    /**
     * Matches DrawableLoadCallback except for its fields: it holds extra where that class holds
     * depth, and the order differs.
     */
    class DrawableSizeCallback(
        @JvmField val imageLoader: ImageLoader,
        @JvmField val width: Int,
        @JvmField val height: Int,
        @JvmField val quality: Int,
        @JvmField val extra: Int
    ) : Lambda<Unit>(2), Function2<oOooOOOO_2<Drawable>, oOooOOOO_2<Drawable>, Unit> {
        override fun invoke(request: oOooOOOO_2<Drawable>, snapshot: oOooOOOO_2<Drawable>) {
            oO0Ooo(request, snapshot)
        }

        external fun oO0Ooo(request: oOooOOOO_2<Drawable>, snapshot: oOooOOOO_2<Drawable>)

        companion object {
            init {
                // native-side setup of this class
                I6573.classes3Init0(609)
            }
        }
    }

    /**
     * This is the only Drawable callback that holds quality, extra and depth together, in that
     * order after height.
     */
    class DrawableRequestCallback(
        @JvmField val imageLoader: ImageLoader,
        @JvmField val width: Int,
        @JvmField val height: Int,
        @JvmField val quality: Int,
        @JvmField val extra: Int,
        @JvmField val depth: Int
    ) : Lambda<Unit>(2), Function2<oOooOOOO_2<Drawable>, oOooOOOO_2<Drawable>, Unit> {
        override fun invoke(request: oOooOOOO_2<Drawable>, snapshot: oOooOOOO_2<Drawable>) {
            oO0Ooo(request, snapshot)
        }

        external fun oO0Ooo(request: oOooOOOO_2<Drawable>, snapshot: oOooOOOO_2<Drawable>)

        companion object {
            init {
                // native-side setup of this class
                I6573.classes3Init0(601)
            }
        }
    }

    /**
     * The Bitmap callbacks hold no ImageLoader reference, only sizes. This one adds depth to width
     * and height.
     */
    class BitmapSizeCallback(
        @JvmField val width: Int,
        @JvmField val height: Int,
        @JvmField val depth: Int
    ) : Lambda<Unit>(2), Function2<oOooOOOO_2<Bitmap>, oOooOOOO_2<Bitmap>, Unit> {
        override fun invoke(request: oOooOOOO_2<Bitmap>, snapshot: oOooOOOO_2<Bitmap>) {
            oO0Ooo(request, snapshot)
        }

        external fun oO0Ooo(request: oOooOOOO_2<Bitmap>, snapshot: oOooOOOO_2<Bitmap>)

        companion object {
            init {
                // native-side setup of this class
                I6573.classes3Init0(633)
            }
        }
    }

    /**
     * Has the same fields as BitmapResizeCallback. The two differ only in their native oO0Ooo and
     * their static init number.
     */
    class BitmapScaleCallback(
        @JvmField val width: Int,
        @JvmField val height: Int
    ) : Lambda<Unit>(2), Function2<oOooOOOO_2<Bitmap>, oOooOOOO_2<Bitmap>, Unit> {
        override fun invoke(request: oOooOOOO_2<Bitmap>, snapshot: oOooOOOO_2<Bitmap>) {
            oO0Ooo(request, snapshot)
        }

        external fun oO0Ooo(request: oOooOOOO_2<Bitmap>, snapshot: oOooOOOO_2<Bitmap>)

        companion object {
            init {
                // native-side setup of this class
                I6573.classes3Init0(1150)
            }
        }
    }

    class BitmapResizeCallback(
        @JvmField val width: Int,
        @JvmField val height: Int
    ) : Lambda<Unit>(2), Function2<oOooOOOO_2<Bitmap>, oOooOOOO_2<Bitmap>, Unit> {
        override fun invoke(request: oOooOOOO_2<Bitmap>, snapshot: oOooOOOO_2<Bitmap>) {
            oO0Ooo(request, snapshot)
        }

        external fun oO0Ooo(request: oOooOOOO_2<Bitmap>, snapshot: oOooOOOO_2<Bitmap>)

        companion object {
            init {
                // native-side setup of this class
                I6573.classes3Init0(1037)
            }
        }
    }

    /**
     * The caller's Consumer2 is kept as a public field. The three overrides take an error
     * drawable, a loaded resource with an optional transition, and a placeholder. All three are
     * native, and each may receive null.
     */
    class BitmapTarget(
        @JvmField val callback: Consumer2<StateSnapshot<Bitmap?>>
    ) : oo0ooOoo_2<Bitmap>() {
        override external fun O000(error: Drawable?)
        override external fun oO0OO(resource: Bitmap?, transition: ooOo0oo0_2<in Bitmap>?)
        override external fun ooOo0000(placeholder: Drawable?)

        companion object {
            init {
                // native-side setup of this class
                I6573.classes3Init0(1162)
            }
        }
    }

    /**
     * Runs once, when ImageLoader itself is initialized. Nested classes are separate JVM classes,
     * so each one runs its own init only when it is first used.
     */
    companion object {
        init {
            // native-side setup of this class
            I6573.classes3Init0(715)
        }
    }
}

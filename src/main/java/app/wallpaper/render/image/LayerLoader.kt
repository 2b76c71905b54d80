package app.wallpaper.render.image

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.support.util.I6573
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlin.jvm.internal.Ref

class LayerLoader {

    class BitmapCallback : (Bitmap) -> Unit {

        companion object {
            init {
                I6573.classes3Init0(1702)
            }
        }

        private val name: String
        private val tag: String
        private val key: LayerKey
        private val images: Ref.ObjectRef<ArrayList<LayerImage>>

        constructor(
            name: String,
            images: Ref.ObjectRef<ArrayList<LayerImage>>,
            tag: String,
            key: LayerKey
        ) {
            this.name = name
            this.images = images
            this.tag = tag
            this.key = key
        }

        override fun invoke(bitmap: Bitmap) {
            oO0Ooo(bitmap)
        }

        external fun oO0Ooo(bitmap: Bitmap)
    }

    class BitmapTarget : CustomTarget<Bitmap> {
        companion object {
            init {
                I6573.classes3Init0(1007)
            }
        }

        private val callback: (Bitmap) -> Unit

        constructor(callback: (Bitmap) -> Unit) : super() {
            this.callback = callback
        }

        override external fun onLoadCleared(placeholder: Drawable?)

        override external fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?)
    }

    sealed class LayerKey
}

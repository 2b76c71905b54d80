/*
 * Supplies Glide's app-wide module. Glide calls applyOptions with its GlideBuilder before building
 * its instance, and registerComponents to add loaders to the Registry. Both bodies are native.
 */
package app.binding.request

import android.content.Context
import android.support.util.I6573
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.module.AppGlideModule

class ModuleRegistry : AppGlideModule() {
    companion object {
        init {
            I6573.classes2Init0(231)
            I6573.classes2Init0(287)
        }
        /**
         * Starts null. The two static natives take and return this same nullable type.
         */
        private var module: AppGlideModule? = null

        @JvmStatic
        external fun oO0Ooo(): AppGlideModule?

        @JvmStatic
        external fun oo0ooOoo(module: AppGlideModule?)
    }
    external override fun registerComponents(
        context: Context,
        glide: Glide,
        registry: Registry
    )

    external override fun applyOptions(context: Context, builder: GlideBuilder)
}

/*
 * Subclasses Resources by copying the assets, display metrics and configuration of a given
 * instance, so every other lookup behaves like that instance. The three raw-resource open methods
 * call the platform versions and catch NotFoundException, which means any caller has to null-check
 * the returned stream or descriptor.
 */
package app.config.router

import android.content.res.AssetFileDescriptor
import android.content.res.Resources
import android.util.TypedValue
import app.binding.mapper.logging.LogManager
import java.io.InputStream

// Raw resources that cannot be found are returned as null instead of throwing.
class ResourcesWrapper(resources: Resources) :
    Resources(resources.assets, resources.displayMetrics, resources.configuration) {

    /**
     * Gives a descriptor that can be used to stream the resource, or null when the id does not
     * resolve.
     */
    override fun openRawResourceFd(id: Int): AssetFileDescriptor? {
        return try {
            super.openRawResourceFd(id)
        } catch (e: NotFoundException) {
            null
        }
    }

    /**
     * The TypedValue overload is covered too, so both stream-opening paths give the same null
     * result.
     */
    override fun openRawResource(id: Int, value: TypedValue): InputStream? {
        return try {
            super.openRawResource(id, value)
        } catch (e: NotFoundException) {
            null
        }
    }

    override fun openRawResource(id: Int): InputStream? {
        return try {
            super.openRawResource(id)
        } catch (e: NotFoundException) {
            null
        }
    }

    private fun getAssetLoader(): LogManager.Logger2 {
        return LogManager.get().getSpecifyReference(
            byteArrayOf(
                40, 29, 46, 23, 80, 15, 9, 45, 90, 67, 22, 79, 15, 9, 19, 24, 18
            )
        )
    }
}

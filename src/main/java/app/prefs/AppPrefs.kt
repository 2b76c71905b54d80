/*
 * A PrefsApi that is also a SharedValue<PrefsApi>, with every storage method and the createValue
 * hook implemented as JNI externals. Callers use it as an ordinary PrefsApi: the primitive and
 * String getters take a default, while getBytes, getSerializable and getParcelable return a
 * nullable result instead. The companion registers the class with the native runtime at
 * initialization, then sets up the lazy instance and storeTag.
 */
package app.prefs

import android.os.Parcelable
import android.support.util.I6573
import app.image.source.SharedValue
import app.util.text.codec.strings.StringDecoder
import java.io.Serializable

/**
 * Shared [PrefsApi] instance that forwards to the value from [createValue].
 */
class AppPrefs :
    SharedValue<PrefsApi>(), PrefsApi {

    override external fun putInt(key: String, value: Int)

    override external fun putFloat(key: String, value: Float)

    override external fun putBytes(key: String, value: ByteArray)

    override external fun remove(key: String)

    override external fun putDouble(key: String, value: Double)

    override external fun putSerializable(key: String, value: Serializable)

    /**
     * The Class token is needed because T is erased at runtime, so the implementation cannot
     * otherwise know which type to return.
     */
    override external fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T?

    override external fun getString(key: String, default: String): String

    override external fun putString(key: String, value: String)

    override external fun putBoolean(key: String, value: Boolean)

    override external fun getBytes(key: String): ByteArray?

    override external fun getFloat(key: String, default: Float): Float

    override external fun getLong(key: String, default: Long): Long

    override external fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T?

    override external fun putParcelable(key: String, value: Parcelable)

    /**
     * Overrides the SharedValue hook that supplies the held PrefsApi.
     */
    override external fun createValue(): PrefsApi

    override external fun getBoolean(key: String, default: Boolean): Boolean

    override external fun getInt(key: String, default: Int): Int

    override external fun getDouble(key: String, default: Double): Double

    override external fun putLong(key: String, value: Long)

    override external fun clear()

    companion object {

        init {
            // Registers this class with the native runtime.
            I6573.classes3Init0(1661)
        }

        private val instanceLazy: Lazy<AppPrefs> = lazy {
            AppPrefs()
        }

        @JvmField
        val storeTag: String = StringDecoder.decode(byteArrayOf(), 89)

        private external fun oO0Ooo(): AppPrefs

        // @JvmStatic adds a static AppPrefs.ooOo0oo0() so Java code can call it without going
        // through Companion.
        @JvmStatic
        external fun ooOo0oo0(): AppPrefs
    }
}

/*
 * A PrefsApi over one named SharedPreferences file, with all reads and writes in JNI methods. The
 * file is opened lazily from LibraryContext.CONTEXT under prefsName, and editorLazy holds one
 * Editor obtained through ooooo000(). The companion registers the class with the native runtime
 * before prefsName and keyPrefix are initialized.
 */
package app.prefs

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.os.Parcelable
import android.support.util.I6573
import app.util.text.codec.strings.StringDecoder
import com.guard.text.codec.StringCipher
import java.io.Serializable

/**
 * SharedPreferences-backed implementation of [PrefsApi].
 */
class SharedPrefsStore : PrefsApi {

    /**
     * Opened on first access rather than at construction, so building a store does not touch the
     * context, and later reads reuse the same SharedPreferences.
     */
    private val prefsLazy: Lazy<SharedPreferences> = lazy {
        LibraryContext.CONTEXT.getSharedPreferences(
            prefsName,
            Context.MODE_MULTI_PROCESS
        )
    }

    /**
     * edit() returns a new Editor on every call, so caching one lets successive puts accumulate in
     * it. They persist only once commit() or apply() is called on it.
     */
    private val editorLazy: Lazy<SharedPreferences.Editor> = lazy { ooooo000().edit() }

    private external fun o0o0OO0(): SharedPreferences.Editor

    private external fun ooooo000(): SharedPreferences

    override external fun putInt(key: String, value: Int)

    override external fun putFloat(key: String, value: Float)

    /**
     * SharedPreferences holds only strings, string sets, ints, longs, floats and booleans, so byte
     * arrays, doubles and Serializable or Parcelable values must be stored in a converted form.
     */
    override external fun putBytes(key: String, value: ByteArray)

    override external fun remove(key: String)

    override external fun putDouble(key: String, value: Double)

    override external fun putSerializable(key: String, value: Serializable)

    override external fun <T : Serializable> getSerializable(key: String, clazz: Class<T>): T?

    override external fun getString(key: String, default: String): String

    override external fun putString(key: String, value: String)

    override external fun putBoolean(key: String, value: Boolean)

    override external fun getBytes(key: String): ByteArray?

    override external fun getFloat(key: String, default: Float): Float

    override external fun getLong(key: String, default: Long): Long

    override external fun <T : Parcelable> getParcelable(key: String, clazz: Class<T>): T?

    override external fun putParcelable(key: String, value: Parcelable)

    override external fun getBoolean(key: String, default: Boolean): Boolean

    override external fun getInt(key: String, default: Int): Int

    override external fun getDouble(key: String, default: Double): Double

    override external fun putLong(key: String, value: Long)

    override external fun clear()

    companion object {

        init {
            // Registers this class with the native runtime.
            I6573.classes3Init0(1753)
        }

        @JvmField
        val prefsName: String = StringDecoder.decode(byteArrayOf(), 213)

        private val keyPrefix: String = StringCipher.decode(byteArrayOf(), 197)
    }
}

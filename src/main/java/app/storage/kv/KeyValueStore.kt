/*
 * Every getter takes the value to use for a missing key and returns a non-null type.
 */
package app.storage.kv

/** A string, int and boolean store by key, served by MMKV or by SharedPreferences. */
interface KeyValueStore {
    fun getString(key: String, defValue: String): String

    fun getInt(key: String, defValue: Int): Int

    fun getBoolean(key: String, defValue: Boolean): Boolean

    fun putString(key: String, value: String)

    fun putInt(key: String, value: Int)

    fun putBoolean(key: String, value: Boolean)
}

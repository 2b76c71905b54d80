/*
 * Reads and writes single values in the private SharedPreferences file app-prefs, opened lazily
 * from the Application held by ColorParser. Reads pass the caller's default straight through.
 * Every write goes through edit, which takes a fresh editor and commits it asynchronously with
 * apply. putValue picks a typed setter from the value's runtime type and falls back to a string or
 * to Gson JSON, so such values can only be read back with readString.
 */
package app.kv.store

import android.content.Context
import android.content.SharedPreferences
import app.ui.gradient.ColorParser
import com.google.gson.Gson

/**
 * Key-value store on top of SharedPreferences.
 */
object PrefsStore {
    /**
     * Deferred so that ColorParser.application, a lateinit, only has to be set before the first
     * read or write; touching it earlier throws.
     */
    private val prefsLazy = lazy {
        ColorParser.application
            .getSharedPreferences("app-prefs", Context.MODE_PRIVATE)
    }

    /**
     * A new Gson instance is built on every access.
     */
    private val gson: Gson
        get() = Gson()

    private val prefs: SharedPreferences
        get() = prefsLazy.value

    /**
     * Each access returns a new editor, so changes made through separate reads of this property
     * are not combined.
     */
    private val editor: SharedPreferences.Editor
        get() = prefs.edit()

    fun readString(key: String): String? = prefs.getString(key, null)

    fun readStringOr(key: String, defaultValue: String): String =
        prefs.getString(key, defaultValue) ?: defaultValue

    fun readInt(key: String, defaultValue: Int): Int =
        prefs.getInt(key, defaultValue)

    fun readIntOrZero(key: String, defaultValue: Int = 0): Int =
        readInt(key, defaultValue)

    fun readLong(key: String, defaultValue: Long): Long =
        prefs.getLong(key, defaultValue)

    fun readLongOrZero(key: String, defaultValue: Long = 0L): Long =
        readLong(key, defaultValue)

    fun readBoolean(key: String, defaultValue: Boolean): Boolean =
        prefs.getBoolean(key, defaultValue)

    fun readBooleanOrFalse(key: String, defaultValue: Boolean = false): Boolean =
        readBoolean(key, defaultValue)

    private fun edit(block: SharedPreferences.Editor.() -> Unit) {
        editor.apply(block).apply()
    }

    fun putValue(key: String, value: Any?): String {
        edit {
            when (value) {
                // Int, Long and Boolean are matched before Number, so only other numbers such as
                // Float or Double become strings, for example 1.5f is stored as "1.5"; putString
                // with null removes the key.
                null -> putString(key, null)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Boolean -> putBoolean(key, value)
                is String,
                is Number,
                -> putString(key, value.toString())
                else -> putString(key, gson.toJson(value))
            }
        }
        return key
    }


    fun delete(key: String): Boolean {
        edit { remove(key) }
        // apply updates the in-memory map at once, so contains already reflects the removal before
        // the disk write finishes.
        return !prefs.contains(key)
    }
}

/*
 * Wraps one SharedPreferences file named handler, opened on first use through ColorParser's
 * application. Reads pass the caller's defaults straight through, and each write opens its own
 * editor and applies it.
 */
package app.storage.kv

import android.content.Context
import android.content.SharedPreferences
import app.ui.gradient.ColorParser

/** The [KeyValueStore] that [DefaultStore] falls back to when MMKV is not there: SharedPreferences. */
class NewPreferenceStore : KeyValueStore {
    /**
     * lazy defers opening the file until the first read or write, so the application must be set
     * by then; Kotlin's default lazy is synchronized.
     */
    private val prefs: SharedPreferences by lazy {
        ColorParser.application.getSharedPreferences("handler", Context.MODE_PRIVATE)
    }

    /**
     * The elvis fallback covers getString's nullable platform result and keeps the return type
     * non-null.
     */
    override fun getString(key: String, defValue: String): String = prefs.getString(key, defValue) ?: defValue

    override fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    override fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    override fun putString(key: String, value: String) {
        // apply() updates memory at once and writes to disk in the background, reporting no
        // failure to the caller.
        prefs.edit().putString(key, value).apply()
    }

    override fun putInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }

    override fun putBoolean(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }
}

/*
 * Backs KeyValueStore with a single MMKV instance under ID handler in single-process mode, opened
 * on the first read or write rather than at construction.
 */
package app.storage.kv

import app.util.strings.codec.runtime.StringDecoder
import com.tencent.mmkv.MMKV

class MmkvStore : KeyValueStore {
    /**
     * MMKV has to be initialized by the app before this first runs.
     */
    private val lazyMmkv = lazy {
        MMKV.mmkvWithID("handler", MMKV.SINGLE_PROCESS_MODE)
    }

    private val mmkv
        get() = lazyMmkv.value

    override fun getString(key: String, defValue: String): String {
        // getString may return null, so a missing value falls back to defValue.
        return mmkv.getString(key, defValue) ?: defValue
    }

    override fun getInt(key: String, defValue: Int): Int {
        return mmkv.getInt(key, defValue)
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return mmkv.getBoolean(key, defValue)
    }

    override fun putString(key: String, value: String) {
        mmkv.putString(key, value)
    }

    override fun putInt(key: String, value: Int) {
        mmkv.putInt(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        mmkv.putBoolean(key, value)
    }

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 210)
        }
    }
}

/*
 * Exposes one process-wide KeyValueStore that forwards every read and write to a backend picked on
 * first use.
 */
package app.storage.kv

import com.guard.strings.codec.StringDecoder

class DefaultStore : KeyValueStore {
    companion object {
        @JvmField
        val instance = lazy {
            DefaultStore()
        }

        init {
            StringDecoder.decodeString(byteArrayOf(), 47)
        }

        @JvmStatic
        fun getInstance() = instance.value
    }

    /**
     * Class.forName probes for a class; if it loads, MmkvStore is used, and any Exception falls
     * back to NewPreferenceStore. The choice stays fixed for this instance's lifetime.
     */
    private val store: KeyValueStore by lazy {
        try {
            Class.forName(StringDecoder.decodeString(byteArrayOf(16, 20, -44, -63, -99), 47))
            MmkvStore()
        }catch (ex:Exception){
            NewPreferenceStore()
        }
    }

    override fun getString(key: String, defValue: String): String {
        return store.getString(key, defValue)
    }

    override fun getInt(key: String, defValue: Int): Int {
        return store.getInt(key, defValue)
    }

    override fun getBoolean(key: String, defValue: Boolean): Boolean {
        return store.getBoolean(key, defValue)
    }

    override fun putString(key: String, value: String) {
        store.putString(key, value)
    }

    override fun putInt(key: String, value: Int) {
        store.putInt(key, value)
    }

    override fun putBoolean(key: String, value: Boolean) {
        store.putBoolean(key, value)
    }
}

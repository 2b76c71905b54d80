/*
 * default() builds a new, empty item on every call, and @JvmStatic lets Java code call it without
 * going through Companion.
 */
package app.main.storage.data.entity

/** The item that StorageManager keeps as JSON in MMKV; default() is what it reads when none is stored. */
class StorageItem {
    companion object {
        @JvmStatic
        fun default(): StorageItem = StorageItem()
    }
}

package app.ui.list2

import android.support.util.I6573

data class ListItem(val id: Int, val name: String) {
    companion object {
        init {
            // registers the native methods of this class
            I6573.classes3Init0(1999)
        }
    }
}

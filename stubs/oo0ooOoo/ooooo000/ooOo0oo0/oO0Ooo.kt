/* Stand-in for the app protector's hidden-string decoder, reached under three nested names: it decodes nothing
   and returns text made from the hash of the outer class's full name (one decoder under all its names) and
   its arguments, so that different keys and classes give different text. */
package oo0ooOoo.ooooo000.ooOo0oo0

class oO0Ooo {
    object oO0Ooo {
        @JvmStatic
        fun oO0Ooo(data: ByteArray, key: Int): String =
            oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo::class.java.name.hashCode().toString() + ":" + key + ":" + data.contentHashCode()

        object oO0Ooo {
            @JvmStatic
            fun oO0Ooo(data: ByteArray, key: Int): String =
                oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo::class.java.name.hashCode().toString() + ":" + key + ":" + data.contentHashCode()
        }
    }
}

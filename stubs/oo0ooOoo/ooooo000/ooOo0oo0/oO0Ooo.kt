/* Stand-in for the app protector's hidden-string decoder, reached under three nested names: it decodes
   nothing and returns text made from its arguments alone, so that different keys give different text. */
package oo0ooOoo.ooooo000.ooOo0oo0

class oO0Ooo {
    object oO0Ooo {
        @JvmStatic
        fun oO0Ooo(data: ByteArray, key: Int): String = key.toString() + ":" + data.contentHashCode()

        object oO0Ooo {
            @JvmStatic
            fun oO0Ooo(data: ByteArray, key: Int): String = key.toString() + ":" + data.contentHashCode()
        }
    }
}

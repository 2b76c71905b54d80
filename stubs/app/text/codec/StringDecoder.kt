/* Stand-in for the app protector's hidden-string decoder, reached under two nested names: it decodes
   nothing and returns text made from its arguments alone, so that different keys give different text. */
package app.text.codec

class StringDecoder {
    object StringDecoder {
        object StringDecoder {
            @JvmStatic
            fun decodeString(data: ByteArray, key: Int): String = key.toString() + ":" + data.contentHashCode()
        }
    }

    companion object {
        @JvmStatic
        fun decodeString(data: ByteArray, key: Int): String = key.toString() + ":" + data.contentHashCode()
    }
}

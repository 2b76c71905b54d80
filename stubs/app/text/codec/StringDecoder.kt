/* Stand-in for the app protector's hidden-string decoder, reached under two nested names: it decodes nothing
   and returns text made from the hash of the outer class's full name (one decoder under all its names) and
   its arguments, so that different keys and classes give different text. */
package app.text.codec

class StringDecoder {
    object StringDecoder {
        object StringDecoder {
            @JvmStatic
            fun decodeString(data: ByteArray, key: Int): String =
                app.text.codec.StringDecoder::class.java.name.hashCode().toString() + ":" + key + ":" + data.contentHashCode()
        }
    }

    companion object {
        @JvmStatic
        fun decodeString(data: ByteArray, key: Int): String =
            app.text.codec.StringDecoder::class.java.name.hashCode().toString() + ":" + key + ":" + data.contentHashCode()
    }
}

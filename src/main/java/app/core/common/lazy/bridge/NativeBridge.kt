package app.core.common.lazy.bridge

/** Bridge to the app's native runtime for the common request parameters. */
object NativeBridge {
    /** A common request parameter, read from the native runtime. */
    @JvmStatic
    external fun initBridge(): String
}

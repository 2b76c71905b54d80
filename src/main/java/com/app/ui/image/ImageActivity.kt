package com.app.ui.image

import android.os.Bundle
import android.support.util.I6573
import androidx.appcompat.app.AppCompatActivity
import com.common.util.text.StringDecoder
import kotlin.coroutines.Continuation
import lib.media.image.request.model.ImageSource
import lib.session.log.data.model.entry.core.Logger2
import lib.text.codec.cipher.core.StringCipher

class ImageActivity : AppCompatActivity() {
    companion object {
        init {
            I6573.classes3Init0(1552)
        }

        @JvmField
        val KEY_TITLE: String = StringDecoder.decode(byteArrayOf(), 70)

        @JvmField
        val KEY_PATH: String = StringDecoder.decode(byteArrayOf(), 55)

        @JvmField
        val KEY_LABEL: String = StringCipher.decode(byteArrayOf(), 49)

        @JvmField
        val KEY_CACHE: String = StringCipher.decode(byteArrayOf(), 207)

        @JvmField
        val KEY_SESSION: String = StringCipher.decode(byteArrayOf(), 233)

        @JvmField
        val KEY_ENABLED: String = StringDecoder.decode(byteArrayOf(), 212)

        @JvmField
        val KEY_BACKGROUND: String = StringCipher.decode(byteArrayOf(), 80)

        @JvmField
        val KEY_PREVIEW: String = StringCipher.decode(byteArrayOf(), 66)
    }

    private val titleText: String by lazy(TitleTextInitializer())
    val isEnabled: Boolean by lazy(EnabledInitializer())
    private val labelText: String by lazy(LabelTextInitializer())
    private val cacheDirectory: String by lazy(CacheDirectoryInitializer())
    private val sessionKey: String by lazy(SessionKeyInitializer())
    private val backgroundKey: String by lazy(BackgroundKeyInitializer())

    // Method bodies are provided by native code.
    private external fun createSession(): Logger2

    public external override fun onCreate(savedInstanceState: Bundle?)

    external fun loadImage(continuation: Continuation<Unit>): Any?

    private external fun refresh()

    private external fun saveImage(path: String, source: ImageSource, continuation: Continuation<Unit>): Any?

    // Lazy initializers whose bodies are provided by native code.
    private class TitleTextInitializer : () -> String {
        companion object {
            init {
                I6573.classes3Init0(2049)
            }
        }

        external override fun invoke(): String
    }

    private class EnabledInitializer : () -> Boolean {
        companion object {
            init {
                I6573.classes3Init0(784)
            }
        }

        external override fun invoke(): Boolean
    }

    private class LabelTextInitializer : () -> String {
        companion object {
            init {
                I6573.classes3Init0(1478)
            }
        }

        external override fun invoke(): String
    }

    private class CacheDirectoryInitializer : () -> String {
        companion object {
            init {
                I6573.classes3Init0(1671)
            }
        }

        external override fun invoke(): String
    }

    private class SessionKeyInitializer : () -> String {
        companion object {
            init {
                I6573.classes3Init0(23)
            }
        }

        external override fun invoke(): String
    }

    private class BackgroundKeyInitializer : () -> String {
        companion object {
            init {
                I6573.classes3Init0(1594)
            }
        }

        external override fun invoke(): String
    }
}

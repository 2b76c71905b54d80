/*
 * Singleton that issues playback commands such as pause, seek, volume, source, URL, speed, repeat
 * mode, stop and audio release. Each body is native. Most commands declare ControlException.
 * sendIntent, resetPlayer and the two suspend waits do not declare it.
 */
package app.session.fetch

import android.support.util.I6573
import app.config.behavior.model.BehaviorConfig
import app.session.fetch.error.ControlException
import com.stringguard.runtime.decode.StringDecoder

/**
 * 播放控制
 */
object PlaybackController {

    init {
        // Registers the native method bodies of this class.
        I6573.classes3Init0(1748)
    }

    /**
     * tag is set after the init block above, because Kotlin runs initializers in source order.
     */
    private val tag = StringDecoder.decodeString(byteArrayOf(), 5)

    external fun sendIntent(config: BehaviorConfig)

    @Throws(ControlException::class)
    external fun pausePlayback()

    @Throws(ControlException::class)
    external fun seekTo(position: Int)

    @Throws(ControlException::class)
    external fun setVolume(volume: Int)

    @Throws(ControlException::class)
    external fun setSource(source: String)

    @Throws(ControlException::class)
    external fun setPosition(position: Int)

    @Throws(ControlException::class)
    external fun stopPlayback()

    external fun resetPlayer()

    @Throws(ControlException::class)
    external fun setUrl(url: String)

    @Throws(ControlException::class)
    external fun releaseAudio()

    @Throws(ControlException::class)
    external fun setSpeed(speed: Int)

    @Throws(ControlException::class)
    external fun setRepeatMode(mode: Int)

    /**
     * These suspend functions can only be called from a coroutine.
     */
    external suspend fun awaitPrepared()

    external suspend fun awaitStopped()

}

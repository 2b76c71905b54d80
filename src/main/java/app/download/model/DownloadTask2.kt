/*
 * Holds a download's url and a set of private mutable fields, while every method, including
 * equals, hashCode and toString, is external and runs in native code. No Kotlin code in the class
 * reads or writes these fields. The companion's static setup has to run before any native method
 * can be called, and class initialization ensures that order.
 */
package app.download.model

import android.support.util.I6573
import androidx.lifecycle.LifecycleOwner
import app.ads.loader.view.core.AdViewBase
import ui.overlay.model.OverlayData

/**
 * Only url is required and fixed; the other four parameters default to null or zero and are var,
 * so they can change after construction.
 */
class DownloadTask2(
    private val url: String,
    private var maxPriority: LifecycleOwner? = null,
    private var minPriority: AdViewBase? = null,
    private var status: Long = 0L,
    private var retryCount: Int = 0
) {

    private var priority: Int = 0

    private var headersMap: HashMap<String, String>? = null
    private var attempts: Int = 0
    private var offset: Int = 0

    private var progress: OverlayData? = null
    private var startInterval: AdViewBase? = null
    private var retryInterval: AdViewBase? = null
    private var timeout: AdViewBase? = null
    private var tag: String = ""

    external fun O000(): Long

    external fun O0OO0OO(value: Int)

    /**
     * The native equals and hashCode must agree: two equal instances need the same hash, or
     * HashMap and HashSet lookups fail, so change both together.
     */
    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int

    external fun o000Oooo(): Int

    external fun o0O00O0O(value: AdViewBase?)

    external fun o0O0O0o0(): OverlayData?

    external fun o0o00(): AdViewBase?

    external fun o0o0OO0(): String

    external fun oO0OO(): Int

    external fun oO0Ooo(): String

    external fun oO0o0OOO(key: String, value: String)

    external fun oO0o0o0o(): LifecycleOwner?

    external fun oO0oo00o(value: AdViewBase?)

    external fun oO0oo0O(): String

    external fun oOO0oO(value: String)

    external fun oOOOO00o(): Int

    external fun oOOOo0Oo(): AdViewBase?

    external fun oOOoo0OO(): AdViewBase?

    external fun oOo000O0(value: OverlayData?)

    external fun oOoOO0OO(): Long

    external fun oOooOOOO(): HashMap<String, String>?

    external fun oOoooOO0(): Int

    external fun oo000ooO(): AdViewBase?

    external fun oo00OoO(value: Int)

    external fun oo0OOo0o(owner: LifecycleOwner?)

    external fun oo0oOO0(value: AdViewBase?)

    external fun oo0ooOoo(): AdViewBase?

    external fun ooO0Oo0o(value: Int)

    external fun ooOO0Oo(): Int

    external fun ooOOoOo0(value: AdViewBase?)

    external fun ooOo0oo0(): LifecycleOwner?

    external fun oooO0000(headers: HashMap<String, String>?)

    external fun oooOoo0o(value: Long)

    external fun oooo0O0(value: Int)

    /**
     * Each parameter defaults to this instance's constructor value, so a call names only what
     * differs; ooooo000(status = 5L) keeps the same url.
     */
    external fun ooooo000(
        url: String = this.url,
        maxPriority: LifecycleOwner? = this.maxPriority,
        minPriority: AdViewBase? = this.minPriority,
        status: Long = this.status,
        retryCount: Int = this.retryCount
    ): DownloadTask2

    external override fun toString(): String

    companion object {

        // Registers the native implementations of this class.
        init {
            // This runs once, when the class is first initialized, which is before any instance
            // call; an external method left unlinked throws UnsatisfiedLinkError.
            I6573.classes3Init0(24)
        }
    }
}

/*
 * Holds a set of suspend handlers that take a DownloadTask2, keyed by LifecycleEvent, together
 * with a key, a view, an active flag, a weakly held LifecycleOwner and an ObserverEntry. Native
 * methods carry all logic beyond field setup. A request can only be made through the nested
 * Builder, whose constructor creates it and stores the owner before any builder method can run.
 * Most Builder methods take a handler and return the Builder, so calls can be chained.
 */
package app.ads.binding.request.callback

import android.content.Context
import android.support.util.I6573
import androidx.lifecycle.LifecycleOwner
import app.download.model.DownloadTask2
import app.ads.loader.view.overlay.ObserverEntry
import app.ads.loader.view.core.AdViewBase
import app.util.text.codec.cipher.StringCipher
import java.lang.ref.WeakReference
import java.util.EnumMap

/**
 * 생명주기 이벤트별 콜백([LifecycleEvent] -> suspend 핸들러)을 다운로드 작업에 전달하는 요청 객체.
 * 인스턴스는 [Builder] 로만 만들며, 동작 대부분은 네이티브로 구현되어 있다.
 */
class AdRequest private constructor() {

    private var key: String? = null
    private var view: AdViewBase? = null
    private var active: Boolean = false
    private var ownerRef: WeakReference<LifecycleOwner>? = null                  // 생명주기 소유자(약한 참조). Builder 생성자가 채운다
    private var observer: ObserverEntry? = null
    /**
     * No Kotlin line here assigns this, so it stays null unless native code sets it.
     */
    private var handlers: EnumMap<LifecycleEvent, suspend (DownloadTask2) -> Unit>? = null

    private var ready: Boolean = false
    /**
     * Has the same map type as handlers; like ready, it keeps its default unless native code
     * changes it.
     */
    private var pendingHandlers: EnumMap<LifecycleEvent, suspend (DownloadTask2) -> Unit>? = null

    // ── 네이티브 구현 ──
    private external fun getContext(): Context

    private external fun o0O0O0o0(model: String, event: LifecycleEvent, task: DownloadTask2)

    private external fun o0o00()

    /**
     * Returns a map with the same key and value types as handlers.
     */
    private external fun oO0o0o0o(): EnumMap<LifecycleEvent, suspend (DownloadTask2) -> Unit>

    private external fun oO0oo0O()

    private external fun oOOOO00o()

    private external fun oOoooOO0(): Boolean

    private external fun oo000ooO(): EnumMap<LifecycleEvent, suspend (DownloadTask2) -> Unit>

    /* ─────────────── Builder ─────────────── */
    /** [LifecycleOwner] 를 받아 [AdRequest] 를 조립한다. 메서드 본체는 네이티브다. */
    open class Builder(owner: LifecycleOwner) {
        // Initializers and init blocks run in declaration order, so this must stay above the init
        // block, which dereferences it.
        private val request = AdRequest()

        // The Builder keeps no strong field for owner, so only this weak reference ties the
        // request to it.
        init {
            /* 필수값 */
            request.ownerRef = WeakReference(owner)
        }

        // Created on first access only; by default, lazy synchronizes that first creation.
        private val handlers: EnumMap<LifecycleEvent, suspend (DownloadTask2) -> Unit> by lazy {
            EnumMap<LifecycleEvent, suspend (DownloadTask2) -> Unit>(LifecycleEvent::class.java)
        }

        // Keys of an EnumMap iterate in LifecycleEvent declaration order.
        private val defaults: EnumMap<LifecycleEvent, suspend (DownloadTask2) -> Unit> by lazy {
            EnumMap<LifecycleEvent, suspend (DownloadTask2) -> Unit>(LifecycleEvent::class.java)
        }

        /** 이벤트 콜백 등록. */
        private external fun oOoOO0OO(
            event: LifecycleEvent,
            sticky: Boolean = false,
            handler: suspend (DownloadTask2) -> Unit
        ): Builder

        // Returns Unit, unlike the handler setters, so it cannot be chained.
        external fun O000(value: String)

        external fun o000Oooo(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun o0O00O0O(view: AdViewBase): Builder

        external fun o0O0O0o0(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun o0o00(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun o0o0OO0(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun oO0OO(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun oO0Ooo(active: Boolean): Builder

        external fun oO0o0o0o(handler: suspend (DownloadTask2) -> Unit): Builder

        // Takes the same types as the request's key and observer fields, and also returns Unit.
        external fun oO0oo00o(key: String, observer: ObserverEntry)

        external fun oO0oo0O(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun oOOOO00o(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun oOOOo0Oo(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun oOOoo0OO(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun oOooOOOO(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun oOoooOO0(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun oo000ooO(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun ooOO0Oo(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun ooOo0000(handler: suspend (DownloadTask2) -> Unit): Builder

        external fun oooo0O0(value: String)

        external fun ooooo000(handler: suspend (DownloadTask2) -> Unit): Builder

        private companion object {
            init {
                // Runs once when Builder is initialized, separately from the outer companion's
                // call.
                I6573.classes3Init0(1830)
            }
        }
    }

    companion object {
        init {
            I6573.classes3Init0(438)
        }

        /**
         * Computed after the init block above, because companion initializers run in textual
         * order.
         */
        private val TAG: String = StringCipher.decode(byteArrayOf(), 68)
    }
}

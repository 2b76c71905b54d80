/*
 * Declares a key-value store whose typed reads, writes and deletes are all external methods,
 * offered in three forms: plain calls on the object, RxJava wrappers returning Single or Maybe in
 * RxStore, and continuation-passing calls in CoroutineStore. Writes return a KeyValueEntity. The
 * DAO, database, RxStore and CoroutineStore come from four Lazy holders, each built from a
 * Function0 factory object. Each class and factory object here calls I6573.classes2Init0 from its
 * own initializer before any of its members run, so class-loading order decides when those calls
 * happen.
 */
package app.kv.store

import android.content.Context
import android.support.util.I6573

import app.util.codec.StringDecoder

import com.app.database.KvDatabase
import com.google.gson.Gson

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.MaybeEmitter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

// The method bodies live in the native library, which binds the external methods by name.
object KeyValueStore {
    /**
     * Kotlin runs init blocks and property initializers in textual order, so this call happens
     * before prefix is decoded and before the four lazy holders are created.
     */
    init {
        I6573.classes2Init0(92)
    }

    @JvmField
    val prefix: String = StringDecoder.decode(
        byteArrayOf(98, 65, 86, 122, 71, 122, 53, 107, 70, 65, 61, 61, 10),
        96
    )

    /**
     * Passing a factory object here loads it, so the factories' init blocks run while
     * KeyValueStore initializes, in the order 120, 116, 263, 184. Their invoke runs only on the
     * first .value read, which lazy synchronizes by default. No Kotlin code here reads .value.
     */
    private val editorLazy = lazy(EditorFactory)
    private val rxStoreLazy = lazy(RxStoreFactory)
    private val backendLazy = lazy(BackendFactory)
    private val scopeLazy = lazy(ScopeFactory)

    private external fun oOOoo0OO(): Gson

    /**
     * No backing field exists, so each read of context calls into native code.
     */
    private val context: Context
        external get

    private external fun o000Oooo(): KvDatabase

    @JvmStatic
    external fun o0O0O0o0(type: String, value: String, defaultValue: String? = null): String

    @JvmStatic
    external fun oo0ooOoo(input: String): String

    external fun O000(): RxStore

    external fun oO0oo0O(): RxStore

    external fun ooOo0000(): CoroutineStore

    external fun o0o0OO0(): KvDao

    external fun oO0OO(key: String, defaultValue: Boolean = false): Boolean

    external fun o0o00(key: String, value: Boolean): KeyValueEntity

    external fun oOOOo0Oo(key: String, defaultValue: Int = 0): Int

    external fun oOoOO0OO(key: String, value: Int): KeyValueEntity

    external fun oO0o0o0o(key: String, defaultValue: Long = 0L): Long

    external fun o0O00O0O(key: String, value: Long): KeyValueEntity

    external fun oOooOOOO(key: String): String?

    external fun oOO0oO(key: String, value: String?): KeyValueEntity

    external fun oO0oo00o(key: String, value: Any?): KeyValueEntity

    /**
     * The nullable return means callers must handle a missing entity themselves. RxStore.oOOOo0Oo
     * models the same case as Maybe.
     */
    external fun oOoooOO0(key: String): KeyValueEntity?

    external fun delete(key: String): Boolean

    // Suspend functions written out with their continuation: each returns the result
    // or the COROUTINE_SUSPENDED marker.
    class CoroutineStore {
        /**
         * Dispatchers.IO plus a fresh Job make up the scope's context. Each CoroutineStore owns
         * its own job, so cancelling one instance does not affect another.
         */
        private val dispatcher: CoroutineDispatcher = Dispatchers.IO
        /**
         * A plain Job, not a SupervisorJob. A child that fails cancels this job and with it every
         * coroutine launched in scope.
         */
        private val job: CompletableJob = Job()
        private val context: CoroutineContext = dispatcher + job
        private val scope: CoroutineScope = CoroutineScope(context)

        /**
         * These are not declared suspend, so Kotlin callers must pass a Continuation explicitly.
         * Using the defaultValue default requires naming the continuation argument.
         */
        external fun oO0Ooo(key: String, defaultValue: Boolean = false, continuation: Continuation<in Boolean>): Any?

        external fun oOOOo0Oo(key: String, value: Boolean, continuation: Continuation<in KeyValueEntity>): Any?

        external fun O000(key: String, defaultValue: Int = 0, continuation: Continuation<in Int>): Any?

        external fun ooOO0Oo(key: String, value: Int, continuation: Continuation<in KeyValueEntity>): Any?

        external fun o0o0OO0(key: String, defaultValue: Long = 0L, continuation: Continuation<in Long>): Any?

        external fun o000Oooo(key: String, value: Long, continuation: Continuation<in KeyValueEntity>): Any?

        external fun ooooo000(key: String, continuation: Continuation<in String>): Any?

        external fun oOooOOOO(key: String, value: String, continuation: Continuation<in KeyValueEntity>): Any?

        external fun oOoooOO0(key: String, value: Any?, continuation: Continuation<in KeyValueEntity>): Any?

        external fun ooOo0000(key: String, continuation: Continuation<in KeyValueEntity>): Any?

        external fun delete(key: String, continuation: Continuation<in Boolean>): Any?

        external fun oo0ooOoo(): CoroutineDispatcher

        /**
         * A companion init block compiles into CoroutineStore's static initializer, so it runs
         * before the first instance is built.
         */
        companion object {
            init {
                I6573.classes2Init0(305)
            }
        }
    }

    /**
     * Instance methods wrap reads and writes as Single, and the entity lookup as Maybe so that "no
     * entity" completes empty.
     */
    class RxStore {
        external fun ooOo0oo0(key: String, defaultValue: Boolean = false): Single<Boolean>

        external fun oO0OO(key: String, defaultValue: Int = 0): Single<Int>

        external fun oOooOOOO(key: String, defaultValue: Long = 0L): Single<Long>

        external fun o0o0OO0(key: String): Single<String>

        external fun oooO0000(key: String, value: Boolean): Single<KeyValueEntity>

        external fun oo00OoO(key: String, value: Int): Single<KeyValueEntity>

        external fun O0OO0OO(key: String, value: Long): Single<KeyValueEntity>

        external fun ooOOoOo0(key: String, value: String?): Single<KeyValueEntity>

        external fun oooOoo0o(key: String, value: Any?): Single<KeyValueEntity>

        external fun oOOOo0Oo(key: String): Maybe<KeyValueEntity>

        external fun delete(key: String): Single<Boolean>

        private external fun oO0o0o0o(): Scheduler

        companion object {
            init {
                I6573.classes2Init0(188)
            }

            /**
             * This returns Boolean? while the instance reader returns Single<Boolean>. RxJava 3
             * rejects null items, so a null here cannot be emitted by a Single as-is.
             */
            @JvmStatic
            fun getBooleanValue(key: String, defaultValue: Boolean): Boolean? {
                return O000(key, defaultValue)
            }

            @JvmStatic
            fun getIntValue(key: String, defaultValue: Int): Int? {
                return ooOo0000(key, defaultValue)
            }

            @JvmStatic
            fun getLongValue(key: String, defaultValue: Long): Long? {
                return oOoooOO0(key, defaultValue)
            }

            @JvmStatic
            fun getStringValue(key: String): String? {
                return oOOoo0OO(key)
            }

            @JvmStatic
            fun putBooleanValue(key: String, value: Boolean): KeyValueEntity {
                return ooO0Oo0o(key, value)
            }

            @JvmStatic
            fun putIntValue(key: String, value: Int): KeyValueEntity {
                return oo0OOo0o(key, value)
            }

            @JvmStatic
            fun putLongValue(key: String, value: Long): KeyValueEntity {
                return oo0oOO0(key, value)
            }

            @JvmStatic
            fun putStringValue(key: String, value: String?): KeyValueEntity {
                return oOo000O0(key, value)
            }

            @JvmStatic
            fun putObjectValue(key: String, value: Any?): KeyValueEntity {
                return o0oO0Oo0(key, value)
            }

            /**
             * The result goes through the emitter, not a return value, matching the callback shape
             * of Maybe.create.
             */
            @JvmStatic
            fun emitEntity(key: String, emitter: MaybeEmitter<KeyValueEntity>) {
                ooOO0Oo(key, emitter)
            }

            /**
             * Nullable Boolean, unlike the Single<Boolean> from the instance delete.
             */
            @JvmStatic
            fun deleteValue(key: String): Boolean? {
                return oO0Ooo(key)
            }

            /**
             * Private, so the public names above are the only way into these from outside RxStore.
             */
            @JvmStatic
            private external fun O000(key: String, defaultValue: Boolean): Boolean?

            @JvmStatic
            private external fun ooOo0000(key: String, defaultValue: Int): Int?

            @JvmStatic
            private external fun oOoooOO0(key: String, defaultValue: Long): Long?

            @JvmStatic
            private external fun oOOoo0OO(key: String): String?

            @JvmStatic
            private external fun ooO0Oo0o(key: String, value: Boolean): KeyValueEntity

            @JvmStatic
            private external fun oo0OOo0o(key: String, value: Int): KeyValueEntity

            @JvmStatic
            private external fun oo0oOO0(key: String, value: Long): KeyValueEntity

            @JvmStatic
            private external fun oOo000O0(key: String, value: String?): KeyValueEntity

            @JvmStatic
            private external fun o0oO0Oo0(key: String, value: Any?): KeyValueEntity

            @JvmStatic
            private external fun ooOO0Oo(key: String, emitter: MaybeEmitter<KeyValueEntity>)

            @JvmStatic
            private external fun oO0Ooo(key: String): Boolean?
        }
    }

    object EditorFactory : Function0<KvDao> {
        init {
            I6573.classes2Init0(120)
        }

        external override fun invoke(): KvDao
    }

    /**
     * Supplies the KvDatabase behind backendLazy.
     */
    object BackendFactory : Function0<KvDatabase> {
        init {
            I6573.classes2Init0(263)
        }

        external override fun invoke(): KvDatabase
    }

    /**
     * Supplies the RxStore behind rxStoreLazy, separate from the O000 and oO0oo0O accessors.
     */
    object RxStoreFactory : Function0<RxStore> {
        init {
            I6573.classes2Init0(116)
        }

        external override fun invoke(): RxStore
    }

    /**
     * Supplies the CoroutineStore behind scopeLazy. Each instance it builds carries its own Job.
     */
    object ScopeFactory : Function0<CoroutineStore> {
        init {
            I6573.classes2Init0(184)
        }

        external override fun invoke(): CoroutineStore
    }
}

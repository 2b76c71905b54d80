/*
 * Sealed optional value with three cases. Present carries a value, KeyedOption carries a required
 * string key plus an optional value, and Absent may carry a value or null. Each case passes its
 * data to the private base constructor and keeps three flags: one is fixed true at construction
 * and two start false and are mutable. The fixed flag is defined for Present, explicit for
 * KeyedOption and set for Absent.
 */
package app.binding.rx

import android.support.util.I6573

/**
 * The private constructor lets only the nested cases extend this class; both stored fields default
 * to null.
 */
sealed class Option<T> private constructor(private val storedValue: T? = null, private val storedKey: String? = null) {
    abstract val isSet: Boolean
    abstract val isExplicit: Boolean
    abstract val isDefined: Boolean

    val value: T?
        external get

    val key: String?
        external get

    /**
     * Open, unlike value and key, so a case may redefine what counts as present.
     */
    open val isPresent: Boolean
        external get

    companion object {
        init {
            I6573.classes2Init0(242)
        }
    }

    /**
     * Passes no key, so storedKey is null for every Present.
     */
    class Present<T>(value: T) : Option<T>(value) {
        private var setFlag = false
        private var explicitFlag = false
        private val definedFlag = true

        override val isSet: Boolean
            external get
        override val isExplicit: Boolean
            external get
        override val isDefined: Boolean
            external get

        companion object {
            init {
                I6573.classes2Init0(126)
            }
        }
    }

    /**
     * value defaults to null, so a KeyedOption can hold a key with no value, e.g.
     * KeyedOption<Int>("id").
     */
    class KeyedOption<T>(key: String, value: T? = null) : Option<T>(value, key) {
        private var setFlag = false
        private var definedFlag = false
        private val explicitFlag = true

        override val isSet: Boolean
            external get
        override val isExplicit: Boolean
            external get
        override val isDefined: Boolean
            external get

        companion object {
            init {
                I6573.classes2Init0(249)
            }
        }
    }

    /**
     * Passes no key; storedValue is null unless a value is given.
     */
    class Absent<T>(value: T? = null) : Option<T>(value) {
        private var explicitFlag = false
        private var definedFlag = false
        private val setFlag = true

        override val isSet: Boolean
            external get
        override val isExplicit: Boolean
            external get
        override val isDefined: Boolean
            external get

        companion object {
            init {
                I6573.classes2Init0(134)
            }
        }
    }
}

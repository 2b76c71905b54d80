/*
 * Defines a JSON-mapped settings entity and a set of Callable helpers that feed lazily computed
 * Int and Long values. Every getter, setter, loader and default callable is declared external, so
 * its behaviour is native. The Kotlin code only fixes field names, JSON keys, default values and
 * how objects are wired together. Each class calls I6573.classes3Init0 with its own integer before
 * use, in most cases from a companion init that runs at class initialization. When an AppConfig is
 * constructed, its lazy properties are built in declaration order, each pairing a default Callable
 * with a loader Callable, and AdEntry is the element type of the list-valued fields.
 */
package ads.settings.model.entity

import android.support.util.I6573
import app.binding.mapper.lifecycle.LazyCallableProperty
import headers.AdInitListener
import headers.ResultCallback
import json.annotation.JsonField
import ads.settings.model.entity.ConfigKey as JsonKey
import com.support.strings.codec.StringDecoder
import java.util.concurrent.Callable
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KProperty
import app.text.codec.strings.decoder.StringDecoder as DeepStringDecoder

/**
 * Json configuration entity; its accessors are implemented natively.
 */
class AppConfig {

    /**
     * Companion init blocks compile into AppConfig's static initializer, so classes3Init0(834)
     * runs once, when the class is first initialized and before any instance exists. Initializers
     * run in textual order, so this call also comes before delegatedProperties is built; moving
     * the array above the init block would reverse that order.
     */
    companion object {
        init {
            I6573.classes3Init0(834)
        }

        // Property references for the cached values held below
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf<KProperty<*>>(
            Reflection.property1(PropertyReference1Impl(AppConfig::class.java, DeepStringDecoder.decode(byteArrayOf(), 187), StringDecoder.decode(byteArrayOf(), 185), 0)),
            Reflection.property1(PropertyReference1Impl(AppConfig::class.java, StringDecoder.decode(byteArrayOf(), 11), StringDecoder.decode(byteArrayOf(), 115), 0)),
            Reflection.property1(PropertyReference1Impl(AppConfig::class.java, DeepStringDecoder.decode(byteArrayOf(), 102), StringDecoder.decode(byteArrayOf(), 179), 0)),
            Reflection.property1(PropertyReference1Impl(AppConfig::class.java, StringDecoder.decode(byteArrayOf(), 211), StringDecoder.decode(byteArrayOf(), 236), 0)),
            Reflection.property1(PropertyReference1Impl(AppConfig::class.java, StringDecoder.decode(byteArrayOf(), 29), StringDecoder.decode(byteArrayOf(), 200), 0)),
            Reflection.property1(PropertyReference1Impl(AppConfig::class.java, DeepStringDecoder.decode(byteArrayOf(), 204), DeepStringDecoder.decode(byteArrayOf(), 12), 0)),
            Reflection.property1(PropertyReference1Impl(AppConfig::class.java, DeepStringDecoder.decode(byteArrayOf(), 117), StringDecoder.decode(byteArrayOf(), 164), 0)),
            Reflection.property1(PropertyReference1Impl(AppConfig::class.java, DeepStringDecoder.decode(byteArrayOf(), 37), DeepStringDecoder.decode(byteArrayOf(), 166), 0)),
            Reflection.property1(PropertyReference1Impl(AppConfig::class.java, StringDecoder.decode(byteArrayOf(), 50), DeepStringDecoder.decode(byteArrayOf(), 171), 0)),
            Reflection.mutableProperty1(MutablePropertyReference1Impl(AppConfig::class.java, StringDecoder.decode(byteArrayOf(), 163), StringDecoder.decode(byteArrayOf(), 126), 0)),
            Reflection.mutableProperty1(MutablePropertyReference1Impl(AppConfig::class.java, DeepStringDecoder.decode(byteArrayOf(), 215), StringDecoder.decode(byteArrayOf(), 218), 0)),
            Reflection.mutableProperty1(MutablePropertyReference1Impl(AppConfig::class.java, StringDecoder.decode(byteArrayOf(), 204), StringDecoder.decode(byteArrayOf(), 206), 0)),
            Reflection.property1(PropertyReference1Impl(AppConfig::class.java, DeepStringDecoder.decode(byteArrayOf(), 160), DeepStringDecoder.decode(byteArrayOf(), 141), 0))
        )
    }

    /**
     * JSON keys come from the ConfigKey annotation (imported as JsonKey), not from the Kotlin
     * name. Renaming eValue leaves the wire format unchanged, while editing the key string changes
     * it.
     */
    @field:JsonKey("e")
    private var eValue: String? = StringDecoder.decode(byteArrayOf(), 56)

    /**
     * The default here is an empty string rather than a StringDecoder result. fValue, gValue, c1
     * and g1 are the only String fields in this group initialized that way.
     */
    @field:JsonKey("f")
    private var fValue: String? = ""

    @field:JsonKey("g")
    private var gValue: String? = ""

    @field:JsonKey("k")
    private var kValue: String? = StringDecoder.decode(byteArrayOf(), 193)

    @field:JsonKey("a4")
    private var a4: String? = DeepStringDecoder.decode(byteArrayOf(), 228)

    @field:JsonKey("a5")
    private var a5: String? = DeepStringDecoder.decode(byteArrayOf(), 23)

    @field:JsonKey("a6")
    private var a6: String? = DeepStringDecoder.decode(byteArrayOf(), 240)

    @field:JsonKey("a7")
    private var a7: String? = DeepStringDecoder.decode(byteArrayOf(), 68)

    @field:JsonKey("a8")
    private var a8: String? = DeepStringDecoder.decode(byteArrayOf(), 35)

    @field:JsonKey("a9")
    private var a9: String? = StringDecoder.decode(byteArrayOf(), 71)

    @field:JsonKey("s")
    private var s: String? = DeepStringDecoder.decode(byteArrayOf(), 216)

    @field:JsonKey("t")
    private var t: String? = DeepStringDecoder.decode(byteArrayOf(), 185)

    @field:JsonKey("u")
    private var u: String? = DeepStringDecoder.decode(byteArrayOf(), 76)

    @field:JsonKey("v")
    private var v: String? = StringDecoder.decode(byteArrayOf(), 159)

    @field:JsonKey("v1")
    private var v1: String? = StringDecoder.decode(byteArrayOf(), 35)

    @field:JsonKey("w")
    private var w: String? = StringDecoder.decode(byteArrayOf(), 227)

    @field:JsonKey("x")
    private var x: String? = DeepStringDecoder.decode(byteArrayOf(), 239)

    @field:JsonKey("y")
    private var y: String? = StringDecoder.decode(byteArrayOf(), 40)

    @field:JsonKey("z")
    private var z: String? = DeepStringDecoder.decode(byteArrayOf(), 198)

    /**
     * Keys mix letters and digits. The String key "i1" and the list key "i" (on i1Str) are
     * different entries, so keep them apart when editing.
     */
    @field:JsonKey("a1")
    private var a1: String? = StringDecoder.decode(byteArrayOf(), 177)

    @field:JsonKey("b1")
    private var b1: String? = DeepStringDecoder.decode(byteArrayOf(), 212)

    @field:JsonKey("c1")
    private var c1: String? = ""

    /**
     * Deprecated only produces compiler warnings at Kotlin uses of d1. It does not change how the
     * field is mapped to JSON.
     */
    @Deprecated(message = "always true")
    @field:JsonKey("d1")
    private var d1: String? = DeepStringDecoder.decode(byteArrayOf(), 105)

    @field:JsonKey("e1")
    private var e1: String? = DeepStringDecoder.decode(byteArrayOf(), 172)

    @field:JsonKey("f1")
    private var f1: String? = DeepStringDecoder.decode(byteArrayOf(), 13)

    @field:JsonKey("g1")
    private var g1: String? = ""

    @field:JsonKey("h1")
    private var h1: String? = StringDecoder.decode(byteArrayOf(), 212)

    @field:JsonKey("i1")
    private var i1: String? = DeepStringDecoder.decode(byteArrayOf(), 35)

    @field:JsonKey("j1")
    private var j1: String? = DeepStringDecoder.decode(byteArrayOf(), 145)

    @field:JsonKey("a2")
    private var a2: String? = DeepStringDecoder.decode(byteArrayOf(), 154)

    @field:JsonKey("a3")
    private var a3: String? = StringDecoder.decode(byteArrayOf(), 206)

    @field:JsonKey("b2")
    private var b2: String? = StringDecoder.decode(byteArrayOf(), 172)

    @field:JsonKey("c2")
    private var c2: String? = StringDecoder.decode(byteArrayOf(), 76)

    @field:JsonKey("d2")
    private var d2: String? = DeepStringDecoder.decode(byteArrayOf(), 196)

    @field:JsonKey("e2")
    private var e2: String? = DeepStringDecoder.decode(byteArrayOf(), 215)

    /**
     * taAdIt is tagged with JsonField instead of ConfigKey, and every field carries exactly one of
     * the two. Since they are distinct annotation types, copy the annotation of a neighbouring
     * field that is handled the same way when adding a field.
     */
    @field:JsonField("taAdIt")
    private var taAdIt: String? = DeepStringDecoder.decode(byteArrayOf(), 45)

    /**
     * Deprecated with an empty message still only affects compile-time warnings.
     */
    @Deprecated(message = "")
    @field:JsonKey("g2")
    private var g2: String? = StringDecoder.decode(byteArrayOf(), 177)

    /**
     * Transient marks the JVM field transient, and serializers that honor that flag skip it. As a
     * result, cacheStamp and cacheIntFirst start at -1 on every new instance and are not meant to
     * come from JSON.
     */
    @Transient
    private var cacheStamp: Long = -1

    @Transient
    private var cacheIntFirst: Int = -1

    /**
     * LazyLongProperty is an inner class, so building it here also builds a LongDefaultCallable
     * whose init calls classes3Init0(535). With seven LazyLongProperty fields (First to Fourth,
     * Sixth to Eighth), that call runs seven times per AppConfig instance.
     */
    @Transient
    private val cacheLongFirst: LazyLongProperty = LazyLongProperty(CacheLongFirstLoader())

    @Transient
    private val cacheLongSecond: LazyLongProperty = LazyLongProperty(CacheLongSecondLoader())

    @Transient
    private val cacheLongThird: LazyLongProperty = LazyLongProperty(CacheLongThirdLoader())

    @Transient
    private val cacheLongFourth: LazyLongProperty = LazyLongProperty(CacheLongFourthLoader())

    /**
     * The fifth cache breaks the pattern. Its default callable is LongValueCallable(120L), not
     * LongDefaultCallable, so building it does not run the 535 init call.
     */
    @Transient
    private val cacheLongFifth: LazyCallableProperty<Long> = LazyCallableProperty(LongValueCallable(120L), CacheLongFifthLoader())

    /**
     * The loaders for the sixth to eighth caches are public top-level classes, unlike the private
     * nested loaders for the first five. They are referenced without an AppConfig prefix.
     */
    @Transient
    private val cacheLongSixth: LazyLongProperty = LazyLongProperty(CacheLongSixthLoader())

    @Transient
    private val cacheLongSeventh: LazyLongProperty = LazyLongProperty(CacheLongSeventhLoader())

    @Transient
    private val cacheLongEighth: LazyLongProperty = LazyLongProperty(CacheLongEighthLoader())

    /**
     * m0_1 to m0_5 each pair an IntValueCallable with their matching M0xLoader. The stored
     * defaults are 50, 150, 50, 50, 50, so only m0_2 differs. IntValueCallable just keeps the
     * number, and what call() returns from it is decided natively.
     */
    @Transient
    private val m0_1: LazyCallableProperty<Int> = LazyCallableProperty(IntValueCallable(50), M01Loader())

    @Transient
    private val m0_2: LazyCallableProperty<Int> = LazyCallableProperty(IntValueCallable(150), M02Loader())

    @Transient
    private val m0_3: LazyCallableProperty<Int> = LazyCallableProperty(IntValueCallable(50), M03Loader())

    @Transient
    private val m0_4: LazyCallableProperty<Int> = LazyCallableProperty(IntValueCallable(50), M04Loader())

    @Transient
    private val m0_5: LazyCallableProperty<Int> = LazyCallableProperty(IntValueCallable(50), M05Loader())

    /**
     * From here on, String fields start as null rather than with a default. Code that reads them
     * before a JSON load sees null.
     */
    @field:JsonField("")
    private var dosStrs: String? = null

    @field:JsonField("pIt")
    private var pIt: String? = null

    @field:JsonField("pEt")
    private var pEt: String? = null

    @field:JsonField("pSt")
    private var pSt: String? = null

    @field:JsonField("openLifeTime")
    private var openLifeTime: String? = null

    /**
     * Holds a list of AdEntry objects, the same nested type used by every list field in this
     * class.
     */
    @field:JsonField("taPointStyle")
    private var taPointStyle: List<AdEntry>? = null

    /**
     * These field names do not match their JSON keys: taStyle maps to highAdScenes, EMOJI_CONFIG
     * to animStyleCtr and LOTTIE_CONFIG to lotteStyleCtr. Search by key, not by field name.
     */
    @field:JsonField("highAdScenes")
    private var taStyle: ResultCallback? = null

    /**
     * This key maps to an array of AdInitListener, while lotteStyleCtr maps to a single
     * AdInitListener.
     */
    @field:JsonField("animStyleCtr")
    private var EMOJI_CONFIG: Array<AdInitListener>? = null

    @field:JsonField("lotteStyleCtr")
    private var LOTTIE_CONFIG: AdInitListener? = null

    @field:JsonField("showSettingPage")
    private var showSettingPage: String? = null

    @field:JsonKey("o")
    private var oStr: String? = null

    @field:JsonKey("p")
    private var pStr: String? = null

    @field:JsonKey("q")
    private var qStr: String? = null

    @field:JsonKey("r")
    private var rStr: String? = null

    /**
     * The remaining list fields use single-letter keys. Note that field n is keyed "f2" and i1Str
     * is keyed "i", so names and keys do not line up.
     */
    @field:JsonKey("h")
    private var hStr: List<AdEntry>? = null

    @field:JsonKey("f2")
    private var n: List<AdEntry>? = null

    @field:JsonKey("i")
    private var i1Str: List<AdEntry>? = null

    @field:JsonKey("n")
    private var nStr: List<AdEntry>? = null

    @field:JsonKey("m")
    private var mStr: List<AdEntry>? = null

    @field:JsonKey("l")
    private var lStr: List<AdEntry>? = null

    @field:JsonKey("j")
    private var jStr: List<AdEntry>? = null

    /**
     * External methods are bound to native implementations on first call. The native side must be
     * loaded or registered by then, otherwise the JVM throws UnsatisfiedLinkError. O000 maps one
     * String? to another.
     */
    private external fun O000(value: String?): String?

    private external fun o0OoOo0o(): Long

    /**
     * A private no-argument native method returning Int.
     */
    private external fun oO00o0O(): Int

    /**
     * The Int and Long variants take a default value plus a () -> String supplier, which matches
     * the constructor shapes of IntValueCallable/LongValueCallable and
     * SuppliedIntCallable/SuppliedLongCallable. Both may return null, so callers must handle a
     * missing property.
     */
    private external fun oO0Ooo(value: Int, supplier: () -> String): LazyCallableProperty<Int>?

    private external fun oo0ooOoo(value: Long, supplier: () -> String): LazyCallableProperty<Long>?

    private external fun ooOo0oo0(supplier: () -> String): LazyLongProperty?

    external fun O00O0O00(value: String?)

    /**
     * Every public external here has one of two shapes. Either it takes one argument and returns
     * nothing, or it takes none and returns a String?, Boolean, Int, Long, list, array or
     * callback. Which field each one touches is decided natively, not by anything visible in
     * Kotlin.
     */
    external fun O00OOOO(value: String?)

    external fun O0O00O0(value: String?)

    external fun O0O0O0(): String?

    external fun O0O0O0O(): Boolean

    external fun O0OO0OO(): Int

    /**
     * The return type matches the type of LOTTIE_CONFIG.
     */
    external fun OO00OO0(): AdInitListener?

    external fun Ooo0Oo0(list: List<AdEntry>?)

    external fun OooOo0O(): String?

    external fun OooOoOO(): Boolean

    external fun o0000o0o(value: String?)

    external fun o000Oooo(): List<AdEntry>?

    external fun o000o00o(): String?

    external fun o00O000o(value: String?)

    external fun o00O0Oo0(): String?

    external fun o00O0oOo(): String?

    external fun o00OO0(): String?

    external fun o00OO0oo(list: List<AdEntry>?)

    external fun o00Oo0oo(): String?

    external fun o00o00Oo(value: String?)

    external fun o00oooO(): String?

    external fun o0O000(): String?

    external fun o0O00O0O(): String?

    external fun o0O00o0o(): String?

    external fun o0O0O0o0(): Long

    external fun o0O0OoO(): List<AdEntry>?

    external fun o0O0o0O(value: String?)

    external fun o0OOO00o(value: String?)

    external fun o0OOO0OO(value: String?)

    external fun o0OOOOoo(value: String?)

    external fun o0OOooOO(value: String?)

    external fun o0OOoooO(): Int

    external fun o0Oo0oO(): Int

    external fun o0OoO00O(): String?

    external fun o0Ooo0Oo(): List<AdEntry>?

    external fun o0Ooo0oO(list: List<AdEntry>?)

    external fun o0OooOoo(): String?

    external fun o0o00(): Long

    external fun o0o00O(): String?

    external fun o0o00Ooo(list: List<AdEntry>?)

    external fun o0o0O00o(): String?

    external fun o0o0OO0(): List<AdEntry>?

    external fun o0oO0Oo0(): String?

    external fun o0oOo0Oo(): Long

    external fun o0oo00o(value: String?)

    external fun o0oooOO(value: String?)

    external fun o0oooo(value: String?)

    external fun oO00Oo0(): String?

    external fun oO00o00O(value: String?)

    /**
     * This is one of exactly three public externals that take an Int (with oo000O0o and oooOOo0).
     * All other one-argument methods take a String?, a list, an array or a callback.
     */
    external fun oO0O0OoO(value: Int)

    external fun oO0O0oo0(): String?

    external fun oO0OO(): Array<AdInitListener>?

    external fun oO0OoOO(value: String?)

    /**
     * Its parameter type matches the value returned by oo00OoO.
     */
    external fun oO0Oooo0(callback: ResultCallback?)

    external fun oO0o0OOO(): Long

    external fun oO0o0o0o(): Int

    external fun oO0oOO00(list: List<AdEntry>?)

    external fun oO0oo00o(): String?

    external fun oO0oo0O(): String?

    external fun oOO00Ooo(): Boolean

    external fun oOO0oO(): Long

    external fun oOO0oO0o(value: String?)

    external fun oOO0oOO0(value: String?)

    external fun oOOO00O(value: String?)

    external fun oOOO0Oo(): String?

    external fun oOOO0Oo0(value: String?)

    external fun oOOO0ooO(): Int

    external fun oOOOO00O(): List<AdEntry>?

    external fun oOOOO00o(): Long

    external fun oOOOO0OO(): Boolean

    external fun oOOOOoo0(value: String?)

    external fun oOOOo0Oo(): String?

    external fun oOOo00oO(list: List<AdEntry>?)

    external fun oOOo0OO0(value: String?)

    external fun oOOoOO0o(value: String?)

    /**
     * Its parameter type matches the value returned by oO0OO and the type of EMOJI_CONFIG.
     */
    external fun oOOoOOO(listeners: Array<AdInitListener>?)

    external fun oOOoo0OO(): String?

    external fun oOo000O0(): String?

    external fun oOo00O0(): String?

    external fun oOo00O0o(value: String?)

    external fun oOoOO0OO(): String?

    external fun oOoOo0oo(): String?

    external fun oOoOoO0o(value: String?)

    external fun oOoOoOOo(value: String?)

    external fun oOoo0(value: String?)

    external fun oOoo0oO0(): String?

    external fun oOooOO0(): Int

    external fun oOooOO0o(): String?

    external fun oOooOOOO(): Int

    external fun oOoooO0O(): String?

    external fun oOoooOO0(): String?

    external fun oo0000oO(list: List<AdEntry>?)

    external fun oo000O0o(value: Int)

    external fun oo000ooO(): String?

    external fun oo00O0Oo(): String?

    external fun oo00O0oO(value: String?)

    external fun oo00OOoO(value: String?)

    external fun oo00Oo0(value: String?)

    external fun oo00OoO(): ResultCallback?

    external fun oo00oooo(): Boolean

    external fun oo0O00O(value: String?)

    external fun oo0O00oo(): String?

    external fun oo0O0oOO(): String?

    external fun oo0OO0Oo(value: String?)

    external fun oo0OOo0o(): Int

    external fun oo0OoOoo(value: String?)

    external fun oo0o0OOO(value: String?)

    external fun oo0oO000(value: String?)

    external fun oo0oOO0(): Boolean

    external fun oo0oo0o(value: String?)

    external fun oo0oo0oo(): String?

    external fun ooO0000O(): String?

    external fun ooO000O(): Long

    external fun ooO00oo0(value: String?)

    external fun ooO0OOO(): Long

    external fun ooO0Oo0o(): String?

    external fun ooO0OoO(): List<AdEntry>?

    external fun ooO0oO(): String?

    external fun ooOO00OO(value: String?)

    external fun ooOO00o0(): String?

    external fun ooOO0Oo(): Boolean

    external fun ooOO0o(value: String?)

    external fun ooOOO0OO(list: List<AdEntry>?)

    external fun ooOOOOo0(value: String?)

    external fun ooOOOo(value: String?)

    external fun ooOOoOo0(): String?

    external fun ooOo0000(): String?

    external fun ooOo0oO(): String?

    external fun ooOoOOo(value: String?)

    external fun ooOoo0oO(): String?

    external fun ooOooOoo(value: String?)

    external fun ooOoooO(): String?

    external fun oooO0000(): Long

    external fun oooO0oO(value: String?)

    external fun oooO0ooo(): Boolean

    external fun oooOOo0(value: Int)

    external fun oooo0(): List<AdEntry>?

    external fun oooo0O0(): Long

    external fun oooo0OoO(): String?

    external fun oooo0Ooo(value: String?)

    external fun oooo0o(): Boolean

    external fun oooo0oo0(value: String?)

    external fun ooooOO0O(): Boolean

    external fun ooooOoOo(): List<AdEntry>?

    external fun ooooo000(): String?

    external fun oooooooo(value: String?)

    /**
     * AdEntry is nested, not inner, so it holds no reference to an AppConfig. It can therefore be
     * created on its own, as building list elements independently requires.
     */
    class AdEntry {
        // Runs classes3Init0(1059) once, when AdEntry is first initialized, independent of
        // AppConfig's own init call.
        companion object {
            init {
                I6573.classes3Init0(1059)
            }
        }

        // path starts as null, k1, l1, outNewsSw and m1 start empty, and close, deeplink and
        // xIconZoom start from StringDecoder results.
        @field:JsonField("path")
        private var path: List<String>? = null

        @field:JsonKey("k1")
        private var k1: String? = ""

        @field:JsonKey("l1")
        private var l1: String? = ""

        @field:JsonField("outNewsSw")
        private var outNewsSw: String? = ""

        @field:JsonKey("m1")
        private var m1: String? = ""

        @field:JsonField("close")
        private var close: String? = StringDecoder.decode(byteArrayOf(), 75)

        @field:JsonField("deeplink")
        private var deeplink: String? = StringDecoder.decode(byteArrayOf(), 146)

        @field:JsonField("xIconZoom")
        private var xIconZoom: String? = StringDecoder.decode(byteArrayOf(), 255)

        // Transient with a starting value of -1, like the caches in AppConfig.
        @Transient
        private var cacheInt: Int = -1

        // Several names repeat AppConfig's method names but with different signatures. Here O000
        // takes nothing and returns Boolean, whereas AppConfig's private O000 maps String? to
        // String?, so check the receiver type when tracing calls.
        external fun O000(): Boolean

        external fun o000Oooo(value: String?)

        external fun o0O0O0o0(value: String?)

        external fun o0o00(value: String?)

        // This is the only no-argument AdEntry method returning Int. oO0oo0O is the only one that
        // takes an Int.
        external fun o0o0OO0(): Int

        external fun oO0OO(): String?

        external fun oO0Ooo(): AdEntry?

        external fun oO0o0o0o(list: List<String>?)

        external fun oO0oo0O(value: Int)

        external fun oOOOO00o(value: String?)

        external fun oOOOo0Oo(): String?

        external fun oOOoo0OO(): String?

        external fun oOooOOOO(value: String?)

        external fun oOoooOO0(value: String?)

        external fun oo000ooO(value: String?)

        external fun oo0ooOoo(): String?

        external fun ooOO0Oo(): String?

        external fun ooOo0000(): String?

        external fun ooOo0oo0(): String?

        external fun ooooo000(): List<String>?

        external override fun toString(): String
    }

    /**
     * As an inner class, LongDefaultCallable captures the enclosing AppConfig, so it can only be
     * created from an instance. The cache fields that build it run during AppConfig's constructor,
     * when fields declared later in the class are still unset.
     */
    inner class LongDefaultCallable : Callable<Long> {
        // Inner classes cannot hold a companion, so the native init runs here
        init {
            // Runs on every construction, not once per class, so its cost scales with the number
            // of LazyLongProperty objects created.
            I6573.classes3Init0(535)
        }

        /**
         * The Long handed to the lazy property as its default comes from native code.
         */
        external override fun call(): Long
    }

    /**
     * Always passes a fresh LongDefaultCallable as the first argument and the caller's loader as
     * the second. Because this class is also inner, it needs an AppConfig instance as well.
     */
    inner class LazyLongProperty(callable: Callable<Long>) : LazyCallableProperty<Long>(LongDefaultCallable(), callable)

    /**
     * The first five cache loaders are private nested classes. Each runs its own class-init call
     * once and produces its Long natively.
     */
    private class CacheLongFirstLoader : Callable<Long> {
        companion object {
            init {
                I6573.classes3Init0(2213)
            }
        }

        external override fun call(): Long
    }

    private class CacheLongSecondLoader : Callable<Long> {
        companion object {
            init {
                I6573.classes3Init0(2227)
            }
        }

        external override fun call(): Long
    }

    private class CacheLongThirdLoader : Callable<Long> {
        companion object {
            init {
                I6573.classes3Init0(302)
            }
        }

        external override fun call(): Long
    }

    private class CacheLongFourthLoader : Callable<Long> {
        companion object {
            init {
                I6573.classes3Init0(1316)
            }
        }

        external override fun call(): Long
    }

    private class CacheLongFifthLoader : Callable<Long> {
        companion object {
            init {
                I6573.classes3Init0(957)
            }
        }

        external override fun call(): Long
    }

    /**
     * M01Loader to M05Loader feed m0_1 to m0_5 in the same order, each returning an Int natively.
     */
    private class M01Loader : Callable<Int> {
        companion object {
            init {
                I6573.classes3Init0(786)
            }
        }

        external override fun call(): Int
    }

    private class M02Loader : Callable<Int> {
        companion object {
            init {
                I6573.classes3Init0(346)
            }
        }

        external override fun call(): Int
    }

    private class M03Loader : Callable<Int> {
        companion object {
            init {
                I6573.classes3Init0(181)
            }
        }

        external override fun call(): Int
    }

    private class M04Loader : Callable<Int> {
        companion object {
            init {
                I6573.classes3Init0(218)
            }
        }

        external override fun call(): Int
    }

    private class M05Loader : Callable<Int> {
        companion object {
            init {
                I6573.classes3Init0(748)
            }
        }

        external override fun call(): Int
    }
}

/**
 * JvmField exposes value as a plain public field with no getter, so native or Java code reads it
 * directly by that name. Renaming it changes that field name.
 */
class IntValueCallable(@JvmField val value: Int) : Callable<Int> {
    companion object {
        init {
            I6573.classes3Init0(1533)
        }
    }

    external override fun call(): Int
}

/**
 * Within this file, it is used only by the fifth cache, where it holds 120.
 */
class LongValueCallable(@JvmField val value: Long) : Callable<Long> {
    companion object {
        init {
            I6573.classes3Init0(1147)
        }
    }

    external override fun call(): Long
}

/**
 * Public top-level loader for cacheLongSixth. Its Long comes from native code after class init
 * 993.
 */
class CacheLongSixthLoader : Callable<Long> {
    companion object {
        init {
            I6573.classes3Init0(993)
        }
    }

    external override fun call(): Long
}

/**
 * Public top-level loader for cacheLongSeventh, with the same shape as the sixth.
 */
class CacheLongSeventhLoader : Callable<Long> {
    companion object {
        init {
            I6573.classes3Init0(1743)
        }
    }

    external override fun call(): Long
}

/**
 * Public top-level loader for cacheLongEighth, with the same shape as the sixth.
 */
class CacheLongEighthLoader : Callable<Long> {
    companion object {
        init {
            I6573.classes3Init0(688)
        }
    }

    external override fun call(): Long
}

/**
 * Stores a () -> String supplier in a public field. Turning that supplier into an Int happens
 * inside the native call().
 */
class SuppliedIntCallable(@JvmField val supplier: () -> String) : Callable<Int> {
    companion object {
        init {
            I6573.classes3Init0(2191)
        }
    }

    external override fun call(): Int
}

/**
 * Shares its exact shape with LazySuppliedLongCallable. The two differ only in their class-init
 * integer (757 versus 277) and in whatever their native call() does.
 */
class SuppliedLongCallable(@JvmField val supplier: () -> String) : Callable<Long> {
    companion object {
        init {
            I6573.classes3Init0(757)
        }
    }

    external override fun call(): Long
}

/**
 * Choose between this class and SuppliedLongCallable by name, since nothing in Kotlin tells them
 * apart.
 */
class LazySuppliedLongCallable(@JvmField val supplier: () -> String) : Callable<Long> {
    companion object {
        init {
            I6573.classes3Init0(277)
        }
    }

    external override fun call(): Long
}

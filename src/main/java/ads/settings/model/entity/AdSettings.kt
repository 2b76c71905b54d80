/*
 * Settings record with seventeen private properties mapped by JsonField or the ConfigKey alias. It
 * can be built from its constructor or from JSON. equals, hashCode, toString and every accessor
 * are external, so comparison, hashing and printing come from native code and not from generated
 * field-by-field code. The external method that returns AdSettings takes one parameter per
 * property, each defaulting to the current value, so a caller can override a few properties and
 * get every other value from this object.
 */
package ads.settings.model.entity

import android.support.util.I6573
import app.common.text.codec.impl.TextDecoder
import json.annotation.JsonField
import ads.settings.model.entity.ConfigKey as Alias
import com.safe.text.codec.StringDecoder

/**
 * The first three parameters have no defaults, so every call must pass them, although null is
 * allowed. zEnable and zActType are the only non-null parameters, so a Java caller passing null
 * for either gets a NullPointerException from Kotlin's parameter check before the object exists.
 */
class AdSettings(
    @field:JsonField("tool")
    private var toolType: String?,
    @field:Alias("n1")
    private var newsFirstAdId: String?,
    @field:Alias("o1")
    private var newsOtherAdId: String?,
    @field:JsonField("phone")
    private var phone: String? = "",
    @field:JsonField("ggl")
    private var ggl: String? = "",
    @field:JsonField("ccy")
    private var ccy: String? = "",
    @field:JsonField("wd")
    private var wd: String? = "",
    @field:JsonField("lottery")
    private var lottery: String? = "",
    @field:JsonField("yx")
    private var yx: String? = "",
    @field:Alias("p1")
    private var p1: String? = "",
    @field:JsonField("csy")
    private var csy: String? = "",
    @field:JsonField("r_enable")
    private var rEnable: String? = TextDecoder.decode(byteArrayOf(), 126),
    @field:JsonField("r_enable2")
    private var rEnable2: String? = TextDecoder.decode(byteArrayOf(), 91),
    @field:JsonField("r_report")
    private var rReport: String? = StringDecoder.decodeString(byteArrayOf(), 99),
    @field:JsonField("c_enable")
    private var cEnable: String? = StringDecoder.decodeString(byteArrayOf(), 98),
    @field:JsonField("z_enable")
    private var zEnable: String = StringDecoder.decodeString(byteArrayOf(), 231),
    @field:JsonField("z_actType")
    private var zActType: String = TextDecoder.decode(byteArrayOf(), 42),
) {
    /**
     * Accessors have no Kotlin bodies, so reading or writing a property through them depends on
     * the native code prepared in the companion initializer.
     */
    external fun O000(): String?

    external fun O0O0O0(value: String?)

    external fun O0OO0OO(): String?

    external fun OO00OO0(): Boolean

    external fun OooOo0O(value: String?)

    /**
     * equals and hashCode are both native. Objects used as HashMap keys or in a HashSet need equal
     * instances to report equal hash codes, and only that native pair decides whether this holds.
     */
    external override fun equals(other: Any?): Boolean

    external override fun hashCode(): Int

    external fun o000Oooo(): String?

    external fun o00O0Oo0(value: String?)

    external fun o00OO0(value: String?)

    external fun o00Oo0oo(): Boolean

    external fun o00oooO(): Boolean

    external fun o0O000(value: String?)

    external fun o0O00O0O(): String?

    external fun o0O0O0o0(
        toolType: String? = this.toolType,
        newsFirstAdId: String? = this.newsFirstAdId,
        newsOtherAdId: String? = this.newsOtherAdId,
        phone: String? = this.phone,
        ggl: String? = this.ggl,
        ccy: String? = this.ccy,
        wd: String? = this.wd,
        lottery: String? = this.lottery,
        yx: String? = this.yx,
        p1: String? = this.p1,
        csy: String? = this.csy,
        rEnable: String? = this.rEnable,
        rEnable2: String? = this.rEnable2,
        rReport: String? = this.rReport,
        cEnable: String? = this.cEnable,
        zEnable: String = this.zEnable,
        zActType: String = this.zActType,
    ): AdSettings

    /**
     * No property is a Boolean, so this and the other Boolean methods derive their results from
     * string properties inside native code.
     */
    external fun o0OoO00O(): Boolean

    external fun o0Ooo0Oo(): Boolean

    external fun o0OooOoo(): Boolean

    external fun o0o00(): String?

    external fun o0o00O(): Boolean

    external fun o0o00o0(): Boolean

    external fun o0o0O00o(value: String?)

    external fun o0o0OO0(): String?

    external fun o0oO0Oo0(): String?

    external fun o0oOo0Oo(value: String?)

    external fun oO0O0oo0(): Boolean

    external fun oO0OO(): String?

    external fun oO0Ooo(): String?

    external fun oO0o0OOO(): String?

    external fun oO0o0o0o(): String?

    external fun oO0oo00o(): String?

    external fun oO0oo0O(): String?

    external fun oOO0oO(): String?

    external fun oOOO0ooO(): Boolean

    external fun oOOOo0Oo(): String?

    external fun oOOoo0OO(): String?

    external fun oOo000O0(): String?

    external fun oOoOO0OO(): String?

    external fun oOoOo0oo(): Boolean

    external fun oOoo0oO0(): Boolean

    external fun oOooOO0(): Boolean

    external fun oOooOOOO(): String?

    external fun oOoooOO0(): String?

    external fun oo000ooO(): String?

    external fun oo00O0Oo(value: String?)

    external fun oo00OoO(): String?

    external fun oo0O00oo(value: String?)

    external fun oo0O0oOO(value: String?)

    external fun oo0OOo0o(): String?

    external fun oo0oOO0(): String?

    external fun oo0ooOoo(): String?

    external fun ooO0000O(value: String?)

    external fun ooO0OOO(value: String?)

    external fun ooO0Oo0o(): String?

    external fun ooO0oO(value: String?)

    external fun ooOO0Oo(): String?

    external fun ooOOoOo0(): String?

    external fun ooOo0000(): String?

    external fun ooOo0oO(): Boolean

    external fun ooOo0oo0(): String?

    external fun ooOoo0oO(value: String?)

    external fun ooOoooO(value: String?)

    external fun oooO0000(): String?

    external fun oooO0ooo(value: String?)

    external fun oooOoo0o(): String?

    external fun oooo0(): Boolean

    external fun oooo0O0(): String?

    external fun oooo0OoO(value: String?)

    external fun ooooo000(): String?

    external override fun toString(): String

    /**
     * The private companion exposes no members. It is kept for its init block, which runs during
     * AdSettings' static initialization, so the native setup is done before the first constructor
     * or method call.
     */
    private companion object {
        init {
            // Native initialization for this class's external methods.
            I6573.classes3Init0(876)
        }
    }
}

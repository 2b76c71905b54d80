/*
 * Data object filled from JSON by field-name annotations, holding string settings plus nullable
 * AppId and LoginCredentials objects. All fields are private and are reached through external
 * getters and setters. Some getters return Int or Boolean although no field has that type, so any
 * conversion happens in their native bodies. The three companion constants are decoded once,
 * during class initialization, after the native setup in the same companion.
 */
package ads.settings.model.entity

import android.support.util.I6573
import app.auth.model.AppId
import app.auth.model.LoginCredentials
import app.common.text.codec.impl.TextDecoder
import json.annotation.JsonField
import ads.settings.model.entity.ConfigKey as Alias
import com.safe.text.codec.StringDecoder

class AdSdkConfig {
    @JsonField("sdkType")
    private var sdkType: String = ""
    @JsonField("appid")
    private var appId: String = ""
    @JsonField("code")
    private var code: String = ""
    @JsonField("appkey")
    private var appKey: String = ""
    @JsonField("list_msg")
    private var listMsg: String = ""
    /**
     * These two fields use ConfigKey, imported as Alias, instead of JsonField like the surrounding
     * fields.
     */
    @Alias("s1")
    private var s1: String = ""
    @Alias("t1")
    private var t1: String = ""
    @JsonField("video_back")
    private var videoBack: String = ""
    @JsonField("video_base")
    private var videoBase: String = ""
    /**
     * Unlike the empty-string defaults above, the news fields start from decoded values, so an
     * instance created without JSON input already carries them.
     */
    @JsonField("useNewsAd")
    private var useNewsAd: String = StringDecoder.decodeString(byteArrayOf(), 79)
    @JsonField("related_msg")
    private var relatedMsg: String = ""
    @JsonField("newsFirstAd")
    private var newsFirstAd: String = StringDecoder.decodeString(byteArrayOf(), 133)
    @JsonField("newsAdInterval")
    private var newsAdInterval: String = StringDecoder.decodeString(byteArrayOf(), 184)

    @JsonField("newsFont")
    private var newsFont: String = StringDecoder.decodeString(byteArrayOf(), 7)
    /**
     * Both nested objects default to null, and their matching getters are declared nullable, so
     * callers must handle null.
     */
    @JsonField("tt")
    private var ttAppId: AppId? = null
    @JsonField("baidu")
    private var baiduCredentials: LoginCredentials? = null

    /**
     * Setters accept String? while every string field is non-null, so what happens on a null
     * argument is decided by the native body.
     */
    external fun O0OO0OO(value: String?)

    external fun o000Oooo(): String?

    external fun o00Oo0oo(value: String?)

    external fun o00oooO(value: String?)

    external fun o0O00O0O(): String?

    external fun o0O0O0o0(): String?

    external fun o0OoO00O(value: String?)

    external fun o0Ooo0Oo(value: String?)

    external fun o0o00O(value: String?)

    external fun o0o0OO0(): AppId?

    external fun o0oO0Oo0(value: String?)

    external fun oO0O0oo0(value: String?)

    external fun oO0OO(): LoginCredentials?

    external fun oO0Ooo(): String?

    external fun oO0o0o0o(): Int

    external fun oO0oo00o(): String?

    external fun oO0oo0O(): Int

    external fun oOOO0ooO(value: String?)

    external fun oOOOO00o(): String?

    external fun oOOoo0OO(): String?

    external fun oOo000O0(value: String?)

    external fun oOoOO0OO(): String?

    external fun oOoOo0oo(value: String?)

    external fun oOoo0oO0(): Boolean

    external fun oOooOOOO(): String?

    external fun oo000ooO(): String?

    external fun oo00OoO(): Boolean

    external fun oo0OOo0o(): Boolean

    external fun oo0oOO0(value: String?)

    external fun oo0ooOoo(): String?

    external fun ooOO0Oo(): Int

    external fun ooOOoOo0(): Boolean

    external fun oooO0000(): String?

    external fun oooOoo0o(value: String?)

    external fun oooo0(value: String?)

    external fun oooo0O0(): String?

    external fun ooooo000(): String?

    external override fun toString(): String

    /**
     * An init block in a companion runs as part of AdSdkConfig's static initialization, and it
     * comes before the constants below in source order, so the native setup runs first.
     */
    companion object {
        init {
            // Native initialization for this class's external methods.
            I6573.classes3Init0(1577)
        }

        @JvmField
        val PRIMARY_KEY: String = TextDecoder.decode(byteArrayOf(), 250)
        @JvmField
        val SECONDARY_KEY: String = TextDecoder.decode(byteArrayOf(), 32)
        @JvmField
        val TERTIARY_KEY: String = StringDecoder.decodeString(byteArrayOf(), 55)
    }
}

package almanac.model

import java.io.Serializable
import json.annotation.JsonField

/**
 * 文件作用：AlmanacEntry 保存某一天的黄历数据。
 */
data class AlmanacEntry(
    /** Suitable activities (yi) — auspicious actions recommended for the day */
    @JsonField("yi")
    private var suitable: String?,

    /** Lunar date (yinli) — Chinese lunisolar calendar representation */
    @JsonField("yinli")
    var lunarDate: String?,

    /** Five Elements (wuxing) */
    @JsonField("wuxing")
    private var fiveElements: String?,

    /** Auspicious gods (jishen) — lucky spirits present on this day */
    @JsonField("jishen")
    private var luckyGods: String?,

    /** Solar date (yangli) — Gregorian calendar representation */
    @JsonField("yangli")
    private var solarDate: String?,

    /** Forbidden activities (baiji) */
    @JsonField("baiji")
    private var taboos: String?,

    /** Conflict / adverse day (chongsha) */
    @JsonField("chongsha")
    private var clash: String?,

    /** Inauspicious gods (xiongshen) — unlucky spirits / evil stars */
    @JsonField("xiongshen")
    private var unluckyGods: String?,

    /** Taboo (ji) — activities that should be avoided today */
    @JsonField("ji")
    var auspicious: String?
) : Serializable {
    val hasContent: Boolean
        get() = suitable != null || lunarDate != null

}

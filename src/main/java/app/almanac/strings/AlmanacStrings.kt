/*
 * Builds, once per process, lists of localized labels read from the app's string resources, and
 * declares native functions that take dates, calendars, angles or indexes and return strings or
 * integers. On first access, Kotlin runs the object's property initializers and init blocks top to
 * bottom, so the native setup call in the first init block comes before every resource lookup.
 * Each list is computed once, so later locale changes do not show in it. The nine angle ranges
 * span 0 to 360 with shared, inclusive endpoints, so a value such as 15f lies in both the first
 * and second range; the first and last direction labels come from the same resource.
 */
package app.almanac.strings

import android.annotation.SuppressLint
import android.support.util.I6573
import app.config.holder.FragmentHelper
import com.lemondate.android.R
import java.util.Calendar
import java.util.Date

object AlmanacStrings {

    /**
     * This block is declared first, so it runs before any other initializer; if it or any
     * getString call below throws, class initialization fails and later accesses to the object
     * throw NoClassDefFoundError.
     */
    init {
        I6573.classes2Init0(286)
    }

    /** 获取日期显示字符串
     * @param date 日期
     * @param style 格式样式
     * @return 格式化后的日期字符串
     */
    @SuppressLint("SimpleDateFormat")
    external fun O000(date: Date, style: String): String

    /**
     * Like O000, it has no Kotlin body, so the native library supplying it must be loaded before
     * the call, or the JVM throws UnsatisfiedLinkError.
     */
    external fun oO0OO(calendar: Calendar): String

    /**
     * Nine entries; repeated resource ids make indexes 0 and 1 equal, and indexes 7 and 8 equal.
     */
    @JvmField
    val luckyLabels = listOf(
        FragmentHelper.getAppContext().getString(R.string.ou1),
        FragmentHelper.getAppContext().getString(R.string.ou1),
        FragmentHelper.getAppContext().getString(R.string.ida),
        FragmentHelper.getAppContext().getString(R.string.x_t),
        FragmentHelper.getAppContext().getString(R.string.u0m),
        FragmentHelper.getAppContext().getString(R.string.z2j),
        FragmentHelper.getAppContext().getString(R.string.gkc),
        FragmentHelper.getAppContext().getString(R.string.kuu),
        FragmentHelper.getAppContext().getString(R.string.kuu)
    )

    @JvmField
    val seasonNames = listOf(
        FragmentHelper.getAppContext().getString(R.string.unu),
        FragmentHelper.getAppContext().getString(R.string.kmu),
        FragmentHelper.getAppContext().getString(R.string.rmk),
        FragmentHelper.getAppContext().getString(R.string.ny_)
    )

    /**
     * Twelve entries; apart from indexes 0 and 11, the names come in equal pairs at consecutive
     * indexes: 1 and 2, 3 and 4, 5 and 6, 7 and 8, 9 and 10.
     */
    @JvmField
    val zodiacNames = listOf(
        FragmentHelper.getAppContext().getString(R.string.die),
        FragmentHelper.getAppContext().getString(R.string.mxp),
        FragmentHelper.getAppContext().getString(R.string.mxp),
        FragmentHelper.getAppContext().getString(R.string.ogy),
        FragmentHelper.getAppContext().getString(R.string.ogy),
        FragmentHelper.getAppContext().getString(R.string.k_o),
        FragmentHelper.getAppContext().getString(R.string.k_o),
        FragmentHelper.getAppContext().getString(R.string.h5f),
        FragmentHelper.getAppContext().getString(R.string.h5f),
        FragmentHelper.getAppContext().getString(R.string.flt),
        FragmentHelper.getAppContext().getString(R.string.flt),
        FragmentHelper.getAppContext().getString(R.string.h68)
    )

    // 角度扇区
    @JvmField
    val sectorRanges = listOf(
        0f..15f,
        15f..75f,
        75f..105f,
        105f..165f,
        165f..195f,
        195f..255f,
        255f..285f,
        285f..345f,
        345f..360f
    )

    // 方位标签
    @JvmField
    val directionLabels = listOf(
        FragmentHelper.getAppContext().getString(R.string.sau),
        FragmentHelper.getAppContext().getString(R.string.snf),
        FragmentHelper.getAppContext().getString(R.string.k53),
        FragmentHelper.getAppContext().getString(R.string.umj),
        FragmentHelper.getAppContext().getString(R.string.c9t),
        FragmentHelper.getAppContext().getString(R.string.cdh),
        FragmentHelper.getAppContext().getString(R.string.gyn),
        FragmentHelper.getAppContext().getString(R.string.r62),
        FragmentHelper.getAppContext().getString(R.string.sau)
    )
    external fun ooOo0oo0(angle: Float): String

    external fun ooooo000(angle: Float): Int


    external fun oO0Ooo(index: Int): String

    // These strings are resolved during initialization but their values are not kept
    init {
        // Each lookup still throws Resources.NotFoundException if its id has no value for the
        // current configuration, so removing one of these resources breaks initialization even
        // though the result is dropped.
        FragmentHelper.getAppContext().getString(R.string.c9q)
        FragmentHelper.getAppContext().getString(R.string.pkt)
        FragmentHelper.getAppContext().getString(R.string.ef7)
        FragmentHelper.getAppContext().getString(R.string.zjb)
        FragmentHelper.getAppContext().getString(R.string.x9j)
        FragmentHelper.getAppContext().getString(R.string.nvc)
        FragmentHelper.getAppContext().getString(R.string.t5g)
        FragmentHelper.getAppContext().getString(R.string.ibe)
        FragmentHelper.getAppContext().getString(R.string.es)
        FragmentHelper.getAppContext().getString(R.string.b5g)
        FragmentHelper.getAppContext().getString(R.string.t12)
        FragmentHelper.getAppContext().getString(R.string.ir8)
        FragmentHelper.getAppContext().getString(R.string.jm8)
    }

    @JvmField
    val extraLabels: Array<String> = arrayOf(
        FragmentHelper.getAppContext().getString(R.string.jl2),
        FragmentHelper.getAppContext().getString(R.string.r8_),
        FragmentHelper.getAppContext().getString(R.string.qr),
        FragmentHelper.getAppContext().getString(R.string.qr),
        FragmentHelper.getAppContext().getString(R.string.qr),
        FragmentHelper.getAppContext().getString(R.string.qr)
    )

    // These strings are resolved during initialization but their values are not kept
    init {
        // Runs after extraLabels is built, because init blocks and property initializers run in
        // declaration order.
        FragmentHelper.getAppContext().getString(R.string.z9a)
        FragmentHelper.getAppContext().getString(R.string.gqa)
        FragmentHelper.getAppContext().getString(R.string.ysk)
        FragmentHelper.getAppContext().getString(R.string.d_b)
        FragmentHelper.getAppContext().getString(R.string.t94)
        FragmentHelper.getAppContext().getString(R.string.x4z)
    }

    /**
     * Takes a Date and returns an Int computed natively; like every external member here, it has
     * no Kotlin fallback.
     */
    external fun oo0ooOoo(date: Date): Int
}

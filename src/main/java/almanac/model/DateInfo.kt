/*
 * Mutable date holder; data-class equality compares year, month, day and week.
 */
package almanac.model

/**
 * 文件作用：DateInfo，保存年、月、日与星期。
 */
data class DateInfo(
    var year: Int,
    var month: Int,
    var day: Int,
    var week: Int
) {
    companion object {

    }


}

/*
 * Formats plan text in three ways: weekday labels by index, millisecond durations as whole minutes
 * with a decoded suffix, and a join of strings without the final character. Failures while joining
 * are logged, not thrown.
 */
package app.plan.ui

import app.binding.mapper.logging.LogManager
import app.text.decode.core.impl.ByteStringDecoder
import app.text.format.core.StringBuilderUtil
import com.text.codec.strings.StringDecoder

/**
 * 规划模块的文本和时长格式化工具。
 */
object PlanTextUtils {

    /** 按序号 0–6 返回对应文本，其他值返回默认文本。 */
    fun weekdayName(index: Int): String {
        // Indices outside 0 to 6, including negative ones, fall through to the else text.
        return when (index) {
            0 -> ByteStringDecoder.decodeString(byteArrayOf(), 5)
            1 -> ByteStringDecoder.decodeString(byteArrayOf(), 142)
            2 -> ByteStringDecoder.decodeString(byteArrayOf(), 37)
            3 -> StringDecoder.decodeString(byteArrayOf(), 240)
            4 -> StringDecoder.decodeString(byteArrayOf(), 45)
            5 -> StringDecoder.decodeString(byteArrayOf(), 89)
            6 -> ByteStringDecoder.decodeString(byteArrayOf(), 38)
            else -> ByteStringDecoder.decodeString(byteArrayOf(), 183)
        }
    }

    /** 将毫秒时长转换为分钟数并拼接后缀文本。 */
    fun formatMinutes(milliseconds: Long): String {
        // Integer division truncates, so 119999 ms gives 1, and negative durations round toward
        // zero.
        val builder = StringBuilder().append(milliseconds / 60000L)
        return StringBuilderUtil.appendDecoded(byteArrayOf(), 182, builder)
    }

    /** 拼接所有字符串并去掉最后一个字符。 */
    fun joinWithoutLastChar(values: List<String>): String {
        var joined = ""
        try {
            val buffer = StringBuffer()
            for (value in values) {
                buffer.append(value + "")
            }
            val length = buffer.length
            // Empty input, or a list of only empty strings, leaves the buffer empty, so the result
            // stays an empty string.
            if (length > 0) {
                val lastIndex = buffer.lastIndex
                LogManager.log(
                    ByteStringDecoder.decodeString(byteArrayOf(), 86),
                    StringDecoder.decodeString(byteArrayOf(), 65) + buffer.length +
                        ByteStringDecoder.decodeString(byteArrayOf(), 252) + lastIndex
                )
                // Removes the range from lastIndex to length, which is exactly one character. For
                // example, "ab" plus "c" gives "abc", which is returned as "ab".
                val replaced = buffer.replace(lastIndex, buffer.length, "")
                joined = replaced.toString()
            }
        } catch (error: Exception) {
            // The exception is only logged, and joined is never assigned before the throw, so the
            // caller gets an empty string.
            LogManager.log(
                StringDecoder.decodeString(byteArrayOf(), 7),
                ByteStringDecoder.decodeString(byteArrayOf(), 100) + error
            )
        }
        return joined
    }
}

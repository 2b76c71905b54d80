/*
 * Saves almanac entries to the default MMKV store as Gson JSON, under a key built from the date
 * string; the store opens on first save.
 */
package almanac.cache

import com.google.gson.Gson
import com.tencent.mmkv.MMKV
import almanac.model.AlmanacEntry
import app.util.decode.StringDecoder
import app.util.text.StringBuilderUtil

/**
 * 文件作用：DayCache 负责用 MMKV 按日期缓存黄历条目。
 */
object DayCache {

    /**
     * This is opened on first access, so MMKV must be initialized before saveDay runs.
     */
    val mmkv: Lazy<MMKV> = lazy {
        MMKV.defaultMMKV()
    }

    init {
        StringDecoder.decode(byteArrayOf(), 187)
    }

    /**
     * 按日期将黄历条目以 JSON 存入 MMKV。
     */
    fun saveDay(dateStr: String, entry: AlmanacEntry) {
        mmkv.value.encode(StringBuilderUtil.buildKey(byteArrayOf(), 140, StringBuilder(), dateStr), Gson().toJson(entry))
    }

}

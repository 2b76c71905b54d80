/*
 * Reads a day entry from the MMKV-backed DayCache under a decoded prefix plus the key and emits it
 * as Success. Only when nothing usable is cached does it call RemoteRepository.fetch and emit that
 * result. Nothing here writes the cache back.
 */
package app.api

import app.api.ApiResult.Success
import almanac.cache.DayCache
import almanac.model.AlmanacEntry
import com.google.gson.Gson
import com.strings.codec.util.StringDecoder
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the cached entry if there is one; otherwise fetches and emits fresh data.
 */
class CachedUserFlow(
    private val key: String,
    private val cacheStore: RemoteRepository,
) {
    suspend fun collectTo(collector: FlowCollector<Any?>) {
        val mmkv = DayCache.mmkv.value
        val cached = mmkv.decodeString(StringDecoder.decodeString(byteArrayOf(), 151) + key, "").orEmpty()
        // A missing value becomes "" and skips parsing. Malformed JSON is swallowed, and a JSON
        // null yields null. Both count as a cache miss.
        val cachedEntry = if (cached.isNotEmpty()) {
            try {
                Gson().fromJson(cached, AlmanacEntry::class.java)
            } catch (_: Exception) {
                null
            }
        } else null

        if (cachedEntry != null) {
            collector.emit(Success(cachedEntry))
            return
        }

        // The fetched result is emitted as returned, whether it is a success or not.
        val freshResult = cacheStore.fetch(key)
        collector.emit(freshResult)
    }
}

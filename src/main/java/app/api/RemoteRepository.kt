/*
 * Fetches one day's almanac entry from the remote service and caches it locally when it is usable.
 * The service call is suspended on directly through its continuation, the raw response is logged,
 * and the result is Success only when code is 200, data is non-null and the entry has content. In
 * that case the entry is saved to DayCache before being returned. Every other outcome, including
 * any thrown exception, becomes a Failure.
 */
package app.api

import almanac.cache.DayCache
import almanac.model.AlmanacEntry
import app.binding.mapper.logging.LogManager
import com.OOoO.ooO.oo.oO
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 远程数据仓库，负责处理网络请求和数据缓存
 */
class RemoteRepository {
    /**
     * 从远程API获取指定日期的数据，并在成功时缓存到本地
     *
     * @param date 需要获取数据的日期
     * @return 返回包含网络请求结果的ApiResult对象
     */
    suspend fun fetch(date: String): ApiResult<AlmanacEntry> {
        // Errors thrown by the service call, the logging or the cache write end up in the catch
        // below and become a Failure.
        return try {
            // 调用API服务获取日历信息
            val response = suspendCoroutineUninterceptedOrReturn<ApiResponse<AlmanacEntry>> { ApiServices.getService().fetchCalInfo(date, it) }

            // 记录API调试信息
            LogManager.d(
                oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(byteArrayOf(), 207),
                oO.oO0Ooo(byteArrayOf(), 80) + response
            )
            // 检查响应是否成功且包含数据
            if (response.isSuccess && response.hasData) {
                // 获取响应数据
                val data = response.data!!

                // 检查数据是否有效
                if (data.hasContent) {
                    // 记录数据缓存信息并保存到本地
                    LogManager.d(
                        oO.oO0Ooo(byteArrayOf(), 26),
                        oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(byteArrayOf(), 51) + data
                    )

                    // The cache is written before Success is built, so if saving throws, the
                    // caller gets a Failure.
                    DayCache.saveDay(date, data)
                    ApiResult.Success(data)

                } else {
                    // Code 200 with non-null data that has no content is logged and reported as a
                    // failure; nothing is cached.
                    LogManager.d(
                        oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(byteArrayOf(), 162),
                        oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(byteArrayOf(), 241)
                    )
                    ApiResult.Failure(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(byteArrayOf(), 121))
                }
            }

            // API调用失败
            else {
                // Reached when code is not 200 or data is null, for example code 500, or code 200
                // with null data.
                ApiResult.Failure(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(byteArrayOf(), 170))
            }
        } catch (e: Exception) {
            // 处理异常
            LogManager.e(oO.oO0Ooo(byteArrayOf(), 160), oO.oO0Ooo(byteArrayOf(), 183) + e.message)
            // The failure message comes from the same call with the same arguments as the log tag
            // above.
            ApiResult.Failure(oO.oO0Ooo(byteArrayOf(), 160))
        }
    }
}

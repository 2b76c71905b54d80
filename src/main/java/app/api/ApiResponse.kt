package app.api

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * API 统一响应封装
 *
 * 对应后端约定的响应格式：
 * ```json
 * { "data": <T>, "message": "...", "code": 200 }
 * ```
 *
 * 泛型 [T] 表示 `data` 字段的类型。
 *
 * @param T 响应数据的类型
 * @property data 响应数据，可能为 null
 * @property message 响应消息，通常用于描述操作结果或错误信息
 * @property code 响应状态码，如 200 表示成功，其他表示错误
 */
data class ApiResponse<T>(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String?,
    @SerializedName("data") val data: T?,
) : Serializable {
    /**
     * 判断请求是否成功
     *
     * 当 API 返回 code 为 200 时，认为请求成功。
     *
     * @return true 如果请求成功，false 否则
     */
    val isSuccess: Boolean get() = code == 200

    /**
     * 判断响应是否包含数据
     *
     * 用于快速检查 [data] 字段是否非空。
     *
     * @return true 如果 data 字段不为 null，false 否则
     */
    val hasData: Boolean get() = data != null
}

package app.api

/**
 * 用于统一表示业务层的结果结构，包含成功和失败两种情况。
 *
 */
sealed class ApiResult<out T> {
    /**
     * 表示请求成功，包含返回的数据。
     *
     * @param value 成功返回的数据，类型由泛型 T 决定
     */
    data class Success<T>(val value: T) : ApiResult<T>()

    /**
     * 表示请求失败，包含错误信息。
     *
     * @param message 错误消息，用于描述失败原因
     */
    data class Failure(val message: String) : ApiResult<Nothing>()
}

package app.api

import kotlinx.coroutines.flow.FlowCollector

/**
 * 出错时向下游发出一个失败结果
 */
val ErrorEmitter: suspend FlowCollector<ApiResult<Nothing>>.(Throwable) -> Unit = {
    emit(ApiResult.Failure(oo0ooOoo.ooooo000.ooOo0oo0.oO0Ooo.oO0Ooo.oO0Ooo.oO0Ooo(byteArrayOf(), 36)))
}

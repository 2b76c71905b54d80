/*
 * Flow collector without extra state; a collecting flow passes each upstream value to emit.
 */
package app.flow.collect

import kotlinx.coroutines.flow.FlowCollector

class ObserveFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        TODO()
    }
}

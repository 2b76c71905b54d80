/*
 * Flow collector with no extra state; a collecting flow passes each upstream value to emit.
 */
package app.flow.collect

import kotlinx.coroutines.flow.FlowCollector

class UpdateFlowCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        TODO()
    }
}

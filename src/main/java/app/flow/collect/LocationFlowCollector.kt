/*
 * Flow collector tied to one CityLocation; a collecting flow passes each upstream value to emit,
 * one at a time.
 */
package app.flow.collect

import weather.location.CityLocation
import kotlinx.coroutines.flow.FlowCollector

class LocationFlowCollector(
    val location: CityLocation
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        TODO()
    }
}

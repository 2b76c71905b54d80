/*
 * Wraps a FragmentActivity as a BaseActivityTask that overrides the check and the description.
 * Each member, the private logger factory included, hands off to Not.supported with one shared
 * message.
 */
package app.screenshot.capture

import androidx.fragment.app.FragmentActivity
import app.binding.mapper.logging.LogManager

class ActivityTimeoutTask(activity: FragmentActivity) :
    BaseActivityTask<FragmentActivity>(activity) {

    private fun createHelper(): LogManager.Logger2 =
        Not.supported { "this is not support for test" }

    override suspend fun performCheck(): Result<Boolean> = Not.supported { "this is not support for test" }
    override fun describe(): String = Not.supported { "this is not support for test" }
}

/*
 * Checks that a LifecycleHolder built on an owner's lifecycle is disposed once that lifecycle
 * reaches DESTROYED, even though no stream was ever attached to it.
 */
package app.ui.core.lifecycle.disposable

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleHolderTest {

    /**
     * A minimal owner whose registry lets the test set lifecycle states by hand.
     */
    private class Owner : LifecycleOwner {
        override val lifecycle = LifecycleRegistry(this)
    }

    @Test
    fun theOwnersEndDisposesAHolderThatHoldsNoStreamYet() {
        val owner = Owner()
        owner.lifecycle.currentState = Lifecycle.State.CREATED
        val holder = LifecycleHolder(owner)

        owner.lifecycle.currentState = Lifecycle.State.DESTROYED
        assertTrue(holder.isDisposed)
    }
}

/*
 * Checks that the shared SessionManager, after one measured duration, sets its start, end and
 * duration back to zero and stops running when reset.
 */
package app.session.timing

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Test

class SessionManagerTest {

    @Test
    fun resetAfterAMeasurementClearsItsTiming() {
        val session = SessionManager.getInstance()
        runBlocking { session.awaitDuration() }
        // A nonzero end time shows the measurement really finished before reset is checked.
        assertNotEquals(0L, session.endedAt)

        session.reset()
        assertEquals(listOf(0L, 0L, 0L), listOf(session.startedAt, session.endedAt, session.durationMillis))
        assertFalse(session.isRunning)
    }
}

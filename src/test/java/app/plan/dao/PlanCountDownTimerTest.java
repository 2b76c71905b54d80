/*
 * Drives a countdown timer on Robolectric's paused main looper and records what a lifecycle-aware
 * observer passes on to its listener. The first run ticks down to zero and then finishes. After
 * the owner is moved to DESTROYED, a fresh timer using the same observer delivers nothing at all.
 */
package app.plan.dao;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlanCountDownTimerTest {
    @Test
    public void ticksThenFinishesAndGoesQuietOnceTheOwnerIsDestroyed() {
        // A bare owner whose registry the test moves by hand, so no activity is needed to supply
        // lifecycle states.
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = new LifecycleRegistry(this);

            @NonNull
            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.RESUMED);
        List<String> events = new ArrayList<>();
        CountdownObserver observer = new CountdownObserver(owner);
        observer.listener = new CountdownObserver.TickListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                // Only a zero tick is recorded exactly, so the order of the last two events can be
                // asserted without fixing how many ticks came before.
                events.add(millisUntilFinished == 0 ? "0" : "tick");
            }

            @Override
            public void onFinish() {
                events.add("finish");
            }
        };
        // 2500 ms in 1000 ms steps. The 3 seconds idled below cover every tick and the finish.
        PlanCountDownTimer timer = new PlanCountDownTimer(2500, 1000, observer);
        observer.setTimer(timer);
        timer.start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("finish", events.get(events.size() - 1));
        // The last tick before finishing reports zero time remaining.
        assertEquals("0", events.get(events.size() - 2));

        events.clear();
        ((LifecycleRegistry) owner.getLifecycle()).setCurrentState(Lifecycle.State.DESTROYED);
        // The owner is now DESTROYED, so this new timer's ticks and finish must not reach the
        // listener.
        new PlanCountDownTimer(2500, 1000, observer).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, events.size());
    }
}

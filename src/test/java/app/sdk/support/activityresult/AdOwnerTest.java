/*
 * Starts an activity for a result through AdOwner on a real FragmentActivity. It then feeds a
 * result into the fragment AdOwner added, and checks that the callback receives the code and that
 * the pending entry and fragment are gone afterwards.
 */
package app.sdk.support.activityresult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.activityresult.FallbackHandler;

@RunWith(RobolectricTestRunner.class)
public class AdOwnerTest {
    @Test
    public void startsThroughAHiddenFragmentAndHandsTheResultBack() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A one-element array lets the lambda store the result code it receives.
        int[] got = new int[1];
        FallbackHandler.ResultCallback callback = (resultCode, data) -> got[0] = resultCode;

        AdOwner.startActivityForResult(activity, new Intent("app.test.PICK"), 5, callback);
        // Idling the main looper lets the fragment transaction run and the start request go out.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("app.test.PICK", shadowOf(activity).getNextStartedActivity().getAction());
        AdOwner.SupportResultFragment fragment =
                (AdOwner.SupportResultFragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertNotNull(fragment);
        // Request code 5 matches the one used to start, so the stored callback is the one found.
        fragment.onActivityResult(5, Activity.RESULT_OK, new Intent());
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(Activity.RESULT_OK, got[0]);
        // Delivering the result removes both the pending entry and the hidden fragment.
        assertEquals(0, AdOwner.pendingResults.size());
        assertEquals(0, activity.getSupportFragmentManager().getFragments().size());
    }
}

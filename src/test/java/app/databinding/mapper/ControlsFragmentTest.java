/*
 * Drives ControlsFragment against an inflated layout binding without a fragment lifecycle. The
 * binding is set by hand, and setupListeners or the location observer is called directly. One test
 * checks that the two images start hidden and that tapping the title clears the shared loading
 * flag in WeatherRepository. The other checks that a location update writes the city name into the
 * title view.
 */
package app.databinding.mapper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import app.databinding.layout2.LayoutBindingImpl;
import app.flow.collect.WeatherRepository;
import com.lemondate.android.R;
import weather.location.CityLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ControlsFragmentTest {

    private ControlsFragment fragmentWithBinding() {
        Context context = ApplicationProvider.getApplicationContext();
        ControlsFragment fragment = new ControlsFragment();
        // The binding is built over an inflated view with no data-binding component, so the
        // fragment is never attached and needs no activity.
        fragment.setBinding(new LayoutBindingImpl(null, LayoutInflater.from(context).inflate(R.layout.h_x, null)));
        return fragment;
    }

    @Test
    public void offlineControlsHideTheImagesAndTheTitleCancelsTheWeatherLoad() {
        ControlsFragment fragment = fragmentWithBinding();
        fragment.setupListeners();
        assertEquals(View.GONE, fragment.getBinding().imageViewA.getVisibility());
        assertEquals(View.GONE, fragment.getBinding().imageViewB.getVisibility());

        // WeatherRepository is a shared singleton, so the flag is set to true first, making the
        // click's effect visible whatever an earlier test left there.
        WeatherRepository.INSTANCE.getLoadingLiveData().setValue(true);
        fragment.getBinding().textViewA.performClick();
        // Running the main looper's queued tasks lets any update posted by the click reach the
        // LiveData before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(WeatherRepository.INSTANCE.getLoadingLiveData().getValue());
    }

    @Test
    public void locationObserverShowsTheCityName() {
        ControlsFragment fragment = fragmentWithBinding();
        // Only the first CityLocation argument is expected on screen; the other fields are left
        // empty or zero.
        new TextBindObserver(fragment).onChanged(new CityLocation("Hangzhou", "", "", "", 0.0, 0.0));
        assertEquals("Hangzhou", fragment.getBinding().textViewA.getText().toString());
    }
}

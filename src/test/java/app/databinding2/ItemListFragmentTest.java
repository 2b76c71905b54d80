/*
 * Sets up ItemListFragment on an inflated ConstraintRecyclerBinding and feeds its observers by
 * hand: a SelectionObserver gets a city and a DataObserver gets null. The fragment must attach its
 * adapter to the recycler, take its title from the location's first field and treat a null
 * forecast as no items. The adapter must still build forecast rows as ForecastDayBinding holders.
 */
package app.databinding2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.test.core.app.ApplicationProvider;

import app.databinding2.binding.ForecastDayBinding;
import app.ui.binding.layouts.ConstraintRecyclerBinding;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import weather.location.CityLocation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ItemListFragmentTest {

    @Test
    public void weatherPageShowsItsDaysAndTakesTheCityButNoEmptyForecast() {
        Context context = ApplicationProvider.getApplicationContext();
        ConstraintRecyclerBinding binding =
                ConstraintRecyclerBinding.inflate(LayoutInflater.from(context), null, false);
        ItemListFragment fragment = new ItemListFragment();
        fragment.setBinding(binding);

        // setupViews runs first and attaches the adapter, read below through
        // getAdapter().getValue(), to the recycler.
        fragment.setupViews();
        // Of the four names, the title is expected to be the first, "Xihu".
        new SelectionObserver(fragment).onChanged(new CityLocation("Xihu", "Zhejiang", "Hangzhou", "Xihu", 30.2, 120.1));
        // A null forecast must leave the items empty and the adapter at zero rows, without
        // throwing.
        new DataObserver(fragment).onChanged(null);

        assertSame(fragment.getAdapter().getValue(), binding.recyclerList.getAdapter());
        assertEquals("Xihu", fragment.getTitle());
        assertTrue(fragment.getItems().isEmpty());
        assertEquals(0, fragment.getAdapter().getValue().getItemCount());
        // View type 0 is enough here; the holder's binding shows which row layout the adapter
        // inflates.
        Object row = fragment.getAdapter().getValue().onCreateViewHolder(binding.recyclerList, 0);
        assertTrue(((BaseDataBindingHolder<?>) row).getDataBinding() instanceof ForecastDayBinding);
    }
}

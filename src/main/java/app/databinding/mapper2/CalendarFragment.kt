/*
 * Builds a day-grouped list from cached hourly data and shows it through CalendarAdapter, along
 * with a cached title and image. setupViews reads every input from HandlerCache, maps the hourly
 * value to dated items, adds a header row whenever the day changes, and passes the finished list
 * to the adapter.
 */
package app.databinding.mapper2

import android.graphics.BitmapFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.image.loader.ImageLoader
import app.image.transform.BitmapTransform
import app.location.provider.EntryMapper
import app.security.strings.TextDecoder
import app.storage.cache.HandlerCache
import app.ui.base.BaseFragment
import app.ui.binding.layouts.ListItemBinding
import app.ui.bridge.setClickListener
import app.ui.viewmodel.BaseViewModel
import app.weather.response.daily.HourlyKeypoint
import com.guard.strings.runtime.StringDecoder
import com.lemondate.android.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class CalendarFragment : BaseFragment<ListItemBinding, BaseViewModel>(R.layout.rnz) {
    private val adapterLazy by lazy { CalendarAdapter() }

    private val timeFormat = SimpleDateFormat(TextDecoder.decode(byteArrayOf(), 105), Locale.getDefault())
    private val dateFormat = SimpleDateFormat(StringDecoder.decodeString(byteArrayOf(), 53), Locale.getDefault())

    override fun setupViews() {
        // Reuses the shared cache instance if one exists; otherwise it creates one and stores it
        // so later reads get the same object.
        val cache = HandlerCache.instance ?: HandlerCache().also { HandlerCache.instance = it }

        (cache.get(TextDecoder.decode(byteArrayOf(), 132)) as? HourlyKeypoint)?.oO0Ooo()?.let { hourly ->
            val entries = EntryMapper.toDatedItems(hourly)

            val calendar = Calendar.getInstance()
            // Starts with today's day of year and a header for now, so entries on today's date get
            // no second header. For example, if today is day 120 and entries fall on days 120, 120
            // and 121, the rows are header, entry, entry, header, entry.
            var lastDate = calendar.get(Calendar.DAY_OF_YEAR)
            val calendarList = mutableListOf<ItemData>()

            calendarList.add(ItemData(viewType = 0, footer = timeFormat.format(calendar.time)))

            entries.forEach {
                calendar.time = it.date
                // Only the day-of-year number is compared.
                val position = calendar.get(Calendar.DAY_OF_YEAR)

                // A header row starts every new day.
                if (position != lastDate) {
                    lastDate = position

                    calendarList.add(
                        ItemData(
                            viewType = 0,
                            footer = timeFormat.format(calendar.time)
                        )
                    )
                }

                // calendar.time now holds this entry's date, so footer gets the same value as this
                // day's header.
                calendarList.add(
                    ItemData(
                        iconIndex = it.index,
                        title = it.name,
                        detail = dateFormat.format(it.date),
                        subtitle = "${it.offset}",
                        footer = timeFormat.format(calendar.time)
                    )
                )
            }

            // Skipped when the cache has no HourlyKeypoint under the key, which leaves the list
            // without items.
            adapterLazy.setItems(calendarList)
        }

        // Falls back to a decoded default when no String is cached under the title key.
        binding.titleText.text = cache.get(TextDecoder.decode(byteArrayOf(), 83)) as? String
            ?: TextDecoder.decode(byteArrayOf(), 87)

        val imageEnd = binding.imageEnd
        // Uses the cached drawable id, or R.drawable.kpn if none is cached, decodes it to a bitmap
        // and applies transform(40) before loading.
        val transformed = BitmapTransform(
            BitmapFactory.decodeResource(
                requireContext().resources,
                cache.get(TextDecoder.decode(byteArrayOf(), 154)) as? Int ?: R.drawable.kpn
            )
        ).transform(40)
        ImageLoader.with(imageEnd).load(transformed).into(imageEnd)

        binding.imageStart.setClickListener {
            requireActivity().finish()
        }

        binding.itemList.apply {
            adapter = adapterLazy
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    /**
     * Activity-scoped, so the host activity and this fragment share one BaseViewModel.
     */
    override fun getViewModel() = ViewModelProvider(requireActivity())[BaseViewModel::class.java]

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            StringDecoder.decodeString(byteArrayOf(), 42)
            TextDecoder.decode(byteArrayOf(), 149)
            TextDecoder.decode(byteArrayOf(), 187)
            StringDecoder.decodeString(byteArrayOf(), 235)
        }
    }
}

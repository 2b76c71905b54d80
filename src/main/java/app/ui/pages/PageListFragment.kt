/*
 * A list page fragment that inflates layout v4p with PageData binding and a BaseViewModel.
 * stateLazy builds one WallpaperItemAdapter through AdapterFactory on first access. Two
 * SimpleDateFormat instances are made at construction: one fixed to Locale.ROOT and one to the
 * device locale current at that moment. The companion exposes three string keys computed at class
 * load. It also offers dispatchViewClick, a public entry that forwards view clicks to a private
 * external handler.
 */
package app.ui.pages

import android.support.util.I6573
import android.view.View
import android.widget.ImageView
import app.ui.base.BaseFragment
import app.ui.viewmodel.BaseViewModel
import app.security.text.codec.impl.TextDecoder
import app.ui.pages.binding.PageData
import app.weather.model.WeatherDetail
import com.guard.strings.codec.StringDecoder
import java.text.SimpleDateFormat
import java.util.Locale

class PageListFragment : BaseFragment<PageData, BaseViewModel>(com.lemondate.android.R.layout.v4p) {
    // Cache of views looked up by id
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * lazy with no mode is synchronized, so AdapterFactory.invoke runs at most once per fragment,
     * on first read of the value.
     */
    private val stateLazy: Lazy<WallpaperItemAdapter> = lazy(AdapterFactory)

    /**
     * Locale.ROOT keeps the formatted or parsed text the same on every device regardless of user
     * language settings.
     */
    private val rootDateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 43), Locale.ROOT)
    /**
     * The default locale is captured when the fragment is constructed; a later locale change does
     * not update this formatter.
     */
    private val localDateFormat = SimpleDateFormat(StringDecoder.decode(byteArrayOf(), 246), Locale.getDefault())

    private external fun o0O000(): WallpaperItemAdapter

    private external fun o0o0O00o(detail: WeatherDetail)

    private external fun oOooOO0(imageView: ImageView, value: Int)

    external override fun setupViews()

    external override fun findCachedView(id: Int): View?

    external override fun getViewModel(): BaseViewModel

    override fun onDestroyView() {
        super.onDestroyView()
        oooOoo0o()
    }

    external fun oo0O0oOO(): SimpleDateFormat

    external fun ooOoo0oO(): SimpleDateFormat

    external fun oooOoo0o()

    // Creates the adapter held by stateLazy
    object AdapterFactory : () -> WallpaperItemAdapter {
        init {
            I6573.classes3Init0(413)
        }

        external override fun invoke(): WallpaperItemAdapter
    }

    companion object {
        init {
            I6573.classes3Init0(1394)
        }

        @JvmField
        val keyPrimary: String = StringDecoder.decode(byteArrayOf(), 17)

        @JvmField
        val keySecondary: String = TextDecoder.decode(byteArrayOf(), 101)

        @JvmField
        val keyTertiary: String = TextDecoder.decode(byteArrayOf(), 223)

        // Static entry used by the view click listener
        @JvmStatic
        fun dispatchViewClick(fragment: PageListFragment, view: View) {
            o00OO0(fragment, view)
        }

        @JvmStatic
        private external fun o00OO0(fragment: PageListFragment, view: View)
    }
}

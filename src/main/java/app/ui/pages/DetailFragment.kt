/*
 * A detail page fragment that inflates layout okw and pairs PageDataCompanion binding data with a
 * SpeechViewModel. It holds an optional page index and WeatherDetail, which other classes read
 * through the companion accessors. Incoming RealtimeResult and ClickConfig values enter through
 * public companion dispatch functions that forward to private external handlers. ViewClickAction
 * wraps the fragment so view clicks reach an external handler. Most view work runs in external
 * (JNI) members, and onDestroyView hands teardown to oooOoo0o after the base class finishes.
 */
package app.ui.pages

import android.support.util.I6573
import android.view.View
import app.ui.base.BaseFragment
import app.ui.pages.binding.PageDataCompanion
import app.weather.main.home.page.data.model.detail.ClickConfig
import app.weather.model.WeatherDetail
import api.response.weather.RealtimeResult
import app.tts.observer.SpeechViewModel

class DetailFragment : BaseFragment<PageDataCompanion, SpeechViewModel>(com.lemondate.android.R.layout.okw) {
    /**
     * Stays null until set by external code; read from outside only through pageIndexOf.
     */
    private var pageIndex: Int? = null

    private var detailItem: WeatherDetail? = null

    // Cache of views looked up by id
    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    private val paddingDp = 20.0f
    private val maxWidthDp = 160.0f

    private external fun oo0O0oOO(number: String): Long

    private external fun oooo0OoO(number: Long, number2: Long, number3: Long)

    external override fun setupViews()

    external override fun findCachedView(id: Int): View?

    external override fun oO0O0oo0()

    override fun onDestroyView() {
        // The base teardown runs first, and only then oooOoo0o, so that cleanup sees the view
        // already destroyed by the parent class.
        super.onDestroyView()
        oooOoo0o()
    }

    external override fun getViewModel(): SpeechViewModel

    external fun oooOoo0o()

    external override fun oooo0()

    // View callback bound to a fragment instance
    class ViewClickAction(@JvmField val fragment: DetailFragment) : (View) -> Unit {
        // Being a (View) -> Unit, an instance can be passed wherever a view callback lambda is
        // expected; each call forwards the clicked view to oO0Ooo.
        override fun invoke(view: View) {
            oO0Ooo(view)
        }

        external fun oO0Ooo(view: View)

        companion object {
            init {
                I6573.classes3Init0(1368)
            }
        }
    }

    companion object {
        init {
            I6573.classes3Init0(976)
        }

        @JvmStatic
        fun pageIndexOf(fragment: DetailFragment): Int? {
            return fragment.pageIndex
        }

        @JvmStatic
        fun detailItemOf(fragment: DetailFragment): WeatherDetail? {
            return fragment.detailItem
        }

        @JvmStatic
        private external fun OooOo0O(fragment: DetailFragment, config: ClickConfig)

        @JvmStatic
        private external fun o00OO0(fragment: DetailFragment, result: RealtimeResult)

        // Static entries used by the observers
        @JvmStatic
        fun dispatchRealtimeResult(fragment: DetailFragment, result: RealtimeResult) {
            o00OO0(fragment, result)
        }

        @JvmStatic
        fun dispatchClickConfig(fragment: DetailFragment, config: ClickConfig) {
            OooOo0O(fragment, config)
        }
    }
}

/*
 * Fragment built on BaseFragment with layout R.layout.yqo and an ItemViewModel. Its setup steps
 * and view binding are native. Three click-handler classes each hold the fragment as owner and
 * pass invoke to their own native onViewClicked. Two Int values are computed lazily, once each, by
 * CountProvider and ConfigParser. Teardown happens in onDestroyView, which runs the base class's
 * steps before releaseResources.
 */
package app.ui.grid

import android.annotation.SuppressLint
import android.support.util.I6573
import android.view.View
import app.ui.base.BaseFragment
import androidx.databinding.ViewDataBinding
import com.lemondate.android.R

class ItemGridFragment : BaseFragment<ViewDataBinding, ItemViewModel>(R.layout.yqo) {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Default lazy is synchronized, so CountProvider's value is computed once on first read and
     * reused afterwards. It is recomputed only if the first attempt throws.
     */
    private val countLazy: Lazy<Int> = lazy(CountProvider)

    /**
     * Same lazy rule as countLazy, with ConfigParser as the initializer.
     */
    private val configLazy: Lazy<Int> = lazy(ConfigParser)

    private external fun computeSpanCount(): Int

    private external fun computeColumnCount(): Int

    external override fun getViewModel(): ItemViewModel

    external override fun findCachedView(id: Int): View?

    external override fun setupViews()

    external override fun setupListeners()

    @SuppressLint("")
    external fun bindViews()

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs only after super.onDestroyView has returned, so the base class tears down first.
        releaseResources()
    }

    external fun releaseResources()

    object CountProvider : Function0<Int> {
        init {
            I6573.classes3Init0(2081)
        }

        external override fun invoke(): Int
    }

    object ConfigParser : Function0<Int> {
        init {
            I6573.classes3Init0(1031)
        }

        external override fun invoke(): Int
    }

    class ViewClickHandler(@JvmField val owner: ItemGridFragment) : Function1<View, Unit> {
        /**
         * Forwarding from invoke lets this handler be passed wherever a (View) -> Unit listener is
         * expected.
         */
        override fun invoke(view: View) {
            onViewClicked(view)
        }

        external fun onViewClicked(view: View)

        companion object {
            init {
                I6573.classes3Init0(247)
            }
        }
    }

    class SecondViewClickHandler(@JvmField val owner: ItemGridFragment) : Function1<View, Unit> {
        override fun invoke(view: View) {
            onViewClicked(view)
        }

        external fun onViewClicked(view: View)

        companion object {
            init {
                I6573.classes3Init0(1079)
            }
        }
    }

    class ThirdViewClickHandler(@JvmField val owner: ItemGridFragment) : Function1<View, Unit> {
        override fun invoke(view: View) {
            onViewClicked(view)
        }

        external fun onViewClicked(view: View)

        companion object {
            init {
                I6573.classes3Init0(1796)
            }
        }
    }

    companion object {
        init {
            // Registers the native method bodies of this class.
            I6573.classes3Init0(263)
        }
    }

}

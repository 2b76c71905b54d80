/*
 * Base screen that sets its content through data binding and creates its view model on demand;
 * subclasses give the layout id and build the view model.
 */
package app.base.binding

import android.support.util.I6573
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.viewmodel.BaseActivity
import app.base.viewmodel.CoroutineViewModel

abstract class BaseBindingFragment<T : ViewDataBinding, VM : CoroutineViewModel> : BaseActivity() {

    companion object {
        init {
            I6573.classes3Init0(1714)
        }
    }

    lateinit var binding: T

    /**
     * Lazy, so createViewModel runs once, on the first read of viewModel.
     */
    private val _viewModel = lazy {
        createViewModel()
    }

    val viewModel: VM
        get() = _viewModel.value

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Needs initView to have run first, since binding is lateinit and reading it unset throws.
        binding.unbind()
    }
}

/*
 * Inflates a data-binding layout as a DialogFragment's view, makes the fragment the binding's
 * lifecycle owner, and passes view destruction and dismissal to an optional Callback. onCreateView
 * inflates from getContentLayoutId and only then runs initViews and setupListeners, so binding can
 * be used from onCreateView onward. Open getters let subclasses supply the layout id, animation
 * style, size and background.
 */
package app.base.ui

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.lemondate.android.R

/**
 * BaseBindingDialogFragment
 *
 * 承载 DataBinding 的 DialogFragment 基类，动画、尺寸、背景等由子类覆盖声明。
 */
abstract class BaseBindingDialogFragment<Binding : ViewDataBinding> : DialogFragment(), View.OnClickListener {

    /* ----------------------------- 绑定 ----------------------------- */

    private var layoutRes: Int = 0
    /**
     * Assigned in inflateContent during onCreateView. Reading it earlier throws
     * UninitializedPropertyAccessException, and isBindingReady lets callers check for that first.
     */
    lateinit var binding: Binding
    private var dismissed: Boolean = false
    private val fullScreen: Boolean = true

    var callback: Callback? = null

    /* ------------------------------- 便捷属性 --------------------------------- */

    private val lazyBackground: Lazy<ColorDrawable> = lazy {
        ColorDrawable(Color.TRANSPARENT)
    }

    // 子类可覆盖
    open fun getAnimationStyle(): Int = R.style.zyx
    open fun getDialogWidth(): Int = WindowManager.LayoutParams.WRAP_CONTENT
    open fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * layoutRes starts at 0 and nothing here assigns it, so subclasses override this to return a
     * real layout id for inflation.
     */
    open fun getContentLayoutId(): Int = layoutRes

    open fun getBackgroundDrawable(): Drawable = lazyBackground.value

    // 默认居中
    private val gravity: Int = Gravity.CENTER

    /* ------------------------------- 生命周期 ---------------------------------- */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initViews and setupListeners run inside also, after inflateContent has assigned binding,
        // so both can use it.
        return inflateContent(inflater, container).also {
            initViews()
            setupListeners()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Fires whenever the view is torn down, which is separate from the dismiss path below.
        callback?.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callback?.onDismiss(this)
        // Set after the callback, so code in Callback.onDismiss still sees dismissed as false.
        dismissed = true
    }

    /* ------------------------------- 交互与回调 ---------------------------------- */

    /**
     * 统一的点击回调入口，点击 ID 在子类内维护
     */
    override fun onClick(v: View) {
    }

    private fun initViews() {
    }

    private fun setupListeners() {
    }

    /* ------------------------------ 内部辅助函数 ------------------------------ */

    private fun inflateContent(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false: container only supplies layout params, and the fragment attaches
        // the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getContentLayoutId(), container, false)
        return binding.apply {
            // With the fragment as lifecycle owner, LiveData used in binding expressions follows
            // the fragment's lifecycle. executePendingBindings applies the expressions at once, so
            // the root is filled in when it is returned.
            lifecycleOwner = this@BaseBindingDialogFragment
            executePendingBindings()
        }.root
    }

    /**
     * Binding 是否已就绪
     */
    fun isBindingReady(): Boolean = this::binding.isInitialized

    /**
     * 点击弹窗外部是否可取消
     */
    open fun isCancelableOnTouchOutside(): Boolean = true

    class DialogKeyListener : DialogInterface.OnKeyListener {
        override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
            // Returning false leaves every key, back included, to the dialog's default handling.
            return false
        }
    }

    /**
     * 提供子类自定义但统一的弹窗生命周期 Callback，默认空实现
     */
    abstract class Callback {
        /**
         * All hooks default to no-ops. Within this class only onDestroy and onDismiss are invoked.
         */
        open fun onCreated(dialog: BaseBindingDialogFragment<*>, vararg args: Any?) {
            // 空操作
        }

        open fun onDestroy() {
        }

        open fun onShow(dialog: BaseBindingDialogFragment<*>, vararg args: Any?) {
        }

        open fun onDismiss(dialog: BaseBindingDialogFragment<*>, vararg args: Any?) {
        }
    }
}

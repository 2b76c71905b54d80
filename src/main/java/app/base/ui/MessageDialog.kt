/*
 * Message dialog with an optional title, message, confirm button and cancel button, configured
 * through a Builder that collects texts, color resource ids, visibility flags and click listeners.
 * Constructing it runs BaseDialog's init first, which inflates R.layout.message_dialog through
 * createContentView. Then this class's property initializers run, followed by its init block,
 * which looks up the views and applies the builder's values. build returns a dialog preset with
 * setDialog, or creates a new one from the builder.
 */
package app.base.ui

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.lemondate.android.R

class MessageDialog(builder: Builder) : BaseDialog(builder.getContext()) {

    /**
     * These initializers run before the init block below, because Kotlin executes initializers and
     * init blocks in source order. Placing the init above them would reset the looked-up views to
     * null.
     */
    private var titleView: TextView? = null
    private var messageView: TextView? = null
    private var confirmButton: Button? = null
    private var cancelButton: Button? = null
    private var dividerView: View? = null

    /**
     * Called from BaseDialog's constructor before this class's fields exist, so it uses only the
     * inflater. The null root drops the layout root's own layout params.
     */
    override fun createContentView(): View {
        return getInflater().inflate(R.layout.message_dialog, null)
    }

    class Builder(private val context: Context) {
        private var titleText: CharSequence? = null
        private var messageText: CharSequence? = null
        private var cancelText: CharSequence? = null
        private var confirmText: CharSequence? = null
        /**
         * -1 keeps the layout's color. Any other value is passed to getColor in init as a color
         * resource id, and the same applies to titleColor and messageColor.
         */
        private var cancelColor: Int = -1
        private var titleColor = -1
        private var messageColor = -1
        private var confirmVisible = false
        private var cancelVisible = false
        private var dividerVisible = false
        /**
         * 0 keeps the layout's message gravity, because init applies only values above 0.
         */
        private var gravity = 0
        private var cancelable = true
        private var canceledOnTouchOutside = true
        private var confirmListener: ClickAction? = null
        private var cancelListener: ClickCallback? = null

        /**
         * When set, build returns this instance instead of creating a new dialog.
         */
        private var dialog: MessageDialog? = null

        /**
         * set the confirm button text and listener
         */

        fun setConfirmButton(@StringRes res: Int, listener: ClickAction?): Builder {
            return setConfirmButton(getString(res), listener)
        }

        fun setConfirmButton(text: CharSequence?, listener: ClickAction?): Builder {
            // Marks the confirm button visible even if text or listener is null. With a null
            // listener, taps do nothing.
            withConfirmVisible(true)
            setConfirmText(text)
            setConfirmListener(listener)
            return this
        }

        /**
         * set the cancel button text and listener
         */

        fun setCancelButton(@StringRes res: Int, listener: ClickCallback?): Builder {
            return setCancelButton(getString(res), listener)
        }

        fun setCancelButton(text: CharSequence?, listener: ClickCallback?): Builder {
            // Same as the confirm form: visibility is switched on first, then the text and
            // listener are stored.
            withCancelVisible(true).setCancelText(text)
            setCancelListener(listener)
            return this
        }

        /**
         * Unlike the with-prefixed methods, these setters return Unit and cannot be chained.
         */
        fun setTitleColor(@ColorRes cres: Int) {
            titleColor = cres
        }

        fun setMessageColor(@ColorRes cres: Int) {
            messageColor = cres
        }

        fun setCancelColor(@ColorRes cres: Int) {
            cancelColor = cres
        }

        fun setDialog(dialog: MessageDialog) {
            this.dialog = dialog
        }

        fun getDialog(): MessageDialog? {
            return dialog
        }

        fun withTitleRes(@StringRes resId: Int): Builder {
            this.titleText = context.getString(resId)
            return this
        }

        fun withMessageRes(@StringRes resId: Int): Builder {
            this.messageText = context.getString(resId)
            return this
        }

        fun withTitle(text: CharSequence?): Builder {
            titleText = text
            return this
        }

        fun withMessage(text: CharSequence?): Builder {
            messageText = text
            return this
        }

        fun withTitleColor(cres: Int): Builder {
            titleColor = cres
            return this
        }

        fun withMessageColor(@ColorRes cres: Int): Builder {
            messageColor = cres
            return this
        }

        fun withConfirmRes(@StringRes res: Int): Builder {
            confirmText = getString(res)
            return this
        }

        fun setCancelable(cancelable: Boolean) {
            this.cancelable = cancelable
        }

        fun setCanceledOnTouchOutside(cancel: Boolean) {
            canceledOnTouchOutside = cancel
        }

        fun setDividerVisible(visible: Boolean) {
            withDividerVisible(visible)
        }

        fun withConfirmVisible(visible: Boolean): Builder {
            confirmVisible = visible
            return this
        }

        fun withCancelRes(@StringRes res: Int): Builder {
            cancelText = getString(res)
            return this
        }

        fun withCancelVisible(visible: Boolean): Builder {
            cancelVisible = visible
            return this
        }

        /**
         * 设置分割线是否显示
         */

        fun withDividerVisible(visible: Boolean): Builder {
            dividerVisible = visible
            return this
        }

        fun setCancelText(text: CharSequence?) {
            cancelText = text
        }

        fun getCancelText(): CharSequence? {
            return cancelText
        }

        fun setConfirmText(confirmText: CharSequence?) {
            this.confirmText = confirmText
        }

        fun getConfirmText(): CharSequence? {
            return confirmText
        }

        fun setConfirmListener(confirmAction: ClickAction?) {
            confirmListener = confirmAction
        }

        fun getConfirmListener(): ClickAction? {
            return confirmListener
        }

        fun setCancelListener(cancelActionListener: ClickCallback?) {
            cancelListener = cancelActionListener
        }

        fun getCancelListener(): ClickCallback? {
            return cancelListener
        }

        fun getTitleText(): CharSequence? {
            return this.titleText
        }

        fun setTitleText(titleText: CharSequence?) {
            this.titleText = titleText
        }

        fun getTitleColor(): Int {
            return this.titleColor
        }

        fun getCancelColor(): Int {
            return this.cancelColor
        }

        fun getMessageColor(): Int {
            return this.messageColor
        }

        fun setMessageText(messageText: CharSequence?) {
            this.messageText = messageText
        }

        fun getMessageText(): CharSequence? {
            return messageText
        }

        fun setGravity(gravity: Int) {
            this.gravity = gravity
        }

        fun getGravity(): Int {
            return gravity
        }

        fun getContext(): Context {
            return context
        }

        fun isConfirmVisible(): Boolean {
            return confirmVisible
        }

        fun isCancelVisible(): Boolean {
            return cancelVisible
        }

        fun isCancelable(): Boolean {
            return cancelable
        }

        private fun getString(@StringRes resId: Int): String {
            return this.context.getString(resId)
        }

        fun build(): BaseDialog {
            // A preset dialog is returned as it is, so builder values set afterwards do not reach
            // it. Otherwise the new MessageDialog reads this builder in its init.
            return if (dialog != null) dialog as BaseDialog else MessageDialog(this)
        }
    }

    init {
        titleView = findViewById(R.id.message_dialog_title)
        messageView = findViewById(R.id.message_dialog_message)
        confirmButton = findViewById(R.id.message_dialog_confirm)
        cancelButton = findViewById(R.id.message_dialog_cancel)
        dividerView = findViewById(R.id.message_dialog_divider)
        // TextUtils.isEmpty is true for both null and empty text, so either one hides the title.
        if (TextUtils.isEmpty(builder.getTitleText())) {
            titleView!!.visibility = View.GONE
        } else {
            titleView!!.text = builder.getTitleText()
        }

        if (builder.getMessageColor() != -1) {
            // Resources.getColor throws Resources.NotFoundException if the stored id is not a
            // color resource.
            messageView!!.setTextColor(context.resources.getColor(builder.getMessageColor()))
        }
        if (builder.getTitleColor() != -1) {
            titleView!!.setTextColor(context.resources.getColor(builder.getTitleColor()))
        }
        if (builder.getCancelColor() != -1) {
            cancelButton!!.setTextColor(context.resources.getColor(builder.getCancelColor()))
        }

        if (builder.isCancelVisible()) {
            cancelButton!!.text = builder.getCancelText()
            // Taps only invoke the listener, if there is one. The dialog is not dismissed here.
            cancelButton!!.setOnClickListener { v ->
                builder.getCancelListener()?.onClick()
            }
        } else {
            cancelButton!!.visibility = View.GONE
        }

        if (builder.isConfirmVisible()) {
            confirmButton!!.text = builder.getConfirmText()
            confirmButton!!.setOnClickListener { v ->
                builder.getConfirmListener()?.onClick()
            }
        } else {
            confirmButton!!.visibility = View.GONE
            // With confirm hidden, the cancel button's background is replaced by R.drawable.lz6,
            // even when cancel is hidden too.
            cancelButton!!.setBackgroundResource(R.drawable.lz6)
        }

        // Same rule as the title: a null or empty message hides the view.
        if (TextUtils.isEmpty(builder.getMessageText())) messageView!!.visibility =
            View.GONE else messageView!!.text = builder.getMessageText()

        // Gravity flags and their combinations are positive ints, so any non-zero value stored
        // through setGravity passes this check.
        if (builder.getGravity() > 0) {
            messageView!!.gravity = builder.getGravity()
        }
    }

}

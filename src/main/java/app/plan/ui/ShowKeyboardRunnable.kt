/*
 * When run, shows the soft keyboard for one EditText using an implicit request. As a Runnable, it
 * can be posted to run later.
 */
package app.plan.ui

import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.text.codec.strings.StringDecoder

class ShowKeyboardRunnable(private val editText: EditText) : Runnable {

    override fun run() {
        val inputMethodManager =
            editText.context.getSystemService(StringDecoder.decodeString(byteArrayOf(), 248)) as InputMethodManager
        inputMethodManager.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
}

package com.dorroro.map

import android.support.util.I6573
import android.text.Editable
import android.text.TextWatcher
import app.databinding.layouts2.ImageSearchLayoutBinding

/**
 * Text watcher for search bar in Map activity.
 *
 *
 * @property binding            the view binding for the search xml.
 * @property activity           the activity which has search bar.
 */
internal class MapActivitySearchWatcher(private val binding: ImageSearchLayoutBinding,
                                        private val activity: `MapActivity`) : TextWatcher {

    external override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)

    external override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int)

    external override fun afterTextChanged(p0: Editable?)

    companion object {
        init {
            I6573.classesInit0(158)
        }
    }
}

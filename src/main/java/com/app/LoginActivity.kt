package com.app

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.util.I6573
import android.text.Editable
import android.text.TextWatcher
import app.feature.page.base.BaseActivity
import app.feature.page.state.PageState
import app.databinding.layouts2.ImageSearchLayoutBinding
import app.feature.search.entity.SearchEntry
import app.city.ui.ToggleListAdapter
import com.lemondate.android.R
import com.shield.strings.util.StringDecoder

class LoginActivity : BaseActivity(R.layout.activity_login) {

    @JvmField
    val viewModel: Lazy<ToggleListAdapter> = lazy(ViewModelInitializer)

    @JvmField
    var isAgreed = false

    @JvmField
    val itemsProvider: Lazy<ToggleListAdapter> = lazy(ItemsInitializer)

    external fun oOoooOO0(agreed: Boolean)

    external override fun o0o0OO0(): Boolean?

    external override fun O000(): PageState

    external fun o000Oooo(): ToggleListAdapter

    external fun oOooOOOO(): ToggleListAdapter

    external override fun onResume()

    @SuppressLint("CheckResult")
    external fun ooOO0Oo()

    external override fun ooOo0000(savedInstanceState: Bundle?)

    external override fun oO0OO()

    external override fun oOOoo0OO()

    external override fun ooooo000()

    external fun oOOOo0Oo(entry: SearchEntry)

    class SearchTextWatcher(
        @JvmField val binding: ImageSearchLayoutBinding,
        @JvmField val activity: LoginActivity
    ) : TextWatcher {
        companion object {
            init {
                I6573.classesInit0(133)
            }
        }

        external override fun afterTextChanged(s: Editable?)

        external override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)

        external override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
    }

    object ViewModelInitializer : () -> ToggleListAdapter {
        init {
            I6573.classesInit0(6)
        }

        external override fun invoke(): ToggleListAdapter
    }

    object ItemsInitializer : () -> ToggleListAdapter {
        init {
            I6573.classesInit0(159)
        }

        external override fun invoke(): ToggleListAdapter
    }

    class SearchCallback(
        @JvmField val activity: LoginActivity
    ) : (Any?) -> Any? {
        companion object {
            init {
                I6573.classesInit0(98)
            }
        }

        external override fun invoke(p1: Any?): Any?
    }

    class StateCallback(
        @JvmField val activity: LoginActivity
    ) : (Any?) -> Any? {
        companion object {
            init {
                I6573.classesInit0(175)
            }
        }

        external override fun invoke(p1: Any?): Any?
    }

    companion object {
        const val DEFAULT_TYPE = 0

        init {
            I6573.classesInit0(172)
            StringDecoder.decode(byteArrayOf(), 103)
        }
    }
}

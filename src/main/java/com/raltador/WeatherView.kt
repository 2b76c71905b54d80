/*
 * A custom layout that inflates MainContentBinding into itself during construction and lazily
 * obtains a SharedViewModel and a WeatherViewModel. The initData, initListener, initView and
 * loadData hooks of ViewModelLayout each forward to a separate external method. Static dispatch
 * helpers on the companion take the view plus a nullable realtime result, city location, daily
 * forecast or integer, and pass them to private external handlers. Java code, or references to
 * these methods, can then deliver observed values without a bound lambda. Each provider lambda
 * nests a factory lambda and a store lambda, both built from a ComponentActivity.
 */
package com.raltador

import android.content.Context
import android.support.util.I6573
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import oo0ooOoo.oo0OOo0o.ooOO0Oo.oO0Ooo.viewmodel.ViewModelLayout
import app.ui.home.fragment.content.main.MainContentBinding
import app.ui.shared.state.viewmodel.SharedViewModel
import weather.location.CityLocation
import app.weather.model.DailyForecast
import api.response.weather.RealtimeResult
import app.weather.core.module.page.viewmodel.WeatherViewModel
import kotlin.jvm.internal.Lambda

class WeatherView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewModelLayout(context, attrs) {

    @JvmField
    var viewCache: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Passing true attaches the inflated layout as a child of this view right away, so the binding
     * is ready before any init hook runs.
     */
    private val binding: MainContentBinding = MainContentBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The provider lambda runs at most once, on first access, under the default synchronized lazy
     * mode, and later reads return the same instance.
     */
    private val viewModel: SharedViewModel by lazy(SharedViewModelLambda())

    private val weatherVm: WeatherViewModel by lazy(WeatherViewModelLambda())

    /**
     * A private external method that takes a single int.
     */
    private external fun o0O0O0o0(value: Int)

    external fun O000()

    external fun oO0OO()

    external fun oO0Ooo()

    external fun oo0ooOoo()

    external fun ooOo0oo0(id: Int): View?

    external fun ooooo000()

    /**
     * Each lifecycle override is a one-line delegation, and the base class decides when and in
     * what order the hooks are called.
     */
    override fun initData() = oo0ooOoo()

    override fun initListener() = O000()

    override fun initView() = oO0OO()

    override fun loadData() = ooooo000()

    /**
     * A zero-argument provider for the shared view model; its nested lambdas are built to supply
     * the ViewModelStore and ViewModelProvider.Factory of a given activity.
     */
    private class SharedViewModelLambda : Lambda<SharedViewModel>(0), () -> SharedViewModel {

        external override fun invoke(): SharedViewModel

        class FactoryLambda(
            @JvmField val activity: ComponentActivity
        ) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

            external override fun invoke(): ViewModelProvider.Factory

            companion object {
                init {
                    I6573.classes3Init0(1850)
                }
            }
        }

        class StoreLambda(
            @JvmField val activity: ComponentActivity
        ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

            external override fun invoke(): ViewModelStore

            companion object {
                init {
                    I6573.classes3Init0(911)
                }
            }
        }

        companion object {
            init {
                I6573.classes3Init0(991)
            }
        }
    }

    /**
     * Same arrangement as the shared provider, here producing the WeatherViewModel.
     */
    private class WeatherViewModelLambda : Lambda<WeatherViewModel>(0), () -> WeatherViewModel {

        external override fun invoke(): WeatherViewModel

        class FactoryLambda(
            @JvmField val activity: ComponentActivity
        ) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

            external override fun invoke(): ViewModelProvider.Factory

            companion object {
                init {
                    I6573.classes3Init0(542)
                }
            }
        }

        class StoreLambda(
            @JvmField val activity: ComponentActivity
        ) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

            external override fun invoke(): ViewModelStore

            companion object {
                init {
                    I6573.classes3Init0(1175)
                }
            }
        }

        companion object {
            init {
                I6573.classes3Init0(2111)
            }
        }
    }

    companion object {
        init {
            // Runs once, when the companion class is initialized, before any dispatch helper can
            // be called.
            I6573.classes3Init0(373)
        }

        /**
         * Null passes through unchanged, so each external handler decides what a missing value
         * means.
         */
        @JvmStatic
        fun dispatchRealtimeResult(view: WeatherView, result: RealtimeResult?) {
            oO0oo0O(view, result)
        }

        @JvmStatic
        fun dispatchCityLocation(view: WeatherView, location: CityLocation?) {
            oO0o0o0o(view, location)
        }

        @JvmStatic
        fun dispatchDailyForecast(view: WeatherView, forecast: DailyForecast?) {
            oo000ooO(view, forecast)
        }

        @JvmStatic
        fun dispatchInteger(view: WeatherView, value: Int?) {
            oOoooOO0(view, value)
        }

        @JvmStatic
        private external fun oO0o0o0o(view: WeatherView, location: CityLocation?)

        @JvmStatic
        private external fun oO0oo0O(view: WeatherView, result: RealtimeResult?)

        @JvmStatic
        private external fun oOoooOO0(view: WeatherView, value: Int?)

        @JvmStatic
        private external fun oo000ooO(view: WeatherView, forecast: DailyForecast?)
    }
}

/*
 * Base ViewModel that runs coroutines in viewModelScope, turns suspend blocks into lifecycle
 * LiveData builders, keeps RxJava disposables until the ViewModel is cleared, and exposes one
 * mutable UiState holder. In launch and liveDataWithScope, exceptions go to the optional onError
 * callback. When onError is null, those exceptions are swallowed rather than rethrown.
 */
package app.base.ui

import android.support.util.I6573
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

open class LiveDataViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    private val state = MutableLiveData<UiState>()

    /**
     * Launch coroutine with proper exception handling
     */
    fun launch(
        context: CoroutineContext = EmptyCoroutineContext,
        onError: ((Exception) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        // viewModelScope cancels this coroutine on clear; because CancellationException is an
        // Exception, a cancelled block also reaches onError.
        viewModelScope.launch(context) {
            try {
                block()
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }

    /**
     * LiveData builder pattern
     */
    fun <T> liveData(
        context: CoroutineContext = Dispatchers.Default,
        block: suspend () -> T
    ): LiveData<T> {
        // Emits exactly one value, on Dispatchers.Default unless told otherwise; exceptions from
        // block are not caught here.
        return androidx.lifecycle.liveData(context) {
            val result = block()
            emit(result)
        }
    }

    /**
     * LiveData with scope for multiple emissions
     */
    fun <T> liveDataWithScope(
        onError: ((Exception) -> Unit)? = null,
        block: suspend LiveDataScope<T>.() -> T
    ): LiveData<T> {
        // The block's returned value is discarded; observers see only what the block emits itself.
        return androidx.lifecycle.liveData {
            try {
                block()
            } catch (e: Exception) {
                onError?.invoke(e)
            }
        }
    }

    /**
     * LiveData backed by a flow that emits the block's result
     */
    external fun <T> liveDataFromFlow(block: suspend () -> T): LiveData<T>

    fun addDisposable(disposable: Disposable) {
        disposables.add(disposable)
    }

    public override fun onCleared() {
        super.onCleared()
        // clear() disposes every added disposable but leaves the composite usable, so later
        // additions are kept.
        disposables.clear()
    }

    /**
     * Returns the same instance on every call, so callers both observe and set states through it.
     */
    fun uiState(): MutableLiveData<UiState> = state

    companion object {
        init {
            I6573.classes3Init0(728)
        }
    }
}

/*
 * Holds the view model state for one date: a lazily built LiveData of LoadState, a lazily built
 * RemoteRepository and a LiveData of AlmanacEntry. Natives build date strings from year, month and
 * day, set the state, and expose both LiveData objects.
 */
package app.ui.grid

import android.support.util.I6573
import androidx.lifecycle.MutableLiveData
import app.ui.viewmodel.BaseViewModel
import app.api.RemoteRepository
import almanac.model.AlmanacEntry

class ItemViewModel : BaseViewModel() {
    companion object {
        init { I6573.classes3Init0(1103) }
    }

    /**
     * The LiveData is created only on first access and then reused.
     */
    private val itemsLazy = lazy { MutableLiveData<LoadState>() }

    /**
     * The repository is built on first access, so a view model that never loads creates none.
     */
    private val detailLazy = lazy { RemoteRepository() }
    /**
     * Created eagerly, unlike the two lazy fields above.
     */
    private val stateLiveData = MutableLiveData<AlmanacEntry>()

    private external fun ooOo0oo0(): String

    external fun O000(year: Int, month: Int, day: Int): String

    external fun oo0ooOoo(year: Int, month: Int, day: Int): String

    external fun oOOOo0Oo(state: LoadState)

    external fun oOOoo0OO()

    external fun ooooo000(): MutableLiveData<LoadState>

    external fun ooOo0000(date: String)

    external fun o0o0OO0(): MutableLiveData<AlmanacEntry>

    private external fun oO0OO(): RemoteRepository

}

/*
 * A BaseViewModel that publishes loading state and declares calls to bind a view, load, show, hide
 * and retry.
 */
package app.ui.list

import android.support.util.I6573
import android.view.View
import androidx.lifecycle.MutableLiveData
import app.viewmodel.BaseViewModel

class LoadingController : BaseViewModel() {
    /**
     * Created with no initial value, so it reads null until it is first set.
     */
    val loading = MutableLiveData<Boolean>()

    external fun bindView(container: View)

    external suspend fun load()

    external fun show()

    external fun hide()

    external fun retry()

    private companion object {
        init {
            I6573.classes3Init0(1074)
        }
    }
}

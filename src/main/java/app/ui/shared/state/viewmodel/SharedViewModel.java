package app.ui.shared.state.viewmodel;

import androidx.lifecycle.ViewModel;

/** The state that the weather views share through their activity's ViewModelProvider. */
public class SharedViewModel extends ViewModel {
}

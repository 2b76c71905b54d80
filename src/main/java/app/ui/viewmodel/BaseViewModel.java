/*
 * An empty abstract base for MainViewModel and WebViewModel, used as the return type of
 * WebFragment.getViewModel.
 */
package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public abstract class BaseViewModel extends ViewModel {

}

/*
 * A ViewModel with no state or behaviour beyond that of BaseViewModel.
 */
package app.ui.viewmodel;

public final class MainViewModel extends BaseViewModel {

}

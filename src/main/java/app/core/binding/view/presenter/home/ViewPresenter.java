package app.core.binding.view.presenter.home;

/** The presenter of the home screen, made on first use by the home activity. */
public class ViewPresenter {
}

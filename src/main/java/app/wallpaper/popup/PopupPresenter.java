package app.wallpaper.popup;

/** The presenter of the wallpaper pop-up, made on first use by the wallpaper renderer. */
public class PopupPresenter {
}

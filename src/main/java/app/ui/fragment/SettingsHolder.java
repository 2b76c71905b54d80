package app.ui.fragment;

/** The settings a tab fragment is loaded with. */
public class SettingsHolder {
}

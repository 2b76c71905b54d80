package ads.settings.model.entity;

/** One item of a settings tab, which LifecycleFragmentLoader.FragmentBinder binds to its fragment. */
public final class TabItemHolder {
}

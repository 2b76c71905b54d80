package app.databinding6;

/** Marks a screen that depends on the app's data binding: the {@link BindingMarker} under the name its users give. */
public interface DataBinderDependency extends BindingMarker {
}

package app.ui.feature;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The binder mapper of the UI feature module, which has no data-binding layouts of its own. */
public class UiFeatureBinderMapper extends DataBinderMapperImpl {
}

package app.binding.secondary;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The binder mapper of the secondary binding module, which has no data-binding layouts of its own. */
public class SecondaryDataBinderMapper extends DataBinderMapperImpl {
}

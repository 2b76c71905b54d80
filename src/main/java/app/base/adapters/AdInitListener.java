package app.base.adapters;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The binder mapper of the base adapters module, which has no data-binding layouts of its own. */
public class AdInitListener extends DataBinderMapperImpl {
}

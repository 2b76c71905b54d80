package app.base.core;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The binder mapper of the core module, which has no data-binding layouts of its own. */
public class CoreDataBinderMapper extends DataBinderMapperImpl {
}

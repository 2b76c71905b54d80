package app.base.common;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The binder mapper of the common module, which has no data-binding layouts of its own. */
public class CommonDataBinderMapper extends DataBinderMapperImpl {
}

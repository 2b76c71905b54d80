package app.share.binding;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The binder mapper of the share module, which has no data-binding layouts of its own. */
public class ShareBinderMapper extends DataBinderMapperImpl {
}

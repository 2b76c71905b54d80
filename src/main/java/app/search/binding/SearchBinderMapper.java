package app.search.binding;

import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

/** The binder mapper of the search module, which has no data-binding layouts of its own. */
public class SearchBinderMapper extends DataBinderMapperImpl {
}

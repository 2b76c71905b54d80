// Stand-in for the build-generated androidx.databinding.DataBinderMapperImpl: the app's merged mapper that DataBindingUtil asks.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    }
}

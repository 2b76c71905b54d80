// Stand-in for the build-generated androidx.databinding.DataBinderMapperImpl: the app's merged mapper that DataBindingUtil asks.
// It names the app's mappers as the generated class would; a mapper left out of the build is passed over.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    private static final String[] APP_MAPPERS = {
            "app.ui.binding.ViewBinderMapper",
            "app.ui.main.LayoutBinderMapper",
            "app.ui.mapper.AppDataBinderMapper",
            "app.databinding.mapper.AdOwner",
            "app.databinding.layout3.LayoutBinderMapper",
            "app.databinding2.AppDataBinderMapper",
            "app.databinding3.AppDataBinderMapper",
            "app.main.feature.FeatureDataBinderMapper",
            "app.plan.binding.BindingMapper",
            "app.ui.calendar.binding.CalendarBinderMapper",
            "app.databinding2.binding.ForecastBinderMapper",
    };

    DataBinderMapperImpl() {
        addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        for (String name : APP_MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException | LinkageError notInBuild) {
                // this mapper is not part of the build yet
            }
        }
    }
}

package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name. It merges the app's mapper, which in turn brings the mapper of
 * the library's base adapters.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lanvaria.pgo54955240.DataBinderMapperImpl());
    }
}

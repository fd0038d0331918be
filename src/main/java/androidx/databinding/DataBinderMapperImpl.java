package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads: it merges the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.talronex.DataBinderMapperImpl());
    }
}

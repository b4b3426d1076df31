package androidx.databinding;

/**
 * What the data-binding compiler generates for this app: the mapper DataBindingUtil loads by this
 * name. It hands on to the app's own mapper, which adds the mappers of its libraries.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.weltalia.online.DataBinderMapperImpl());
    }
}

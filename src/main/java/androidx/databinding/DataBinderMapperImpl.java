package androidx.databinding;

/**
 * The merged mapper DataBindingUtil uses: the app's three mappers. The app and components mappers
 * are named rather than built here, so MergedDataBinderMapper loads them when a layout asks for
 * them (the app mapper's dependencies bring in the payment and adapters mappers).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldetra.biometric.DataBinderMapperImpl());
        addMapper("com.seldetra.components");
        addMapper("com.seldetra.seldetra_belrodex");
    }
}

package androidx.databinding;

/**
 * The merged mapper DataBindingUtil uses, as the data binding compiler writes it for the app: the
 * app's mapper, whose dependencies bring in the components, biometric, payment and adapters
 * mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.seldetra.seldetra_belrodex.DataBinderMapperImpl());
    }
}

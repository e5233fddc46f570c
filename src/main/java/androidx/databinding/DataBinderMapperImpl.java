package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges this app's layouts in, and through
 * their collectDependencies the base adapters' mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new zw.co.afrosoft.crisismodifier.DataBinderMapperImpl());
  }
}

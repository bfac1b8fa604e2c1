package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the app module's mapper, which chains the shared module's and the
 * base adapters' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Package-private, so only code in androidx.databinding can create this mapper.
   */
  DataBinderMapperImpl() {
    addMapper(new com.velmeria.myveeva.forlifesciences.DataBinderMapperImpl());
  }
}

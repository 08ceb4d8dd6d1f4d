package androidx.databinding;

/**
 * The mapper DataBindingUtil instantiates by this name, as a data binding build would generate it
 * for the app module: it adds the app's own mapper, which in turn brings in the mappers it names
 * in collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.rallenor.ninetyonegaine.DataBinderMapperImpl());
  }
}

package androidx.databinding;

/**
 * What the data-binding compiler generates in the app module: the entry point DataBindingUtil
 * loads. It wraps the app's mapper, which collects the cleanking, mvvm and baseAdapters mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvivel.jk.weather.DataBinderMapperImpl());
  }
}

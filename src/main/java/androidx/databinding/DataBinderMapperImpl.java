package androidx.databinding;

/** Written by the data binding compiler for each app: chains the mapper of every module. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dw.project.dianming.DataBinderMapperImpl());
  }
}

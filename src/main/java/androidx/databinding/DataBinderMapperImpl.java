package androidx.databinding;

/** Written in the form the data-binding compiler generates: DataBindingUtil's mapper, merging each module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
  }
}

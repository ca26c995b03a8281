/*
 * Merged data-binding mapper that hands lookups to the app module's mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new fit.uptivo.uptivoapp.DataBinderMapperImpl());
  }
}

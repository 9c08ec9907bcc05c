package androidx.databinding;

/**
 * The application's mapper, read by DataBindingUtil: merges the module mappers of the tree. Each is
 * named by its package and loaded when a layout or tag is first looked up.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.milara.hires");
    addMapper("com.milara.hires.common");
    addMapper("com.milara.hires.config");
    addMapper("com.milara.hires.hires");
    addMapper("com.milara.hires.search");
    addMapper("com.milara.hires.usercenter");
  }
}

/*
 * Resolves which generated binding class to build for an inflated layout view, for six layouts of
 * this module. getDataBinder turns the resource layout id into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the expected "layout/<name>_0"
 * string, and constructs the matching *BindingImpl for that view. getLayoutId goes the other way,
 * from a tag string to a resource layout id through InnerLayoutIdLookup. convertBrIdToString turns
 * a numeric variable id into its name through InnerBrLookup. All three tables are filled in static
 * initializers before any method can run.
 */
package com.milara.hires.config;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.config.databinding.ActivityBaseBindingImpl;
import com.milara.hires.config.databinding.DialogBlurBaseBindingImpl;
import com.milara.hires.config.databinding.DialogFragmentEditBindingImpl;
import com.milara.hires.config.databinding.DialogFragmentSelectBindingImpl;
import com.milara.hires.config.databinding.ItemBaseBindingImpl;
import com.milara.hires.config.databinding.ItemEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_DIALOGBLURBASE = 2;

  private static final int LAYOUT_DIALOGFRAGMENTEDIT = 3;

  private static final int LAYOUT_DIALOGFRAGMENTSELECT = 4;

  private static final int LAYOUT_ITEMBASE = 5;

  private static final int LAYOUT_ITEMEMPTY = 6;

  /**
   * Maps each of the six resource layout ids to its local constant, which getDataBinder switches
   * on.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_blur_base, LAYOUT_DIALOGBLURBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_edit, LAYOUT_DIALOGFRAGMENTEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_select, LAYOUT_DIALOGFRAGMENTSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_base, LAYOUT_ITEMBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_empty, LAYOUT_ITEMEMPTY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module is not in the table and yields 0, so the method skips the
    // checks and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view inflated through data binding carries its layout tag, so a missing tag is treated
      // as an error rather than a non-match.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBASE: {
          // The tag must equal the string exactly; for example, a root tagged "layout/item_base_0"
          // reaching the activity_base case throws IllegalArgumentException naming the received
          // tag.
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBLURBASE: {
          if ("layout/dialog_blur_base_0".equals(tag)) {
            return new DialogBlurBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_blur_base is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTEDIT: {
          if ("layout/dialog_fragment_edit_0".equals(tag)) {
            return new DialogFragmentEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTSELECT: {
          if ("layout/dialog_fragment_select_0".equals(tag)) {
            return new DialogFragmentSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_select is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBASE: {
          if ("layout/item_base_0".equals(tag)) {
            return new ItemBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEMPTY: {
          if ("layout/item_empty_0".equals(tag)) {
            return new ItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown; every known id either returns a binding or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // None of these layouts has a multi-root case, so this variant returns null on every path
    // unless a known layout's first view has no tag, which throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unknown tag give 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0–11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper from the androidx base adapters library, the only dependency listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Variable names indexed by id 0 to 11, twelve entries in all.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cha");
      sKeys.put(2, "did");
      sKeys.put(3, "firstStart");
      sKeys.put(4, "hasNewVersion");
      sKeys.put(5, "item");
      sKeys.put(6, "loc");
      sKeys.put(7, "playStateSetting");
      sKeys.put(8, "presenter");
      sKeys.put(9, "sign");
      sKeys.put(10, "ver");
      sKeys.put(11, "vm");
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Inverse of the tag check in getDataBinder: each expected tag string maps to its resource
     * layout id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/dialog_blur_base_0", R.layout.dialog_blur_base);
      sKeys.put("layout/dialog_fragment_edit_0", R.layout.dialog_fragment_edit);
      sKeys.put("layout/dialog_fragment_select_0", R.layout.dialog_fragment_select);
      sKeys.put("layout/item_base_0", R.layout.item_base);
      sKeys.put("layout/item_empty_0", R.layout.item_empty);
    }
  }
}

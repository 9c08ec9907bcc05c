/*
 * Maps layout resource ids and view tags to generated binding classes for the app module's single
 * layout. It also names the mappers of six modules that data binding should consult as well. A
 * known layout id is first turned into a small local constant, then the view's tag is checked
 * against the expected tag string before a binding object is created. Unknown layout ids yield
 * null. Two nested tables turn tags back into layout ids and binding ids into property names.
 */
package com.milara.hires;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.databinding.WxPayEntryActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local id must be positive, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as not this mapper's layout.
   */
  private static final int LAYOUT_WXPAYENTRYACTIVITY = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.milara.hires.R.layout.wx_pay_entry_activity, LAYOUT_WXPAYENTRYACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // R.layout.wx_pay_entry_activity gives 1; any other id gives 0 and falls through to return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for the layout this mapper owns; a null tag throws rather than
      // returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WXPAYENTRYACTIVITY: {
          // Only this exact tag is accepted; the known layout with any other tag throws
          // IllegalArgumentException.
          if("layout/wx_pay_entry_activity_0".equals(tag)) {
            return new WxPayEntryActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for wx_pay_entry_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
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
    // A non-empty array always ends in null; for the known layout the only other outcome is the
    // exception when the first view has no tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0; "layout/wx_pay_entry_activity_0" gives
    // R.layout.wx_pay_entry_activity.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.TAG_TO_LAYOUT.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry: 20 gives "presenter" and 25 gives
    // null.
    return BrIdNames.BR_ID_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 matches the six mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // A new list of new mapper instances is built on every call.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.milara.hires.common.DataBinderMapperImpl());
    result.add(new com.milara.hires.config.DataBinderMapperImpl());
    result.add(new com.milara.hires.hires.DataBinderMapperImpl());
    result.add(new com.milara.hires.search.DataBinderMapperImpl());
    result.add(new com.milara.hires.usercenter.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNames {
    /**
     * Holds ids 0 to 24 with no gaps. The numbering belongs to this table alone: "presenter" is 20
     * here but 19 in the common module's table.
     */
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(25);

    static {
      BR_ID_NAMES.put(0, "_all");
      BR_ID_NAMES.put(1, "accountId");
      BR_ID_NAMES.put(2, "accountName");
      BR_ID_NAMES.put(3, "accountState");
      BR_ID_NAMES.put(4, "accountThreePartyId");
      BR_ID_NAMES.put(5, "accountType");
      BR_ID_NAMES.put(6, "cha");
      BR_ID_NAMES.put(7, "changePlayList");
      BR_ID_NAMES.put(8, "did");
      BR_ID_NAMES.put(9, "firstStart");
      BR_ID_NAMES.put(10, "hasNewVersion");
      BR_ID_NAMES.put(11, "item");
      BR_ID_NAMES.put(12, "loc");
      BR_ID_NAMES.put(13, "paySuccess");
      BR_ID_NAMES.put(14, "paySuccessId");
      BR_ID_NAMES.put(15, "paySuccessType");
      BR_ID_NAMES.put(16, "persenter");
      BR_ID_NAMES.put(17, "playStateSetting");
      BR_ID_NAMES.put(18, "premiumState");
      BR_ID_NAMES.put(19, "premiumTime");
      BR_ID_NAMES.put(20, "presenter");
      BR_ID_NAMES.put(21, "sign");
      BR_ID_NAMES.put(22, "userNickname");
      BR_ID_NAMES.put(23, "ver");
      BR_ID_NAMES.put(24, "vm");
    }
  }

  public static class LayoutTagMap {
    /**
     * Each key must equal the string compared in getDataBinder, so both methods resolve the same
     * tag to the same layout.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<String, Integer>(1);

    static {
      TAG_TO_LAYOUT.put("layout/wx_pay_entry_activity_0", com.milara.hires.R.layout.wx_pay_entry_activity);
    }
  }
}

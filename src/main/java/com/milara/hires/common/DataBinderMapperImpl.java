/*
 * Maps layout resource ids and view tags to generated binding classes for eight dialog and list
 * layouts of the common module. getDataBinder turns a resource id into a local constant from 1 to
 * 8 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the view's tag to equal that layout's tag
 * string before creating the binding. Ids outside the table return null. getLayoutId and
 * convertBrIdToString read the two nested tables, and collectDependencies lists the mappers this
 * module relies on.
 */
package com.milara.hires.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.common.databinding.ButtonlistDialogCancelBindingImpl;
import com.milara.hires.common.databinding.ButtonlistDialogEmptyBindingImpl;
import com.milara.hires.common.databinding.ButtonlistDialogFooterBindingImpl;
import com.milara.hires.common.databinding.ButtonlistDialogHeaderBindingImpl;
import com.milara.hires.common.databinding.ButtonlistDialogNormalBindingImpl;
import com.milara.hires.common.databinding.ButtonlistDialogSingleBindingImpl;
import com.milara.hires.common.databinding.SelectAudiolistDialogBindingImpl;
import com.milara.hires.common.databinding.SelectAudiolistItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The eight local constants run from 1 to 8. Each must stay positive and distinct, because 0 is
   * what the lookup returns for an unknown layout and the switch dispatches on these values.
   */
  private static final int LAYOUT_BUTTONLISTDIALOGCANCEL = 1;

  private static final int LAYOUT_BUTTONLISTDIALOGEMPTY = 2;

  private static final int LAYOUT_BUTTONLISTDIALOGFOOTER = 3;

  private static final int LAYOUT_BUTTONLISTDIALOGHEADER = 4;

  private static final int LAYOUT_BUTTONLISTDIALOGNORMAL = 5;

  private static final int LAYOUT_BUTTONLISTDIALOGSINGLE = 6;

  private static final int LAYOUT_SELECTAUDIOLISTDIALOG = 7;

  private static final int LAYOUT_SELECTAUDIOLISTITEM = 8;

  /**
   * Capacity 8 matches the eight entries put in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Each resource id maps to its own constant. A new layout needs an entry here, a case in
    // getDataBinder and a tag in LayoutTagMap.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buttonlist_dialog_cancel, LAYOUT_BUTTONLISTDIALOGCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buttonlist_dialog_empty, LAYOUT_BUTTONLISTDIALOGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buttonlist_dialog_footer, LAYOUT_BUTTONLISTDIALOGFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buttonlist_dialog_header, LAYOUT_BUTTONLISTDIALOGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buttonlist_dialog_normal, LAYOUT_BUTTONLISTDIALOGNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buttonlist_dialog_single, LAYOUT_BUTTONLISTDIALOGSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_audiolist_dialog, LAYOUT_SELECTAUDIOLISTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_audiolist_item, LAYOUT_SELECTAUDIOLISTITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // R.layout.select_audiolist_item gives 8, which selects the last case; an id not in the table
    // gives 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views of other layouts are never
      // required to carry a tag here.
      final Object tag = view.getTag();
      // A missing tag on an owned layout throws RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows one rule: the exact tag ending in _0 creates the binding, and any
        // other tag throws IllegalArgumentException naming the layout and the received tag.
        case  LAYOUT_BUTTONLISTDIALOGCANCEL: {
          if("layout/buttonlist_dialog_cancel_0".equals(tag)) {
            return new ButtonlistDialogCancelBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buttonlist_dialog_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONLISTDIALOGEMPTY: {
          if("layout/buttonlist_dialog_empty_0".equals(tag)) {
            return new ButtonlistDialogEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buttonlist_dialog_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONLISTDIALOGFOOTER: {
          if("layout/buttonlist_dialog_footer_0".equals(tag)) {
            return new ButtonlistDialogFooterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buttonlist_dialog_footer is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONLISTDIALOGHEADER: {
          if("layout/buttonlist_dialog_header_0".equals(tag)) {
            return new ButtonlistDialogHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buttonlist_dialog_header is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONLISTDIALOGNORMAL: {
          if("layout/buttonlist_dialog_normal_0".equals(tag)) {
            return new ButtonlistDialogNormalBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buttonlist_dialog_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_BUTTONLISTDIALOGSINGLE: {
          if("layout/buttonlist_dialog_single_0".equals(tag)) {
            return new ButtonlistDialogSingleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buttonlist_dialog_single is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTAUDIOLISTDIALOG: {
          if("layout/select_audiolist_dialog_0".equals(tag)) {
            return new SelectAudiolistDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_audiolist_dialog is invalid. Received: " + tag);
        }
        // Every constant from 1 to 8 has a case, so an owned layout always either returns a
        // binding or throws.
        case  LAYOUT_SELECTAUDIOLISTITEM: {
          if("layout/select_audiolist_item_0".equals(tag)) {
            return new SelectAudiolistItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_audiolist_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id missing from the lookup table, since each of the eight cases
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read.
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
    // A non-empty array always ends in null; a known layout first throws if the first view has no
    // tag.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null tags and tags not in LayoutTagMap both give 0. "layout/buttonlist_dialog_empty_0" gives
    // R.layout.buttonlist_dialog_empty, while "layout/buttonlist_dialog_empty_1" gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagMap.TAG_TO_LAYOUT.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry: 19 gives "presenter" and 24 gives
    // null.
    return BrIdNames.BR_ID_NAMES.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // New instances are built on each call; the config mapper also appears in the app module's
    // list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.milara.hires.config.DataBinderMapperImpl());
    return result;
  }

  public static class BrIdNames {
    /**
     * Ids 0 to 23, 24 entries, matching the capacity. From 16 on, the app module's table puts each
     * name here one id higher: "playStateSetting" is 16 here and 17 there.
     */
    public static final SparseArray<String> BR_ID_NAMES = new SparseArray<String>(24);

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
      BR_ID_NAMES.put(16, "playStateSetting");
      BR_ID_NAMES.put(17, "premiumState");
      BR_ID_NAMES.put(18, "premiumTime");
      BR_ID_NAMES.put(19, "presenter");
      BR_ID_NAMES.put(20, "sign");
      BR_ID_NAMES.put(21, "userNickname");
      BR_ID_NAMES.put(22, "ver");
      BR_ID_NAMES.put(23, "vm");
    }
  }

  public static class LayoutTagMap {
    /**
     * Each key must equal the string compared in its getDataBinder case, so both methods resolve a
     * tag to the same layout.
     */
    public static final HashMap<String, Integer> TAG_TO_LAYOUT = new HashMap<String, Integer>(8);

    static {
      TAG_TO_LAYOUT.put("layout/buttonlist_dialog_cancel_0", R.layout.buttonlist_dialog_cancel);
      TAG_TO_LAYOUT.put("layout/buttonlist_dialog_empty_0", R.layout.buttonlist_dialog_empty);
      TAG_TO_LAYOUT.put("layout/buttonlist_dialog_footer_0", R.layout.buttonlist_dialog_footer);
      TAG_TO_LAYOUT.put("layout/buttonlist_dialog_header_0", R.layout.buttonlist_dialog_header);
      TAG_TO_LAYOUT.put("layout/buttonlist_dialog_normal_0", R.layout.buttonlist_dialog_normal);
      TAG_TO_LAYOUT.put("layout/buttonlist_dialog_single_0", R.layout.buttonlist_dialog_single);
      TAG_TO_LAYOUT.put("layout/select_audiolist_dialog_0", R.layout.select_audiolist_dialog);
      TAG_TO_LAYOUT.put("layout/select_audiolist_item_0", R.layout.select_audiolist_item);
    }
  }
}

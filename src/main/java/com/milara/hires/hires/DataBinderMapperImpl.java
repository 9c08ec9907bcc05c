/*
 * Resolves the root views of this module's thirty layouts to their binding classes, and translates
 * between BR ids, layout tags and layout resource ids. getDataBinder first turns an R.layout id
 * into a local code from 1 to 30 through layoutCodes. It then checks the root view's tag string
 * before building the matching binding class. getLayoutId does the reverse step, from tag to
 * resource id, via InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All lookup
 * tables are static, filled once in static initializers and only read by the code here, so every
 * instance shares them.
 */
package com.milara.hires.hires;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.hires.databinding.AdvertActivityBindingImpl;
import com.milara.hires.hires.databinding.AudioplayActivityBindingImpl;
import com.milara.hires.hires.databinding.AudioplayContentDocItemBindingImpl;
import com.milara.hires.hires.databinding.AudioplayContentEmptyItemBindingImpl;
import com.milara.hires.hires.databinding.AudioplayContentFooterItemBindingImpl;
import com.milara.hires.hires.databinding.AudioplayContentHeaderItemBindingImpl;
import com.milara.hires.hires.databinding.AudioplayContentNormalChildItemBindingImpl;
import com.milara.hires.hires.databinding.AudioplayContentNormalChildTitleItemBindingImpl;
import com.milara.hires.hires.databinding.AudioplayContentNormalItemBindingImpl;
import com.milara.hires.hires.databinding.AudioplayContentTitleItemBindingImpl;
import com.milara.hires.hires.databinding.AudioplayMenuDialogBeforeitemBindingImpl;
import com.milara.hires.hires.databinding.AudioplayMenuDialogBeforelistBindingImpl;
import com.milara.hires.hires.databinding.AudioplayMenuDialogBindingImpl;
import com.milara.hires.hires.databinding.AudioplayMenuDialogItemBindingImpl;
import com.milara.hires.hires.databinding.AudioplayMenuDialogListBindingImpl;
import com.milara.hires.hires.databinding.AudioplayRecommendItemBindingImpl;
import com.milara.hires.hires.databinding.ButtonlistDialogBindingImpl;
import com.milara.hires.hires.databinding.HomeActivityBindingImpl;
import com.milara.hires.hires.databinding.RecommendedFragmentBindingImpl;
import com.milara.hires.hires.databinding.RecommendedFragmentItemBindingImpl;
import com.milara.hires.hires.databinding.SelectFragmentBindingImpl;
import com.milara.hires.hires.databinding.SelectFragmentItemBindingImpl;
import com.milara.hires.hires.databinding.ShareDialogBindingImpl;
import com.milara.hires.hires.databinding.ShareDialogItemBindingImpl;
import com.milara.hires.hires.databinding.SplashActivityBindingImpl;
import com.milara.hires.hires.databinding.TopchartsFragmentBindingImpl;
import com.milara.hires.hires.databinding.TopchartsFragmentItemBindingImpl;
import com.milara.hires.hires.databinding.UserPrivacyDialogBindingImpl;
import com.milara.hires.hires.databinding.VersionUpdateDialogBindingImpl;
import com.milara.hires.hires.databinding.WebBaseActivityBindingImpl;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers only for this module's layouts. An id or tag it does not know yields null
 * or 0 instead of an exception; the one exception is a known layout whose root view has a missing
 * or mismatched tag, which throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keys are R.layout resource ids and values are the local codes 1 to 30 that getDataBinder
   * switches on. SparseIntArray.get returns 0 for an absent key, so 0 is reserved to mean "not in
   * this module" and no layout may be given code 0.
   */
  public static final android.util.SparseIntArray layoutCodes;

  static {
    // Sized for the thirty entries put below. The order of the puts does not matter, since
    // SparseIntArray keeps its keys sorted. Each code must match the case label in getDataBinder
    // that builds the same layout's binding.
    android.util.SparseIntArray infos = new android.util.SparseIntArray(30);
    // For example, R.layout.advert_activity maps to code 1, which case 1 of getDataBinder handles
    // by expecting the tag "layout/advert_activity_0".
    infos.put(R.layout.advert_activity, 1);
    infos.put(R.layout.audioplay_activity, 2);
    infos.put(R.layout.audioplay_content_doc_item, 3);
    infos.put(R.layout.audioplay_content_empty_item, 4);
    infos.put(R.layout.audioplay_content_footer_item, 5);
    infos.put(R.layout.audioplay_content_header_item, 6);
    infos.put(R.layout.audioplay_content_normal_child_item, 7);
    infos.put(R.layout.audioplay_content_normal_child_title_item, 8);
    infos.put(R.layout.audioplay_content_normal_item, 9);
    infos.put(R.layout.audioplay_content_title_item, 10);
    infos.put(R.layout.audioplay_menu_dialog, 11);
    infos.put(R.layout.audioplay_menu_dialog_beforeitem, 12);
    infos.put(R.layout.audioplay_menu_dialog_beforelist, 13);
    infos.put(R.layout.audioplay_menu_dialog_item, 14);
    infos.put(R.layout.audioplay_menu_dialog_list, 15);
    infos.put(R.layout.audioplay_recommend_item, 16);
    infos.put(R.layout.buttonlist_dialog, 17);
    infos.put(R.layout.home_activity, 18);
    infos.put(R.layout.recommended_fragment, 19);
    infos.put(R.layout.recommended_fragment_item, 20);
    infos.put(R.layout.select_fragment, 21);
    infos.put(R.layout.select_fragment_item, 22);
    infos.put(R.layout.share_dialog, 23);
    infos.put(R.layout.share_dialog_item, 24);
    infos.put(R.layout.splash_activity, 25);
    infos.put(R.layout.topcharts_fragment, 26);
    infos.put(R.layout.topcharts_fragment_item, 27);
    infos.put(R.layout.user_privacy_dialog, 28);
    infos.put(R.layout.version_update_dialog, 29);
    infos.put(R.layout.web_base_activity, 30);
    layoutCodes = infos;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 equals the number of mappers added below. Adding a module mapper here is
    // what lets its layouts and BR ids resolve through this mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The first entry is the data binding library's base-adapter mapper; the next two are the
    // mappers in the com.milara.hires.common and com.milara.hires.config packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.milara.hires.common.DataBinderMapperImpl());
    result.add(new com.milara.hires.config.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the field name for a BR id, for example 22 gives "userNickname" and 0 gives "_all".
   * SparseArray.get returns null for an id with no entry, so an unlisted id produces null rather
   * than an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single root view. Example: for layoutId R.layout.home_activity,
   * layoutCodes yields 18, and a view tagged "layout/home_activity_0" gets a new
   * HomeActivityBindingImpl wrapping it. The same layout id with a view tagged
   * "layout/splash_activity_0" throws IllegalArgumentException instead.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // A code of 0 means the resource id is not one of this module's layouts. In that case the tag
    // is never examined and the method falls through to return null.
    if(localizedLayoutId > 0) {
      // The tag is read only for a known layout, so views of other layouts may have no tag without
      // causing an error here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding class, so this
        // fails at once rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag against one fixed string and then either constructs that
      // layout's binding or throws, so no case falls through. There is no default, so a code
      // outside 1 to 30 would reach the final return null.
      switch(localizedLayoutId) {
        case  1: {
          // Calling equals on the literal accepts a tag of any type without a null check. A tag
          // that is not a String simply fails to match and leads to the exception below.
          if ("layout/advert_activity_0".equals(tag)) {
            return new AdvertActivityBindingImpl(bindingComponent, view);
          }
          // The message names the expected layout and appends the received tag's string form, so
          // the wrong view can be identified.
          throw new IllegalArgumentException("The tag for advert_activity is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/audioplay_activity_0".equals(tag)) {
            return new AudioplayActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_activity is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/audioplay_content_doc_item_0".equals(tag)) {
            return new AudioplayContentDocItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_content_doc_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/audioplay_content_empty_item_0".equals(tag)) {
            return new AudioplayContentEmptyItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_content_empty_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/audioplay_content_footer_item_0".equals(tag)) {
            return new AudioplayContentFooterItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_content_footer_item is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/audioplay_content_header_item_0".equals(tag)) {
            return new AudioplayContentHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_content_header_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/audioplay_content_normal_child_item_0".equals(tag)) {
            return new AudioplayContentNormalChildItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_content_normal_child_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/audioplay_content_normal_child_title_item_0".equals(tag)) {
            return new AudioplayContentNormalChildTitleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_content_normal_child_title_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/audioplay_content_normal_item_0".equals(tag)) {
            return new AudioplayContentNormalItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_content_normal_item is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/audioplay_content_title_item_0".equals(tag)) {
            return new AudioplayContentTitleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_content_title_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/audioplay_menu_dialog_0".equals(tag)) {
            return new AudioplayMenuDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_menu_dialog is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/audioplay_menu_dialog_beforeitem_0".equals(tag)) {
            return new AudioplayMenuDialogBeforeitemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_menu_dialog_beforeitem is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/audioplay_menu_dialog_beforelist_0".equals(tag)) {
            return new AudioplayMenuDialogBeforelistBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_menu_dialog_beforelist is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/audioplay_menu_dialog_item_0".equals(tag)) {
            return new AudioplayMenuDialogItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_menu_dialog_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/audioplay_menu_dialog_list_0".equals(tag)) {
            return new AudioplayMenuDialogListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_menu_dialog_list is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/audioplay_recommend_item_0".equals(tag)) {
            return new AudioplayRecommendItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for audioplay_recommend_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/buttonlist_dialog_0".equals(tag)) {
            return new ButtonlistDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for buttonlist_dialog is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/home_activity_0".equals(tag)) {
            return new HomeActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_activity is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/recommended_fragment_0".equals(tag)) {
            return new RecommendedFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recommended_fragment is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/recommended_fragment_item_0".equals(tag)) {
            return new RecommendedFragmentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for recommended_fragment_item is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/select_fragment_0".equals(tag)) {
            return new SelectFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_fragment is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/select_fragment_item_0".equals(tag)) {
            return new SelectFragmentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for select_fragment_item is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/share_dialog_0".equals(tag)) {
            return new ShareDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/share_dialog_item_0".equals(tag)) {
            return new ShareDialogItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for share_dialog_item is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/topcharts_fragment_0".equals(tag)) {
            return new TopchartsFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for topcharts_fragment is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/topcharts_fragment_item_0".equals(tag)) {
            return new TopchartsFragmentItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for topcharts_fragment_item is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/user_privacy_dialog_0".equals(tag)) {
            return new UserPrivacyDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_privacy_dialog is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/version_update_dialog_0".equals(tag)) {
            return new VersionUpdateDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for version_update_dialog is invalid. Received: " + tag);
        }
        case  30: {
          // Code 30 is the last. A new layout needs an entry in layoutCodes, a case here and an
          // entry in InnerLayoutIdLookup, and all three must use the same tag string.
          if ("layout/web_base_activity_0".equals(tag)) {
            return new WebBaseActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for web_base_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layoutId that is absent from layoutCodes, because every case above either
    // returns or throws.
    return null;
  }

  /**
   * Maps a root tag string back to its R.layout id; for example, "layout/share_dialog_item_0"
   * gives R.layout.share_dialog_item. Both a null tag and an unlisted tag return 0, the same "no
   * layout of this module" value used by layoutCodes.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The lookup yields null for an unknown tag, and unboxing that null would throw
    // NullPointerException, which is why it is checked before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a layout given as several root views. For a known layout it only checks that the
   * first view has a tag and throws if it does not. Every path that does not throw returns null,
   * including a null or empty array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Checked first because reading views[0] below would otherwise throw on a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Applies the same rule as the single-view overload, where 0 means the layout id is unknown.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the tags of the other views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tag-to-layout table read by getLayoutId. As a nested static class, it is initialized on first
   * access to sKeys rather than when the outer class loads, so the map is filled only when a tag
   * is first looked up. Its keys must equal the strings compared in getDataBinder. Otherwise
   * getLayoutId could return a layout id whose binding then fails the tag check and throws.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Each tag maps to exactly one layout id. Putting the same key twice would silently replace
     * the earlier id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(30);

    static {
      sKeys.put("layout/advert_activity_0", R.layout.advert_activity);
      sKeys.put("layout/audioplay_activity_0", R.layout.audioplay_activity);
      sKeys.put("layout/audioplay_content_doc_item_0", R.layout.audioplay_content_doc_item);
      sKeys.put("layout/audioplay_content_empty_item_0", R.layout.audioplay_content_empty_item);
      sKeys.put("layout/audioplay_content_footer_item_0", R.layout.audioplay_content_footer_item);
      sKeys.put("layout/audioplay_content_header_item_0", R.layout.audioplay_content_header_item);
      sKeys.put("layout/audioplay_content_normal_child_item_0", R.layout.audioplay_content_normal_child_item);
      sKeys.put("layout/audioplay_content_normal_child_title_item_0", R.layout.audioplay_content_normal_child_title_item);
      sKeys.put("layout/audioplay_content_normal_item_0", R.layout.audioplay_content_normal_item);
      sKeys.put("layout/audioplay_content_title_item_0", R.layout.audioplay_content_title_item);
      sKeys.put("layout/audioplay_menu_dialog_0", R.layout.audioplay_menu_dialog);
      sKeys.put("layout/audioplay_menu_dialog_beforeitem_0", R.layout.audioplay_menu_dialog_beforeitem);
      sKeys.put("layout/audioplay_menu_dialog_beforelist_0", R.layout.audioplay_menu_dialog_beforelist);
      sKeys.put("layout/audioplay_menu_dialog_item_0", R.layout.audioplay_menu_dialog_item);
      sKeys.put("layout/audioplay_menu_dialog_list_0", R.layout.audioplay_menu_dialog_list);
      sKeys.put("layout/audioplay_recommend_item_0", R.layout.audioplay_recommend_item);
      sKeys.put("layout/buttonlist_dialog_0", R.layout.buttonlist_dialog);
      sKeys.put("layout/home_activity_0", R.layout.home_activity);
      sKeys.put("layout/recommended_fragment_0", R.layout.recommended_fragment);
      sKeys.put("layout/recommended_fragment_item_0", R.layout.recommended_fragment_item);
      sKeys.put("layout/select_fragment_0", R.layout.select_fragment);
      sKeys.put("layout/select_fragment_item_0", R.layout.select_fragment_item);
      sKeys.put("layout/share_dialog_0", R.layout.share_dialog);
      sKeys.put("layout/share_dialog_item_0", R.layout.share_dialog_item);
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/topcharts_fragment_0", R.layout.topcharts_fragment);
      sKeys.put("layout/topcharts_fragment_item_0", R.layout.topcharts_fragment_item);
      sKeys.put("layout/user_privacy_dialog_0", R.layout.user_privacy_dialog);
      sKeys.put("layout/version_update_dialog_0", R.layout.version_update_dialog);
      sKeys.put("layout/web_base_activity_0", R.layout.web_base_activity);
    }
  }

  /**
   * BR-id-to-name table read by convertBrIdToString. Like InnerLayoutIdLookup, it is initialized
   * on first access. The ids run without gaps from 0 to 24, so the initial capacity of 25 holds
   * them all.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(25);

    static {
      // Id 0 is "_all", the name the data binding library uses for a change notification that
      // covers every bindable property of an object. After it, the names run in alphabetical
      // order, from "accountId" at 1 to "vm" at 24.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountId");
      sKeys.put(2, "accountName");
      sKeys.put(3, "accountState");
      sKeys.put(4, "accountThreePartyId");
      sKeys.put(5, "accountType");
      sKeys.put(6, "cha");
      sKeys.put(7, "changePlayList");
      sKeys.put(8, "did");
      sKeys.put(9, "firstStart");
      sKeys.put(10, "hasNewVersion");
      sKeys.put(11, "item");
      sKeys.put(12, "loc");
      sKeys.put(13, "paySuccess");
      sKeys.put(14, "paySuccessId");
      sKeys.put(15, "paySuccessType");
      sKeys.put(16, "persenter");
      sKeys.put(17, "playStateSetting");
      sKeys.put(18, "premiumState");
      sKeys.put(19, "premiumTime");
      sKeys.put(20, "presenter");
      sKeys.put(21, "sign");
      sKeys.put(22, "userNickname");
      sKeys.put(23, "ver");
      // Id 24 is the highest entry, so convertBrIdToString returns null for 25 or above and for
      // any negative id.
      sKeys.put(24, "vm");
    }
  }
}

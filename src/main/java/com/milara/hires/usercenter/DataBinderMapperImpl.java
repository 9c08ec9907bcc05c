/*
 * Builds the data-binding object for each of this module's 33 layouts: it turns an Android layout
 * resource id into a local number from 1 to 33, checks the root view's tag, and then creates the
 * matching binding class. getDataBinder reads INTERNAL_LAYOUT_ID_LOOKUP. getLayoutId goes the
 * other way, from a tag string through InnerLayoutIdLookup to a layout id, and convertBrIdToString
 * reads InnerBrLookup to name a variable id. Layouts and ids not found here give null or 0, and
 * collectDependencies lists the other mappers that can resolve them. All tables are static and
 * filled during class initialization, so no call order is needed.
 */
package com.milara.hires.usercenter;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.usercenter.databinding.AboutActivityBindingImpl;
import com.milara.hires.usercenter.databinding.CollectAlbumFragmentBindingImpl;
import com.milara.hires.usercenter.databinding.CollectAlbumItemBindingImpl;
import com.milara.hires.usercenter.databinding.CollectAudioListFragmentBindingImpl;
import com.milara.hires.usercenter.databinding.CollectAudioListItemBindingImpl;
import com.milara.hires.usercenter.databinding.CollectSingleFragmentBindingImpl;
import com.milara.hires.usercenter.databinding.CollectSingleItemBindingImpl;
import com.milara.hires.usercenter.databinding.CollectionActivityBindingImpl;
import com.milara.hires.usercenter.databinding.FeedbackActivityBindingImpl;
import com.milara.hires.usercenter.databinding.FeedbackRecordActivityBindingImpl;
import com.milara.hires.usercenter.databinding.FeedbackRecordItemBindingImpl;
import com.milara.hires.usercenter.databinding.LanguageActivityBindingImpl;
import com.milara.hires.usercenter.databinding.LoginActivityBindingImpl;
import com.milara.hires.usercenter.databinding.MyDeviceActivityBindingImpl;
import com.milara.hires.usercenter.databinding.MyDeviceDialogBindingImpl;
import com.milara.hires.usercenter.databinding.MyDeviceDialogItemBindingImpl;
import com.milara.hires.usercenter.databinding.MyDeviceItemBindingImpl;
import com.milara.hires.usercenter.databinding.MyDeviceItemTitleBindingImpl;
import com.milara.hires.usercenter.databinding.OperationDialogBindingImpl;
import com.milara.hires.usercenter.databinding.PasswordForgetActicityBindingImpl;
import com.milara.hires.usercenter.databinding.PasswordSetActivityBindingImpl;
import com.milara.hires.usercenter.databinding.PremiumActivityBindingImpl;
import com.milara.hires.usercenter.databinding.PremiumItemBindingImpl;
import com.milara.hires.usercenter.databinding.PremiumRecoveryActivityBindingImpl;
import com.milara.hires.usercenter.databinding.RecentplayActivityBindingImpl;
import com.milara.hires.usercenter.databinding.RecentplayItemBindingImpl;
import com.milara.hires.usercenter.databinding.SelectPayDialogBindingImpl;
import com.milara.hires.usercenter.databinding.SelfbuiltActivityBindingImpl;
import com.milara.hires.usercenter.databinding.SeltbuiltItemBindingImpl;
import com.milara.hires.usercenter.databinding.SettingActivityBindingImpl;
import com.milara.hires.usercenter.databinding.UsercenterActivityBindingImpl;
import com.milara.hires.usercenter.databinding.UserdelActivityBindingImpl;
import com.milara.hires.usercenter.databinding.VisitorPayDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout must appear in four places that agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a case in getDataBinder and a key in InnerLayoutIdLookup. A layout
 * left out of the lookup or the switch makes getDataBinder return null for it. A layout left out
 * of InnerLayoutIdLookup makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1. SparseIntArray.get returns 0 for a key it does not hold, and the > 0
   * test in getDataBinder depends on no real entry using 0.
   */
  private static final int LAYOUT_ABOUTACTIVITY = 1;

  private static final int LAYOUT_COLLECTALBUMFRAGMENT = 2;

  private static final int LAYOUT_COLLECTALBUMITEM = 3;

  private static final int LAYOUT_COLLECTAUDIOLISTFRAGMENT = 4;

  private static final int LAYOUT_COLLECTAUDIOLISTITEM = 5;

  private static final int LAYOUT_COLLECTSINGLEFRAGMENT = 6;

  private static final int LAYOUT_COLLECTSINGLEITEM = 7;

  private static final int LAYOUT_COLLECTIONACTIVITY = 8;

  private static final int LAYOUT_FEEDBACKACTIVITY = 9;

  private static final int LAYOUT_FEEDBACKRECORDACTIVITY = 10;

  private static final int LAYOUT_FEEDBACKRECORDITEM = 11;

  private static final int LAYOUT_LANGUAGEACTIVITY = 12;

  private static final int LAYOUT_LOGINACTIVITY = 13;

  private static final int LAYOUT_MYDEVICEACTIVITY = 14;

  private static final int LAYOUT_MYDEVICEDIALOG = 15;

  private static final int LAYOUT_MYDEVICEDIALOGITEM = 16;

  private static final int LAYOUT_MYDEVICEITEM = 17;

  private static final int LAYOUT_MYDEVICEITEMTITLE = 18;

  private static final int LAYOUT_OPERATIONDIALOG = 19;

  private static final int LAYOUT_PASSWORDFORGETACTICITY = 20;

  private static final int LAYOUT_PASSWORDSETACTIVITY = 21;

  private static final int LAYOUT_PREMIUMACTIVITY = 22;

  private static final int LAYOUT_PREMIUMITEM = 23;

  private static final int LAYOUT_PREMIUMRECOVERYACTIVITY = 24;

  private static final int LAYOUT_RECENTPLAYACTIVITY = 25;

  private static final int LAYOUT_RECENTPLAYITEM = 26;

  private static final int LAYOUT_SELECTPAYDIALOG = 27;

  private static final int LAYOUT_SELFBUILTACTIVITY = 28;

  private static final int LAYOUT_SELTBUILTITEM = 29;

  private static final int LAYOUT_SETTINGACTIVITY = 30;

  private static final int LAYOUT_USERCENTERACTIVITY = 31;

  private static final int LAYOUT_USERDELACTIVITY = 32;

  private static final int LAYOUT_VISITORPAYDIALOG = 33;

  /**
   * Maps R.layout resource ids to the local numbers above, with capacity 33 for the 33 entries.
   * Both getDataBinder overloads read it, and any entry added or changed here changes which
   * layouts they accept.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Filled in the static initializer, so the table is complete before either getDataBinder
    // overload can run.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_activity, LAYOUT_ABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_album_fragment, LAYOUT_COLLECTALBUMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_album_item, LAYOUT_COLLECTALBUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_audio_list_fragment, LAYOUT_COLLECTAUDIOLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_audio_list_item, LAYOUT_COLLECTAUDIOLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_single_fragment, LAYOUT_COLLECTSINGLEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collect_single_item, LAYOUT_COLLECTSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collection_activity, LAYOUT_COLLECTIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_record_activity, LAYOUT_FEEDBACKRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_record_item, LAYOUT_FEEDBACKRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_activity, LAYOUT_LANGUAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.login_activity, LAYOUT_LOGINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_device_activity, LAYOUT_MYDEVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_device_dialog, LAYOUT_MYDEVICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_device_dialog_item, LAYOUT_MYDEVICEDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_device_item, LAYOUT_MYDEVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_device_item_title, LAYOUT_MYDEVICEITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.operation_dialog, LAYOUT_OPERATIONDIALOG);
    // This entry, its switch case and its InnerLayoutIdLookup key all use
    // password_forget_acticity. The tag test is an exact string match, so all three must stay
    // identical.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_forget_acticity, LAYOUT_PASSWORDFORGETACTICITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.password_set_activity, LAYOUT_PASSWORDSETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_activity, LAYOUT_PREMIUMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_item, LAYOUT_PREMIUMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_recovery_activity, LAYOUT_PREMIUMRECOVERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recentplay_activity, LAYOUT_RECENTPLAYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recentplay_item, LAYOUT_RECENTPLAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_pay_dialog, LAYOUT_SELECTPAYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.selfbuilt_activity, LAYOUT_SELFBUILTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seltbuilt_item, LAYOUT_SELTBUILTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usercenter_activity, LAYOUT_USERCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.userdel_activity, LAYOUT_USERDELACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.visitor_pay_dialog, LAYOUT_VISITORPAYDIALOG);
  }

  /**
   * Builds the binding for a layout with one root view. Example: R.layout.login_activity looks up
   * to 13, the switch reaches LAYOUT_LOGINACTIVITY, and the view must carry the tag
   * layout/login_activity_0 to get back a LoginActivityBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId gives 0 here, which skips the tag check and ends at the null return. A
    // layout this table does not list therefore never throws in this method.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be local. A null view throws
      // NullPointerException at this point.
      final Object tag = view.getTag();
      // A missing tag is rejected before the switch, so every case below can assume a non-null tag
      // and only has to compare its text.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag: the layout name in the form layout/<name>_0. Any other
      // tag, such as one for another layout or with another suffix, makes the case throw
      // IllegalArgumentException with the expected layout and the received tag, instead of falling
      // through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTACTIVITY: {
          // The string constant is the receiver of equals, so the test works for a tag of any
          // type. A tag that is not a String just fails the test and leads to the exception.
          if ("layout/about_activity_0".equals(tag)) {
            return new AboutActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for about_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTALBUMFRAGMENT: {
          if ("layout/collect_album_fragment_0".equals(tag)) {
            return new CollectAlbumFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_album_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTALBUMITEM: {
          if ("layout/collect_album_item_0".equals(tag)) {
            return new CollectAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTAUDIOLISTFRAGMENT: {
          if ("layout/collect_audio_list_fragment_0".equals(tag)) {
            return new CollectAudioListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_audio_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTAUDIOLISTITEM: {
          if ("layout/collect_audio_list_item_0".equals(tag)) {
            return new CollectAudioListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_audio_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTSINGLEFRAGMENT: {
          if ("layout/collect_single_fragment_0".equals(tag)) {
            return new CollectSingleFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_single_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTSINGLEITEM: {
          if ("layout/collect_single_item_0".equals(tag)) {
            return new CollectSingleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collect_single_item is invalid. Received: " + tag);
        }
        case  LAYOUT_COLLECTIONACTIVITY: {
          if ("layout/collection_activity_0".equals(tag)) {
            return new CollectionActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for collection_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKACTIVITY: {
          if ("layout/feedback_activity_0".equals(tag)) {
            return new FeedbackActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKRECORDACTIVITY: {
          if ("layout/feedback_record_activity_0".equals(tag)) {
            return new FeedbackRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FEEDBACKRECORDITEM: {
          if ("layout/feedback_record_item_0".equals(tag)) {
            return new FeedbackRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for feedback_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEACTIVITY: {
          if ("layout/language_activity_0".equals(tag)) {
            return new LanguageActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINACTIVITY: {
          if ("layout/login_activity_0".equals(tag)) {
            return new LoginActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDEVICEACTIVITY: {
          if ("layout/my_device_activity_0".equals(tag)) {
            return new MyDeviceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_device_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDEVICEDIALOG: {
          if ("layout/my_device_dialog_0".equals(tag)) {
            return new MyDeviceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_device_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDEVICEDIALOGITEM: {
          if ("layout/my_device_dialog_item_0".equals(tag)) {
            return new MyDeviceDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_device_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDEVICEITEM: {
          if ("layout/my_device_item_0".equals(tag)) {
            return new MyDeviceItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_device_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MYDEVICEITEMTITLE: {
          if ("layout/my_device_item_title_0".equals(tag)) {
            return new MyDeviceItemTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for my_device_item_title is invalid. Received: " + tag);
        }
        case  LAYOUT_OPERATIONDIALOG: {
          if ("layout/operation_dialog_0".equals(tag)) {
            return new OperationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for operation_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDFORGETACTICITY: {
          if ("layout/password_forget_acticity_0".equals(tag)) {
            return new PasswordForgetActicityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_forget_acticity is invalid. Received: " + tag);
        }
        case  LAYOUT_PASSWORDSETACTIVITY: {
          if ("layout/password_set_activity_0".equals(tag)) {
            return new PasswordSetActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for password_set_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMACTIVITY: {
          if ("layout/premium_activity_0".equals(tag)) {
            return new PremiumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMITEM: {
          if ("layout/premium_item_0".equals(tag)) {
            return new PremiumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMRECOVERYACTIVITY: {
          if ("layout/premium_recovery_activity_0".equals(tag)) {
            return new PremiumRecoveryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_recovery_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTPLAYACTIVITY: {
          if ("layout/recentplay_activity_0".equals(tag)) {
            return new RecentplayActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recentplay_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECENTPLAYITEM: {
          if ("layout/recentplay_item_0".equals(tag)) {
            return new RecentplayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recentplay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SELECTPAYDIALOG: {
          if ("layout/select_pay_dialog_0".equals(tag)) {
            return new SelectPayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for select_pay_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SELFBUILTACTIVITY: {
          if ("layout/selfbuilt_activity_0".equals(tag)) {
            return new SelfbuiltActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for selfbuilt_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SELTBUILTITEM: {
          if ("layout/seltbuilt_item_0".equals(tag)) {
            return new SeltbuiltItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for seltbuilt_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERCENTERACTIVITY: {
          if ("layout/usercenter_activity_0".equals(tag)) {
            return new UsercenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for usercenter_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDELACTIVITY: {
          if ("layout/userdel_activity_0".equals(tag)) {
            return new UserdelActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for userdel_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_VISITORPAYDIALOG: {
          if ("layout/visitor_pay_dialog_0".equals(tag)) {
            return new VisitorPayDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for visitor_pay_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, or when its local number matches
    // no case in the switch.
    return null;
  }

  /**
   * Overload for a layout given as several root views. A null or empty array returns null before
   * any lookup, so views[0] below is always safe to index.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // For a local layout only the first view's tag is checked, and a null tag throws. After that
    // check the method returns null whether or not the layout is local.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up the R.layout id for a root view tag. Example: layout/premium_item_0 gives
   * R.layout.premium_item. A null tag, an unknown tag or a tag with another suffix gives 0, which
   * callers can take as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of this nested class's field runs its static initializer, so the tag map is
    // built the first time any tag is looked up, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing. Returning a null Integer as int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a variable id through InnerBrLookup. Example: 19 gives presenter and 0 gives _all. An id
   * outside 0 to 23 is not stored, so SparseArray.get returns null, and that null goes straight to
   * the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new list holding new mapper instances is built on every call. The capacity of 3 matches the
   * three entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // The base-adapters mapper is listed together with the two project mappers. Any layout or
    // variable id not handled in this class has to be resolved by one of these.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.milara.hires.common.DataBinderMapperImpl());
    result.add(new com.milara.hires.config.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from variable id to variable name: 24 entries with consecutive keys 0 through 23, in
   * alphabetical order. Because the keys run from 0 with no gaps, an id is simply the name's
   * position in the list below.
   */
  public static class InnerBrLookup {
    /**
     * The capacity 24 matches the entry count. SparseArray finds int keys by binary search without
     * boxing them, unlike the HashMap in InnerLayoutIdLookup.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Id 0 is the name _all, which the data-binding library uses when every property of an
      // object changes at once. It is separate from the 23 named variables.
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
      sKeys.put(16, "playStateSetting");
      sKeys.put(17, "premiumState");
      sKeys.put(18, "premiumTime");
      sKeys.put(19, "presenter");
      sKeys.put(20, "sign");
      sKeys.put(21, "userNickname");
      sKeys.put(22, "ver");
      sKeys.put(23, "vm");
    }
  }

  /**
   * Table from root view tag to R.layout id, the reverse of the tag checks in getDataBinder. It
   * holds the same 33 layouts as INTERNAL_LAYOUT_ID_LOOKUP, each with the _0 suffix, so
   * getLayoutId and getDataBinder agree on which tags are valid.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Keys must match the tag text exactly. A tag changed in the switch but not here would still
      // be built by getDataBinder, but getLayoutId would return 0 for it.
      sKeys.put("layout/about_activity_0", R.layout.about_activity);
      sKeys.put("layout/collect_album_fragment_0", R.layout.collect_album_fragment);
      sKeys.put("layout/collect_album_item_0", R.layout.collect_album_item);
      sKeys.put("layout/collect_audio_list_fragment_0", R.layout.collect_audio_list_fragment);
      sKeys.put("layout/collect_audio_list_item_0", R.layout.collect_audio_list_item);
      sKeys.put("layout/collect_single_fragment_0", R.layout.collect_single_fragment);
      sKeys.put("layout/collect_single_item_0", R.layout.collect_single_item);
      sKeys.put("layout/collection_activity_0", R.layout.collection_activity);
      sKeys.put("layout/feedback_activity_0", R.layout.feedback_activity);
      sKeys.put("layout/feedback_record_activity_0", R.layout.feedback_record_activity);
      sKeys.put("layout/feedback_record_item_0", R.layout.feedback_record_item);
      sKeys.put("layout/language_activity_0", R.layout.language_activity);
      sKeys.put("layout/login_activity_0", R.layout.login_activity);
      sKeys.put("layout/my_device_activity_0", R.layout.my_device_activity);
      sKeys.put("layout/my_device_dialog_0", R.layout.my_device_dialog);
      sKeys.put("layout/my_device_dialog_item_0", R.layout.my_device_dialog_item);
      sKeys.put("layout/my_device_item_0", R.layout.my_device_item);
      sKeys.put("layout/my_device_item_title_0", R.layout.my_device_item_title);
      sKeys.put("layout/operation_dialog_0", R.layout.operation_dialog);
      sKeys.put("layout/password_forget_acticity_0", R.layout.password_forget_acticity);
      sKeys.put("layout/password_set_activity_0", R.layout.password_set_activity);
      sKeys.put("layout/premium_activity_0", R.layout.premium_activity);
      sKeys.put("layout/premium_item_0", R.layout.premium_item);
      sKeys.put("layout/premium_recovery_activity_0", R.layout.premium_recovery_activity);
      sKeys.put("layout/recentplay_activity_0", R.layout.recentplay_activity);
      sKeys.put("layout/recentplay_item_0", R.layout.recentplay_item);
      sKeys.put("layout/select_pay_dialog_0", R.layout.select_pay_dialog);
      sKeys.put("layout/selfbuilt_activity_0", R.layout.selfbuilt_activity);
      sKeys.put("layout/seltbuilt_item_0", R.layout.seltbuilt_item);
      sKeys.put("layout/setting_activity_0", R.layout.setting_activity);
      sKeys.put("layout/usercenter_activity_0", R.layout.usercenter_activity);
      sKeys.put("layout/userdel_activity_0", R.layout.userdel_activity);
      sKeys.put("layout/visitor_pay_dialog_0", R.layout.visitor_pay_dialog);
    }
  }
}

/*
 * Turns a view inflated from one of the search module's eight layouts into its binding object.
 * getDataBinder maps the layout resource id to a local case number through layoutIds, checks the
 * view's tag and builds the matching binding. getLayoutId goes the other way, from tag to resource
 * id, and convertBrIdToString names variable ids through InnerBrLookup. Layouts not listed here
 * give null, and collectDependencies returns three further mappers.
 */
package com.milara.hires.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.milara.hires.search.databinding.SearchActivityBindingImpl;
import com.milara.hires.search.databinding.SearchAlbumItemBindingImpl;
import com.milara.hires.search.databinding.SearchAssociatedItemBindingImpl;
import com.milara.hires.search.databinding.SearchPlaylistItemBindingImpl;
import com.milara.hires.search.databinding.SearchPlaylistListBindingImpl;
import com.milara.hires.search.databinding.SearchPlaylistTitleBindingImpl;
import com.milara.hires.search.databinding.SearchRecommendedItemBindingImpl;
import com.milara.hires.search.databinding.SearchResultActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids; values are the local case numbers 1 to 8 that the switch in
     * getDataBinder uses.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(8);

    static {
        layoutIds.put(R.layout.search_activity, 1);
        layoutIds.put(R.layout.search_album_item, 2);
        layoutIds.put(R.layout.search_associated_item, 3);
        layoutIds.put(R.layout.search_playlist_item, 4);
        layoutIds.put(R.layout.search_playlist_list, 5);
        layoutIds.put(R.layout.search_playlist_title, 6);
        layoutIds.put(R.layout.search_recommended_item, 7);
        layoutIds.put(R.layout.search_result_activity, 8);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = layoutIds.get(layoutId);
        // SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not listed here
        // and the method falls through to return null.
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A view without a tag cannot be matched to a layout variant, so the method throws
            // before the switch runs.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1: {
                    // The only accepted tag is the layout path with suffix _0, and any other tag
                    // on a known layout throws IllegalArgumentException instead of returning null.
                    // For example, a view tagged layout/search_activity_0 gets a
                    // SearchActivityBindingImpl.
                    if ("layout/search_activity_0".equals(tag)) {
                        return new SearchActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/search_album_item_0".equals(tag)) {
                        return new SearchAlbumItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_album_item is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/search_associated_item_0".equals(tag)) {
                        return new SearchAssociatedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_associated_item is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/search_playlist_item_0".equals(tag)) {
                        return new SearchPlaylistItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_playlist_item is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/search_playlist_list_0".equals(tag)) {
                        return new SearchPlaylistListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_playlist_list is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/search_playlist_title_0".equals(tag)) {
                        return new SearchPlaylistTitleBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_playlist_title is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/search_recommended_item_0".equals(tag)) {
                        return new SearchRecommendedItemBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_recommended_item is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/search_result_activity_0".equals(tag)) {
                        return new SearchResultActivityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for search_result_activity is invalid. Received: " + tag);
                }
            }
        }
        // Null here means this mapper has no binding for the layout.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        // For a known layout only the tag is checked: a null tag throws, and every other case,
        // including a valid tag, returns null, because no layout has a case in this method.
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
        // Returns 0 for a null or unknown tag; a known tag such as layout/search_album_item_0
        // gives R.layout.search_album_item.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for ids outside 0 to 23, so unknown ids come back as null.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A capacity of 3 matches the three mappers added below.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.milara.hires.common.DataBinderMapperImpl());
        result.add(new com.milara.hires.config.DataBinderMapperImpl());
        return result;
    }

    public static class InnerBrLookup {
        /**
         * The capacity of 24 matches keys 0 to 23. This table has no persenter entry, so from 16
         * on its ids are one lower than in com.milara.hires.model.BR: presenter is 19 here and 20
         * there, and vm is 23 here and 24 there.
         */
        public static final SparseArray<String> sKeys = new SparseArray<String>(24);

        static {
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

    public static class InnerLayoutIdLookup {
        /**
         * This is the reverse of layoutIds for getLayoutId, mapping each tag string to a layout
         * resource id across eight entries.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

        static {
            sKeys.put("layout/search_activity_0", com.milara.hires.search.R.layout.search_activity);
            sKeys.put("layout/search_album_item_0", com.milara.hires.search.R.layout.search_album_item);
            sKeys.put("layout/search_associated_item_0", com.milara.hires.search.R.layout.search_associated_item);
            sKeys.put("layout/search_playlist_item_0", com.milara.hires.search.R.layout.search_playlist_item);
            sKeys.put("layout/search_playlist_list_0", com.milara.hires.search.R.layout.search_playlist_list);
            sKeys.put("layout/search_playlist_title_0", com.milara.hires.search.R.layout.search_playlist_title);
            sKeys.put("layout/search_recommended_item_0", com.milara.hires.search.R.layout.search_recommended_item);
            sKeys.put("layout/search_result_activity_0", com.milara.hires.search.R.layout.search_result_activity);
        }
    }
}

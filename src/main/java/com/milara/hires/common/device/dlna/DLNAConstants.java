/*
 * Maps a media-server device to the container ids used as roots for album, artist, genre and
 * folder browsing. Each lookup first searches the static sModelTreeList, matching a "manufacturer
 * name" key inside the device's display string. When no entry matches, fixed ids are used for two
 * server kinds recognised by text in the display string. Otherwise the result is an empty string,
 * or "0" for folders. sModelTreeList is shared mutable static state, and lookups can only match
 * after entries are added to it.
 */
package com.milara.hires.common.device.dlna;

import com.milara.hires.common.device.dlna.dmp.DeviceItem;

import java.util.ArrayList;
import java.util.List;

public class DLNAConstants {

    /**
     * Starts empty, so getModelTree returns null for every string until entries are added.
     */
    public static List<ModelTree> sModelTreeList = new ArrayList<>();

    public static ModelTree getModelTree(String pDisplayString) {
        if (pDisplayString == null) {
            return null;
        }
        // The first entry in list order whose key occurs anywhere in the string wins. For example,
        // manufacturer "M" and name "N1" give the key "M N1", which matches "M N1 v2".
        for (ModelTree modelTree : sModelTreeList) {
            if (pDisplayString.contains(modelTree.manufacturer + " " + modelTree.name)) {
                return modelTree;
            }
        }
        return null;
    }

    /**
     * 判断是否是可搜索类型(如: WindowsMediaPlayer)
     */
    public static boolean isSearch(DeviceItem deviceItem) {
        if (deviceItem == null) {
            return false;
        }
        if (deviceItem.getDevice() == null) {
            return false;
        }
        // A device that has a lookup entry is never searchable, even if its display string also
        // names the Windows Media Player server.
        if (getModelTree(deviceItem.getDevice().getDisplayString()) != null) {
            return false;
        }
        if (isWindowsMediaPlayerServer(deviceItem)) {
            return true;
        }
        return false;
    }

    public static boolean isWindowsMediaPlayerServer(DeviceItem deviceItem) {
        if (deviceItem == null) {
            return false;
        }
        if (deviceItem.getDevice() == null) {
            return false;
        }
        return deviceItem.getDevice().getDisplayString().contains(
                "Microsoft Corporation Windows Media Player Sharing");
    }

    public static boolean isAuneServer(DeviceItem deviceItem) {
        if (deviceItem == null) {
            return false;
        }
        if (deviceItem.getDevice() == null) {
            return false;
        }
        return deviceItem.getDevice().getDisplayString().contains(
                "Yottamusic Database file server") || deviceItem.getDevice().getDisplayString()
                .contains("Aune Audio Database file server");
    }

    public static String getAlbumRootId(DeviceItem deviceItem) {
        if (deviceItem == null) {
            return "";
        }
        // Lookup entries take precedence over the built-in server kinds. The Windows Media Player
        // check runs before the Aune check.
        ModelTree modelTree = getModelTree(deviceItem.getDevice().getDisplayString());
        if (modelTree != null) {
            return modelTree.album_path;
        } else {
            if (isWindowsMediaPlayerServer(deviceItem)) {
                return "7";
            } else if (isAuneServer(deviceItem)) {
                return "0/Album";
            }
        }
        return "";
    }

    public static String getArtistRootId(DeviceItem deviceItem) {
        if (deviceItem == null) {
            return "";
        }
        ModelTree modelTree = getModelTree(deviceItem.getDevice().getDisplayString());
        if (modelTree != null) {
            return modelTree.artist_path;
        } else {
            if (isWindowsMediaPlayerServer(deviceItem)) {
                return "6";
            } else if (isAuneServer(deviceItem)) {
                return "0/Artist";
            }
        }
        return "";
    }

    public static String getGenreRootId(DeviceItem deviceItem) {
        if (deviceItem == null) {
            return "";
        }
        ModelTree modelTree = getModelTree(deviceItem.getDevice().getDisplayString());
        if (modelTree != null) {
            return modelTree.genre_path;
        } else {
            if (isWindowsMediaPlayerServer(deviceItem)) {
                return "5";
            } else if (isAuneServer(deviceItem)) {
                return "0/Genre";
            }
        }
        return "";
    }

    public static String getFolderRootId(DeviceItem deviceItem) {
        if (deviceItem == null) {
            // "0" is the ContentDirectory root container, so unknown servers and a null item
            // browse from the top rather than getting an empty id.
            return "0";
        }
        ModelTree modelTree = getModelTree(deviceItem.getDevice().getDisplayString());
        if (modelTree != null) {
            return modelTree.folder_path;
        } else {
            if (isWindowsMediaPlayerServer(deviceItem)) {
                return "14";
            } else if (isAuneServer(deviceItem)) {
                return "0/Folder";
            }
        }
        return "0";
    }
}

/*
 * Holds a list of album ContentItems as one result object, handed on as given and exposed through
 * a single getter.
 */
package com.milara.hires.common.device.dlna.event;

import com.milara.hires.common.device.dlna.dmp.ContentItem;

import java.util.List;

public class MusicAlbumSearchResult {

    private final List<ContentItem> musicAlbumList;

    public MusicAlbumSearchResult(List<ContentItem> musicAlbumList) {
        this.musicAlbumList = musicAlbumList;
    }

    public List<ContentItem> getMusicAlbumList() {
        return musicAlbumList;
    }
}

/*
 * Holds a list of artist ContentItems as one result object, handed on as given and exposed through
 * a single getter.
 */
package com.milara.hires.common.device.dlna.event;

import com.milara.hires.common.device.dlna.dmp.ContentItem;

import java.util.List;

public class MusicArtistSearchResult {

    private final List<ContentItem> musicArtistList;

    public MusicArtistSearchResult(List<ContentItem> musicArtistList) {
        this.musicArtistList = musicArtistList;
    }

    public List<ContentItem> getMusicArtistList() {
        return musicArtistList;
    }
}

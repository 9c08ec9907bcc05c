/*
 * Holds a list of genre ContentItems as one result object, handed on as given and exposed through
 * a single getter.
 */
package com.milara.hires.common.device.dlna.event;

import com.milara.hires.common.device.dlna.dmp.ContentItem;

import java.util.List;

public class MusicGenreSearchResult {

    private final List<ContentItem> musicGenreList;

    public MusicGenreSearchResult(List<ContentItem> musicGenreList) {
        this.musicGenreList = musicGenreList;
    }

    public List<ContentItem> getMusicGenreList() {
        return musicGenreList;
    }
}

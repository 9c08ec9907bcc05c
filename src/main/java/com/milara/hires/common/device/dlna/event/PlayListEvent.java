/*
 * Carries a play queue: the songs, the index of the one to play, a host string and a text form of
 * the queue. The constructor copies the songs and builds that text through list2Str. list2Str
 * rotates the queue so the song at the play position comes first, then writes one line per song
 * with its resource value, title and artist. The text is logged and stored, and getters and
 * setters expose each part.
 */
package com.milara.hires.common.device.dlna.event;

import org.jupnp.support.model.DIDLObject;
import org.jupnp.support.model.PersonWithRole;
import com.milara.hires.common.device.dlna.Utils;
import com.milara.hires.common.device.dlna.dmp.ContentItem;
import com.milara.hires.config.tool.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class PlayListEvent {

    public static boolean USE_FTP_PLAYLIST = true;

    private String playListStr = "";

    private String host = "";

    private List<ContentItem> playlist = new ArrayList<>();

    private int playPosition = 0;

    public PlayListEvent(List<ContentItem> playlist, int playPosition, String host) {
        // Copies the caller's entries into this event's own list, so later changes to the passed
        // list do not alter it.
        this.getPlaylist().clear();
        this.getPlaylist().addAll(playlist);
        setPlayPosition(playPosition);
        setHost(host);
        // The string is built once from the passed list and position. Calling setPlayPosition
        // later does not rebuild it.
        setPlayListStr(list2Str(playlist, playPosition));
    }

    /**
     * 拼接歌单列表
     *
     * @param songLists list
     * @param playIndex current index
     * @return string
     */
    private String list2Str(List<ContentItem> songLists, int playIndex) {
        StringBuilder buffer = new StringBuilder();

        // 从 playIndex 开始轮转列表
        List<ContentItem> songListPlay = new ArrayList<>();
        try {
            // With 4 songs and playIndex 1, count is 3: the first copy takes the three entries
            // from index 1, and the second appends the one entry before it.
            int count = songLists.size() - playIndex;
            Utils.arraycopy(songLists, playIndex, songListPlay, 0, count);
            Utils.arraycopy(songLists, 0, songListPlay, count, playIndex);
        } catch (Exception e) {
            // On an exception the error is printed, and the string is built from songListPlay as
            // far as it was filled.
            e.printStackTrace();
        }

        for (ContentItem contentItem : songListPlay) {
            try {
                DIDLObject.Property<PersonWithRole> artistProp = contentItem.getItem().getFirstProperty(DIDLObject.Property.UPNP.ARTIST.class);
                String artist = (artistProp == null || artistProp.getValue() == null) ? "" : artistProp.getValue().getName();
                // Each line is the resource value, title and artist separated by tabs and ended by
                // CRLF.
                buffer.append(contentItem.getItem().getFirstResource().getValue()
                                + "\t" + contentItem.getItem().getTitle()
                                + "\t" + artist
                                + "\r\n"
                );
            } catch (Exception e) {
                // A song that lacks a resource is left out, and the rest are still
                // written. A song without an artist is written with an empty artist name.
                e.printStackTrace();
            }
        }
        // Drops the final CRLF so the last line has no terminator. A buffer of two characters or
        // fewer is left as is.
        if (buffer.length() > 2) {
            buffer.delete(buffer.length() - 2, buffer.length());
        }
        LogUtils.INSTANCE.e(buffer.toString());
        return buffer.toString();
    }

    public String getPlayListStr() {
        return playListStr;
    }

    public void setPlayListStr(String playListStr) {
        this.playListStr = playListStr;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public List<ContentItem> getPlaylist() {
        return playlist;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }
}

/*
 * On any player error, stops playback and returns true, marking the error handled whatever the two
 * codes are.
 */
package app.player.notify

import com.milara.hires.player.service.AudioPlayerService
import tv.danmaku.ijk.media.player.IMediaPlayer

class PlaybackErrorListener(private val service: AudioPlayerService) :
    IMediaPlayer.OnErrorListener {

    override fun onError(iMediaPlayer: IMediaPlayer, i: Int, i1: Int): Boolean {
        service.stopPlayback()
        return true
    }
}

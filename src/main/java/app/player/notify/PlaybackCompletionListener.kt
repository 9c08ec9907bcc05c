/*
 * When the player finishes a track, asks the service for the next one using the current
 * completionMode value.
 */
package app.player.notify

import app.playback.completionMode
import com.milara.hires.player.service.AudioPlayerService
import tv.danmaku.ijk.media.player.IMediaPlayer

class PlaybackCompletionListener(private val service: AudioPlayerService) :
    IMediaPlayer.OnCompletionListener {

    override fun onCompletion(iMediaPlayer: IMediaPlayer) {
        service.getNextAudioInfo( completionMode)
    }


}

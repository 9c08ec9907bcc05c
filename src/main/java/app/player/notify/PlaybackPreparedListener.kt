/*
 * When the player is prepared and a track is set, wakes every thread waiting on service.lock, sets
 * mode 0 and refreshes the service notification; with no track it does nothing.
 */
package app.player.notify

import app.playback.currentAudio
import app.playback.setMode
import com.milara.hires.player.service.AudioPlayerService
import tv.danmaku.ijk.media.player.IMediaPlayer

class PlaybackPreparedListener(private val service: AudioPlayerService) :
    IMediaPlayer.OnPreparedListener {

    override fun onPrepared(iMediaPlayer: IMediaPlayer) {
        if(currentAudio == null) return
        synchronized(service.lock){
            service.lock.notifyAll()
        }
        setMode(0)
        service.updateNotification("com.milara.hires.play.music")
    }
}

package app.player.notify

import tv.danmaku.ijk.media.player.IMediaPlayer

object BufferingListener : IMediaPlayer.OnBufferingUpdateListener {
    override fun onBufferingUpdate(mp: IMediaPlayer, percent: Int) {
    }
}

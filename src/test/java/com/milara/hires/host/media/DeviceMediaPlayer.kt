package com.milara.hires.host.media

import android.media.MediaPlayer
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * The host's media player (robolectric.properties `shadows`): Robolectric's own, which plays by the clock and decodes
 * nothing, but takes any clip it is given as a device does (Robolectric's refuses a source whose media info no test
 * registered): a one-second clip, prepared at once. A source a test registered keeps its info or exception.
 */
@Implements(MediaPlayer::class)
class DeviceMediaPlayer : ShadowMediaPlayer() {
    override fun doSetDataSource(dataSource: DataSource) {
        if (getMediaInfo(dataSource) == null) addMediaInfo(dataSource, MediaInfo(1000, 0))
        super.doSetDataSource(dataSource)
    }
}

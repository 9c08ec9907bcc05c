/*
 * Drives playback on a DLNA renderer through a shared MediaControlService held in `service`. It
 * steps through tracks, toggles play and pause, and starts casting. Every public action does
 * nothing while `service` is null. Track stepping and toggling also need `service.dlnaPlayer`,
 * which startCasting builds from `mediaItem` and `device`. setDevice clears `mediaItem`, and
 * setMediaItem drops `dlnaPlayer`, so a changed item or device takes effect at the next
 * startCasting. Callers reach one shared instance through `instance`.
 */
package app.dlna.playback;

import android.util.Log;

import com.milara.hires.common.device.dlna.MediaControlService;

import app.upnp.media.MediaDeviceListener;
import app.player.callback.AvTransportController;
import app.player.callback.PauseCallback;
import app.player.keys.PlaylistKey;
import org.jupnp.android.AndroidUpnpService;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.UDAServiceType;

import java.util.ArrayList;
import java.util.HashMap;

public class MediaPlaybackController {
    public MediaControlService service;
    public PlaylistKey mediaItem;
    public AndroidUpnpService device;
    public PlaybackListener listener;

    public MediaPlaybackController(MediaPlayerHost player) {
        new HashMap<>();
        new ArrayList<>();
    }

    /**
     * Reads the `listener` field on each call, so a listener assigned later is still returned.
     */
    public final MediaDeviceListener noOpCallback = new MediaDeviceListener() {
        @Override
        protected PlaybackListener getPlaybackListener() {
            return listener;
        }
    };


    public interface PlaybackListener {

        void onTrackSelected(PlaylistKey playlistKey);

        void onTrackChanged(PlaylistKey track);
    }



    public void nextTrack() {

        if (service != null && service.dlnaPlayer != null) {
            // Wraps to the first track after the last: with listType 3 and currentIndex 2, the
            // index becomes 0.
            if (service.currentIndex < service.listType - 1) {
                service.currentIndex++;
            } else {
                service.currentIndex = 0;
            }
            service.startPlaylistByIndex(service.currentIndex);
        }
    }
    /**
     * 上一首
     */
    public void previousTrack() {
        if (service != null && service.dlnaPlayer != null) {
            if (service.currentIndex > 0) {
                service.currentIndex--;
            } else {
                // Wraps backward from the first track: with listType 3 and currentIndex 0, the
                // index becomes 2.
                service.currentIndex = service.listType - 1;
            }
            service.startPlaylistByIndex(service.currentIndex);
        }

    }

    /**
     * With no service attached, this reports not playing.
     */
    public boolean isPlaying() {
        if (service != null) {
            return service.playing;
        } else {
            return false;
        }


    }
    public void setDevice(AndroidUpnpService device) {
        this.device = device;
        // A new device forgets the item, so startCasting refuses until setMediaItem is called
        // again.
        mediaItem = null;
    }
    public void setMediaItem(PlaylistKey item) {
        // Setting an equal item returns early and keeps the existing transport controller.
        if (mediaItem != null && mediaItem.equals(item)) return;
        this.mediaItem = item;
        // Dropping dlnaPlayer makes the next startCasting build a controller for the new item.
        if (service != null) service.dlnaPlayer = null;
    }
    public void setPlaying(boolean playing) {
        if (service != null) service.playing = playing;
    }
    public void togglePlayPause() {
        if (service != null && service.dlnaPlayer != null) {
            if (service.playing) {
                if (service.localPlayer != null && service.localPlayer.player != null) {
                if (  service.localPlayer.player.isPlaying()) {
                    service.localPlayer.player.pause();
                    Log.e("", " mediaPlayer.pause()");
                }
                }
                service.playing = false;
                AvTransportController avTransportController = service.dlnaPlayer;
                // Updates stop before the Pause action is sent.
                avTransportController.stopUpdates();
                try {
                    // Inside this block, `service` is the renderer's AVTransport service, not the
                    // field. If the service is absent or the call throws, no Pause is sent, but
                    // `playing` is already false.
                    Service service = avTransportController.renderer.getDevice().findService(new UDAServiceType("AVTransport"));
                    if (service != null) {
                        Log.e("pause","pause");
                        avTransportController.upnpService.getControlPoint().execute(new PauseCallback(service));
                    }  else{
                        Log.e("null","null");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                if (service.localPlayer != null) {
                    service.localPlayer.player.start();
                    Log.e("", " mediaPlayer.start()");
                }
                // Resuming restarts the local player, then the renderer.
                service.playing = true;
                service.dlnaPlayer.resume();
            }
        }
    }



    /** The shared instance, as the callers reach it. */
    public static final MediaPlaybackController instance = SingletonHolder.instance;

    public static final class SingletonHolder {
        public static final MediaPlaybackController instance = new MediaPlaybackController(null);

    }

    public boolean startCasting(){
        boolean isCasting=false;
        // Casting needs a service that is playing, plus an item and a device on the shared
        // instance.
        if (service!=null&&service.playing&&MediaPlaybackController.SingletonHolder.instance.mediaItem!=null&&MediaPlaybackController.SingletonHolder.instance.device!=null){
            // An existing transport controller is reused, not rebuilt.
            if (service.dlnaPlayer==null){
                service.dlnaPlayer=new AvTransportController(service.getApplicationContext(),
                        2, MediaPlaybackController.SingletonHolder.instance.mediaItem ,MediaPlaybackController.SingletonHolder.instance.device);
            }
            isCasting=true;
            service.dlnaPlayer.play();
        }
        // True only when play() was issued on the renderer.
        return isCasting;
    }
}

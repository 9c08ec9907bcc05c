package app.player.callback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.player.keys.PlaylistKey;

import org.jupnp.android.AndroidUpnpService;
import org.jupnp.model.meta.Service;
import org.jupnp.model.types.UDAServiceType;
import org.jupnp.model.types.UnsignedIntegerFourBytes;

/**
 * Plays a URL on the renderer of the given key: SetAVTransportURI, then Play once the renderer has
 * taken the URI (message 3). Results come back as the callbacks' handler messages.
 */
public class AvTransportController {
    public final Context context;
    public final AndroidUpnpService upnpService;
    /** The renderer's AVTransport service; null when the device has none. */
    public final Service renderer;
    public final UnsignedIntegerFourBytes instanceId = new UnsignedIntegerFourBytes(0);
    public String playUrl;
    public String metaData = "";
    public String playlistUrl;
    public String title;
    public String audioId;
    public String mediaId;
    public String album;
    public int albumType;
    public boolean playing;
    public long relTime;
    public long trackDuration;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 3:
                    // The renderer took the URI: start it.
                    execute(new PrepareStateListener(renderer, this, false, 1));
                    break;
                case 2:
                case 14:
                    playing = true;
                    break;
                case 15:
                case 16:
                case 17:
                    playing = false;
                    break;
                default:
                    break;
            }
        }
    };

    public AvTransportController(Context context, int type, PlaylistKey item, AndroidUpnpService upnpService) {
        this.context = context;
        this.upnpService = upnpService;
        this.renderer = item.session.findService(new UDAServiceType("AVTransport"));
    }

    public AvTransportController(Context context, int type, PlaylistKey item, AndroidUpnpService upnpService,
                                 String url, String meta) {
        this(context, type, item, upnpService);
        setSource(url, meta);
    }

    public void setSource(String url, String meta) {
        playUrl = url;
        metaData = meta;
    }

    /** Plays the current source from its start. */
    public void play() {
        play(metaData);
    }

    public void play(String meta) {
        if (renderer == null || TextUtils.isEmpty(playUrl)) return;
        metaData = meta;
        execute(new PlayStateListener(renderer, playUrl, meta, handler, 1));
    }

    /** Plays on from where the renderer paused. */
    public void resume() {
        if (renderer == null) return;
        execute(new PrepareStateListener(renderer, handler, true, 2));
    }

    public void stopUpdates() {
        handler.removeMessages(24);
    }

    public void prepareStop() {
        stopUpdates();
        playing = false;
    }

    private void execute(org.jupnp.controlpoint.ActionCallback callback) {
        upnpService.getControlPoint().execute(callback);
    }

    /** "h:mm:ss" (or "mm:ss") to milliseconds; 0 when it can't be read. */
    public static long parseDuration(String time) {
        if (TextUtils.isEmpty(time)) return 0;
        long seconds = 0;
        try {
            for (String part : time.split("\\.")[0].split(":")) {
                seconds = seconds * 60 + Long.parseLong(part.trim());
            }
        } catch (NumberFormatException e) {
            return 0;
        }
        return seconds * 1000;
    }
}

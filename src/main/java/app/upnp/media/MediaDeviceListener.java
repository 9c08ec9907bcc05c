package app.upnp.media;

import android.util.Log;

import app.dlna.playback.MediaPlaybackController.PlaybackListener;
import app.player.keys.PlaylistKey;

import f.e.a.h.b.h.i.p.c;
import f.e.a.h.b.h.i.p.k_2;
import f.e.a.h.b.h.k.d_2;
import f.e.a.h.b.h.k.h_2;

/**
 * Only c (removal) and g (addition) act on registry events; every other callback here is a no-op.
 */
public abstract class MediaDeviceListener implements h_2
{
  @Override
  public void a(d_2 registry) {}
  
  @Override
  public void b(d_2 registry, k_2 device) {}
  
  @Override
  public void c(d_2 registry, k_2 device) { handleDeviceRemoved(device); }
  
  @Override
  public void d(d_2 registry, k_2 device, Exception exception) {}
  
  @Override
  public void e() {}
  
  @Override
  public void f(d_2 registry, k_2 device) {}
  
  @Override
  public void g(d_2 registry, k_2 device) { handleDeviceAdded(device); }
  
  /**
   * For a server, a PlaylistKey is built and then discarded. Only renderers reach the playback
   * listener, and a null listener skips the notification.
   */
  public final void handleDeviceAdded(c device) { if(isMediaServer(device)){
		Log.e("TAG", "deviceAdded : server =  " + device.j());
		createDeviceInfo(device);
	}
	if (isMediaRenderer(device)) {
		Log.e("TAG", "deviceAdded : renderer =  " + device.j());
		PlaylistKey rendererInfo = createDeviceInfo(device);
		PlaybackListener listener = getPlaybackListener();
		if (listener != null)
			listener.onTrackSelected(rendererInfo);
	}
    }
  
  /**
   * Mirrors handleDeviceAdded, but a renderer is reported through onTrackChanged rather than
   * onTrackSelected.
   */
  public final void handleDeviceRemoved(c device) { Log.e("TAG", "deviceRemoved : " + device.j());
    if (isMediaServer(device)) {createDeviceInfo(device);}

    if (isMediaRenderer(device)) {
      PlaylistKey rendererInfo = createDeviceInfo(device);
	PlaybackListener listener = getPlaybackListener();
    		if (listener != null)
      	listener.onTrackChanged(rendererInfo);	
    }
  }
  
  /**
   * The match is exact and case-sensitive. device.c and both of its fields must be non-null.
   */
  public boolean isMediaRenderer(c device) { return (device.c.a_4.equals("schemas-upnp-org")) && (device.c.b.equals("MediaRenderer")); }
  
  public boolean isMediaServer(c device) { return (device.c.a_4.equals("schemas-upnp-org")) && (device.c.b.equals("MediaServer")); }
  
  /**
   * The display label prefixes the device type, so a MediaRenderer yields "(REMOTE)
   * MediaRenderer".
   */
  public PlaylistKey createDeviceInfo(c device) { return new PlaylistKey(device, device.d.b,device.j(), "(REMOTE) " + device.c.b); }

  /** Listener of the enclosing playback controller, supplied by the subclass. */
  protected abstract PlaybackListener getPlaybackListener();
}

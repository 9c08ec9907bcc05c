package app.upnp.media;

import android.util.Log;

import app.dlna.playback.MediaPlaybackController.PlaybackListener;
import app.player.keys.PlaylistKey;

import org.jupnp.model.meta.Device;
import org.jupnp.model.meta.LocalDevice;
import org.jupnp.model.meta.RemoteDevice;
import org.jupnp.registry.Registry;
import org.jupnp.registry.RegistryListener;

/**
 * Only removal and addition act on registry events; every other callback here is a no-op.
 */
public abstract class MediaDeviceListener implements RegistryListener
{
  @Override
  public void beforeShutdown(Registry registry) {}
  
  @Override
  public void remoteDeviceDiscoveryStarted(Registry registry, RemoteDevice device) {}
  
  @Override
  public void remoteDeviceRemoved(Registry registry, RemoteDevice device) { handleDeviceRemoved(device); }
  
  @Override
  public void remoteDeviceDiscoveryFailed(Registry registry, RemoteDevice device, Exception exception) {}
  
  @Override
  public void afterShutdown() {}
  
  @Override
  public void remoteDeviceUpdated(Registry registry, RemoteDevice device) {}
  
  @Override
  public void remoteDeviceAdded(Registry registry, RemoteDevice device) { handleDeviceAdded(device); }

  @Override
  public void localDeviceAdded(Registry registry, LocalDevice device) { handleDeviceAdded(device); }

  @Override
  public void localDeviceRemoved(Registry registry, LocalDevice device) { handleDeviceRemoved(device); }
  
  /**
   * For a server, a PlaylistKey is built and then discarded. Only renderers reach the playback
   * listener, and a null listener skips the notification.
   */
  public final void handleDeviceAdded(Device device) { if(isMediaServer(device)){
		Log.e("TAG", "deviceAdded : server =  " + device.getDisplayString());
		createDeviceInfo(device);
	}
	if (isMediaRenderer(device)) {
		Log.e("TAG", "deviceAdded : renderer =  " + device.getDisplayString());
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
  public final void handleDeviceRemoved(Device device) { Log.e("TAG", "deviceRemoved : " + device.getDisplayString());
    if (isMediaServer(device)) {createDeviceInfo(device);}

    if (isMediaRenderer(device)) {
      PlaylistKey rendererInfo = createDeviceInfo(device);
	PlaybackListener listener = getPlaybackListener();
    		if (listener != null)
      	listener.onTrackChanged(rendererInfo);	
    }
  }
  
  /**
   * The match is exact and case-sensitive. device.getType() and its namespace and type must be non-null.
   */
  public boolean isMediaRenderer(Device device) { return (device.getType().getNamespace().equals("schemas-upnp-org")) && (device.getType().getType().equals("MediaRenderer")); }
  
  public boolean isMediaServer(Device device) { return (device.getType().getNamespace().equals("schemas-upnp-org")) && (device.getType().getType().equals("MediaServer")); }
  
  /**
   * The display label prefixes the device type, so a MediaRenderer yields "(REMOTE)
   * MediaRenderer".
   */
  public PlaylistKey createDeviceInfo(Device device) { return new PlaylistKey(device, device.getDetails().getFriendlyName(),device.getDisplayString(), "(REMOTE) " + device.getType().getType()); }

  /** Listener of the enclosing playback controller, supplied by the subclass. */
  protected abstract PlaybackListener getPlaybackListener();
}

// Stand-in for Cling's Android UPnP service (org.fourthline.cling.android.AndroidUpnpServiceImpl), which no
// registry serves. It runs jUPnP's UpnpServiceImpl with a router that never touches the network (jUPnP's
// MockRouter: nothing is multicast or sent), and on start adds the stand-in renderer (stubrenderer.LoopbackRenderer)
// to the registry as a local device, with its upload endpoint on 127.0.0.1.
package org.jupnp.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import org.jupnp.DefaultUpnpServiceConfiguration;
import org.jupnp.UpnpService;
import org.jupnp.UpnpServiceConfiguration;
import org.jupnp.UpnpServiceImpl;
import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.mock.MockRouter;
import org.jupnp.protocol.ProtocolFactory;
import org.jupnp.registry.Registry;
import org.jupnp.transport.Router;

import stubrenderer.LoopbackRenderer;

public class AndroidUpnpServiceImpl extends Service {
    protected UpnpService upnpService;
    protected final Binder binder = new LocalBinder();

    @Override
    public void onCreate() {
        super.onCreate();
        // false: skip jUPnP's refusal to run on an Android runtime; no network address factory is ever made.
        UpnpServiceConfiguration configuration = new DefaultUpnpServiceConfiguration(0, 0, false) {
        };
        upnpService = new UpnpServiceImpl(configuration) {
            @Override
            protected Router createRouter(ProtocolFactory protocolFactory, Registry registry) {
                return new MockRouter(getConfiguration(), protocolFactory);
            }
        };
        upnpService.startup();
        LoopbackRenderer.start(upnpService.getRegistry());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        LoopbackRenderer.stop();
        upnpService.shutdown();
        super.onDestroy();
    }

    protected class LocalBinder extends Binder implements AndroidUpnpService {
        public UpnpService get() {
            return upnpService;
        }

        public UpnpServiceConfiguration getConfiguration() {
            return upnpService.getConfiguration();
        }

        public Registry getRegistry() {
            return upnpService.getRegistry();
        }

        public ControlPoint getControlPoint() {
            return upnpService.getControlPoint();
        }
    }
}

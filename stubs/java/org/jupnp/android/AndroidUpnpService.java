// Stand-in for Cling's Android binder interface (org.fourthline.cling.android.AndroidUpnpService), which no
// registry serves (jUPnP has no Android module): what the UPnP service's binder offers its clients.
package org.jupnp.android;

import org.jupnp.UpnpService;
import org.jupnp.UpnpServiceConfiguration;
import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.registry.Registry;

public interface AndroidUpnpService {
    UpnpService get();

    UpnpServiceConfiguration getConfiguration();

    Registry getRegistry();

    ControlPoint getControlPoint();
}

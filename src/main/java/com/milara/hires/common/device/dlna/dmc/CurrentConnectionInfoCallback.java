/*
 * Runs the ConnectionManager GetCurrentConnectionInfo action for one connection id and only logs
 * the outcome. On success it logs the connection id and status; on failure it logs a fixed
 * message.
 */
package com.milara.hires.common.device.dlna.dmc;

import android.util.Log;

import org.jupnp.controlpoint.ControlPoint;
import org.jupnp.model.action.ActionInvocation;
import org.jupnp.model.message.UpnpResponse;
import org.jupnp.model.meta.Service;
import org.jupnp.support.connectionmanager.callback.GetCurrentConnectionInfo;
import org.jupnp.support.model.ConnectionInfo;

public class CurrentConnectionInfoCallback extends GetCurrentConnectionInfo {
    private String TAG = "CurrentConnectionInfoCallback";

    /**
     * The service must offer the ConnectionManager action; the superclass stores the service,
     * control point and connection id for the invocation.
     */
    public CurrentConnectionInfoCallback(Service service, ControlPoint controlPoint, int connectionId) {
        super(service, controlPoint, connectionId);
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        // The response and the default message are discarded, so the log does not show why the
        // call failed.
        Log.e(TAG, "failed");
    }

    @Override
    public void received(ActionInvocation actionInvocation, ConnectionInfo connectionInfo) {
        Log.e(TAG, connectionInfo.getConnectionID() + "");
        Log.e(TAG, connectionInfo.getConnectionStatus() + "");
    }
}

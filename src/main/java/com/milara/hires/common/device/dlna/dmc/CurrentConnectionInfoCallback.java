package com.milara.hires.common.device.dlna.dmc;

import android.util.Log;

import com.milara.hires.common.device.cling.controlpoint.ControlPoint;
import com.milara.hires.common.device.cling.model.action.ActionInvocation;
import com.milara.hires.common.device.cling.model.message.UpnpResponse;
import com.milara.hires.common.device.cling.model.meta.Service;
import com.milara.hires.common.device.cling.support.connectionmanager.callback.GetCurrentConnectionInfo;
import com.milara.hires.common.device.cling.support.model.ConnectionInfo;

/**
 * Runs GetCurrentConnectionInfo for connectionId and only logs the outcome. Nothing is handed back
 * to the caller.
 */
public class CurrentConnectionInfoCallback extends GetCurrentConnectionInfo {
    private String TAG = "CurrentConnectionInfoCallback";

    public CurrentConnectionInfoCallback(Service service, ControlPoint controlPoint, int connectionId) {
        super(service, controlPoint, connectionId);
    }

    @Override
    public void failure(ActionInvocation invocation, UpnpResponse operation, String defaultMsg) {
        // The response and defaultMsg are not logged, only the word "failed".
        Log.e(TAG, "failed");
    }

    @Override
    public void received(ActionInvocation actionInvocation, ConnectionInfo connectionInfo) {
        // Logs the connection id and status as separate lines.
        Log.e(TAG, connectionInfo.getConnectionID() + "");
        Log.e(TAG, connectionInfo.getConnectionStatus() + "");
    }
}

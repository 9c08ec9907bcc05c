// Stand-in for the MSA OAID SDK's com.bun.miitmdid.interfaces.IdSupplier (a vendor AAR that no registry
// serves): the device-id supplier as com.milara.hires.config.tool.DeviceTool reads it.
package com.bun.miitmdid.interfaces;

public interface IdSupplier {
    String getOAID();
}

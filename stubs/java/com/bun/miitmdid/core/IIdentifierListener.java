// Stand-in for the MSA OAID SDK's com.bun.miitmdid.core.IIdentifierListener (a vendor AAR that no
// registry serves): how MdidSdkHelper.InitSdk reports whether the device gives an id.
package com.bun.miitmdid.core;

import com.bun.miitmdid.supplier.IdSupplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}

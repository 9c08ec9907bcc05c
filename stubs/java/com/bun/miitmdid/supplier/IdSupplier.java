// Stand-in for the MSA OAID SDK's older com.bun.miitmdid.supplier.IdSupplier (a vendor AAR that no
// registry serves), the supplier type of IIdentifierListener.OnSupport; it is an
// com.bun.miitmdid.interfaces.IdSupplier, so listeners written against either name take it.
package com.bun.miitmdid.supplier;

public interface IdSupplier extends com.bun.miitmdid.interfaces.IdSupplier {
}

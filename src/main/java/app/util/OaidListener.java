/*
 * Shared singleton listener for the identifier library; on OnSupport it calls getOAID on a
 * non-null IdSupplier and does nothing when the supplier is null.
 */
package app.util;

import com.bun.miitmdid.core.IIdentifierListener;
import com.bun.miitmdid.supplier.IdSupplier;

// 获取 OAID
public final class OaidListener implements IIdentifierListener {

    public static final OaidListener INSTANCE = new OaidListener();

    @Override
    public final void OnSupport(boolean z, IdSupplier idSupplier) {
        if (idSupplier != null) {
            idSupplier.getOAID();
        }
    }
}

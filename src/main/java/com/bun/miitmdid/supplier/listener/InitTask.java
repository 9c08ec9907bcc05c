/*
 * A Runnable that carries an identifier service and a supplier listener in final fields; its run
 * body is native.
 */
package com.bun.miitmdid.supplier.listener;

import com.bun.miitmdid.utils.SupplierListener;

public class InitTask implements Runnable {
    public final IdentifierService service;
    public final SupplierListener listener;

    public InitTask(IdentifierService service, SupplierListener listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public native void run();
}

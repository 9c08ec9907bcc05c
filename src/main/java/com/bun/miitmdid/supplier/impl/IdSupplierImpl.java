/*
 * Implements the IdSupplier interface by holding an application context and four identifier
 * strings. Every interface method is native.
 */
package com.bun.miitmdid.supplier.impl;

import android.content.Context;

import com.bun.miitmdid.supplier.IdSupplier;
import com.bun.miitmdid.utils.SupplierListener;

public class IdSupplierImpl implements IdSupplier {
    /**
     * The four identifier fields start as empty strings rather than null.
     */
    private String oaid = "";
    private String aaid = "";
    private String udid = "";
    private String vaid = "";
    private Context appContext;

    /**
     * Keeps the given context as is, with no null check.
     */
    public IdSupplierImpl(Context context) {
        this.appContext = context;
    }

    public static native Context a(IdSupplierImpl supplier);

    public static native String a(IdSupplierImpl supplier, String key);

    public static native String b(IdSupplierImpl supplier);

    @Override
    public native void a(SupplierListener supplierListener);

    @Override
    public native boolean b();

    @Override
    public native String getAAID();

    @Override
    public native String getOAID();

    @Override
    public native String getUDID();

    @Override
    public native String getVAID();

    @Override
    public native boolean isSupported();

    @Override
    public native void shutDown();
}

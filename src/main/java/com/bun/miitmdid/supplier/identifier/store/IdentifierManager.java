/*
 * Declares the static state and entry points of a device identifier manager that carries no Java
 * logic. Its fields are private statics, and every method is native.
 */
package com.bun.miitmdid.supplier.identifier.store;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

public class IdentifierManager {

    /**
     * The identifier strings, reader objects and worker thread fields are never assigned in Java
     * code; none has an initializer except lock.
     */
    private static Context appContext;
    private static Object lock = new Object();
    private static boolean initialized;
    private static IdReader oaidReader;
    private static IdReader aaidReader;
    private static IdReader vaidReader;
    private static String oaid;
    private static String aaid;
    private static String vaid;
    private static String udid;
    private static HandlerThread workerThread;
    private static Handler workerHandler;
    private static IdentifierManager instance;
    private static IdentifierHelper helper;

    /**
     * The constructor is private, so no code outside this class can create an instance with new.
     */
    private IdentifierManager() {
    }

    public static native IdentifierManager a(Context context);

    public static native String a(String key, String defaultValue);

    private static native void a(Context context, int code, String value);

    private native void b(int code, String value);

    public static native String c(String key);

    public static native void c();

    public static native IdentifierHelper d();

    public static native Object e();

    private static native void f();

    public native String a(String type);

    public native void a(int code, String value);

    public native boolean a();

    public native String b();

    public native String b(String type);
}

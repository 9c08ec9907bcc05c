// Stand-in for Tencent MMKV (com.tencent.mmkv.MMKV): its native library can't load on the JVM, so each
// MMKV id is kept in the application's SharedPreferences file "mmkv_<id>". Only the members the program calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;
import java.util.Set;

public class MMKV {
    /** Loads MMKV's native libraries; the stand-in has none to load. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static Context context;

    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** Returns the root directory the stores live under. */
    public static String initialize(Context context, LibLoader loader) {
        MMKV.context = context.getApplicationContext();
        return MMKV.context.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV mmkvWithID(String mmapID) {
        if (context == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return new MMKV(mmapID);
    }

    /** The file of the application initialised last (Robolectric makes one Application per test). */
    private SharedPreferences prefs() {
        return context.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE);
    }

    private boolean put(SharedPreferences.Editor editor) {
        return editor.commit();
    }

    public boolean encode(String key, boolean value) { return put(prefs().edit().putBoolean(key, value)); }

    public boolean encode(String key, int value) { return put(prefs().edit().putInt(key, value)); }

    public boolean encode(String key, long value) { return put(prefs().edit().putLong(key, value)); }

    public boolean encode(String key, float value) { return put(prefs().edit().putFloat(key, value)); }

    public boolean encode(String key, double value) {
        return put(prefs().edit().putLong(key, Double.doubleToRawLongBits(value)));
    }

    public boolean encode(String key, String value) { return put(prefs().edit().putString(key, value)); }

    public boolean encode(String key, Set<String> value) { return put(prefs().edit().putStringSet(key, value)); }

    public boolean encode(String key, byte[] value) {
        return put(prefs().edit().putString(key, value == null ? null : Base64.encodeToString(value, Base64.NO_WRAP)));
    }

    public boolean encode(String key, Parcelable value) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            return encode(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }

    public boolean decodeBool(String key, boolean defaultValue) { return prefs().getBoolean(key, defaultValue); }

    public int decodeInt(String key, int defaultValue) { return prefs().getInt(key, defaultValue); }

    public long decodeLong(String key, long defaultValue) { return prefs().getLong(key, defaultValue); }

    public float decodeFloat(String key, float defaultValue) { return prefs().getFloat(key, defaultValue); }

    public double decodeDouble(String key, double defaultValue) {
        return prefs().contains(key) ? Double.longBitsToDouble(prefs().getLong(key, 0L)) : defaultValue;
    }

    public String decodeString(String key, String defaultValue) { return prefs().getString(key, defaultValue); }

    public Set<String> decodeStringSet(String key, Set<String> defaultValue) {
        return prefs().getStringSet(key, defaultValue);
    }

    public byte[] decodeBytes(String key, byte[] defaultValue) {
        String s = prefs().getString(key, null);
        return s == null ? defaultValue : Base64.decode(s, Base64.NO_WRAP);
    }
}

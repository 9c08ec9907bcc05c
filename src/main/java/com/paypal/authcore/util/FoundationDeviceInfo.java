/*
 * Takes a snapshot of device facts at construction and serves them through getters: OS and build
 * values, Android ID, carrier, network and phone type names, an emulator guess and the Google Play
 * services version code. Language, locale, user agent, Wi-Fi state and the developer-settings flag
 * are read live on each call instead. Two static lookup tables turn numeric telephony codes into
 * names, with a fixed fallback name when a code is absent. The country code is the only stored
 * value that any method changes after construction, and only setCountryCode changes it.
 */
package com.paypal.authcore.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.Locale;
import java.util.Objects;

public class FoundationDeviceInfo {
    /**
     * Maps the int returned by TelephonyManager.getNetworkType to a display name. A code with no
     * entry gives null, which readNetworkType turns into "Unknown".
     */
    private static final SparseArray<String> networkTypeNames = new SparseArray<String>() {
        {
            put(7, "1xRTT");
            put(4, "CDMA");
            put(2, "EDGE");
            put(14, "EHRPD");
            put(5, "EVDO_0");
            put(6, "EVDO_A");
            put(12, "EVDO_B");
            put(1, "GPRS");
            put(8, "HSDPA");
            put(10, "HSPA");
            put(15, "HSPAP");
            put(9, "HSUPA");
            put(11, "IDEN");
            put(13, "LTE");
            put(3, "UMTS");
            put(0, "Unknown");
        }
    };
    /**
     * Maps phone type codes to names. Codes 3 and 0 share one name, and readPhoneType falls back
     * to that same name for any other code.
     */
    private static final SparseArray<String> phoneTypeNames = new SparseArray<String>() {
        {
            put(2, "ANDROIDCDMA_PHONE");
            put(1, "ANDROIDGSM_PHONE");
            put(3, "ANDROIDGSM_UNDEFINED");
            put(0, "ANDROIDGSM_UNDEFINED");
        }
    };
    private final Context appContext;
    private final String androidId;
    /**
     * Starts null and is set only through setCountryCode.
     */
    private String countryCode;
    private final int googlePlayServicesVersion;
    private final String make;
    private final String model;
    private final String name;
    private final String networkCarrier;
    private final String networkType;
    private final String os;
    private final String osVersion;
    private final String phoneType;
    /**
     * Chosen once in the constructor, which always picks GlobalSettingsResolver.
     */
    private final DevelopmentSettingsEnabledResolver settingsResolver;
    private final boolean simulator;
    /**
     * Can be null if the wifi system service is unavailable, which is why isWifiEnabled checks it
     * before use.
     */
    private WifiManager wifiManager;
    private final String type;

    /**
     * Returns the versionCode of the com.google.android.gms package, or -1 when that package is
     * not installed, so callers must treat -1 as absent.
     */
    private int readGmsVersionCode() {
        PackageManager packageManager = this.appContext.getPackageManager();
        try {
            return packageManager.getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException unused) {
            return -1;
        }
    }

    private String readNetworkCarrier(TelephonyManager telephonyManager) {
        String networkOperatorName = telephonyManager.getNetworkOperatorName();
        // An empty or null operator name is reported as "Unknown".
        return TextUtils.isEmpty(networkOperatorName) ? "Unknown" : networkOperatorName;
    }

    private String readNetworkType(TelephonyManager telephonyManager) {
        // For example, code 13 maps to "LTE", while a code with no entry, such as 16, yields null
        // and so "Unknown".
        String str = networkTypeNames.get(telephonyManager.getNetworkType());
        return TextUtils.isEmpty(str) ? "Unknown" : str;
    }

    /**
     * Strategy for reading the system's developer-options switch, which keeps the choice of
     * settings table separate from the query.
     */
    public interface DevelopmentSettingsEnabledResolver {
        boolean isDevelopmentSettingsEnabled(Context context);
    }

    /**
     * Reads the flag from the secure settings table. A missing value defaults to 0, which reads as
     * disabled.
     */
    @TargetApi(16)
    public class SecureSettingsResolver implements DevelopmentSettingsEnabledResolver {
        private SecureSettingsResolver() {
        }

        @Override
        public boolean isDevelopmentSettingsEnabled(Context context) {
            return Settings.Secure.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0;
        }
    }

    /**
     * Reports disabled regardless of the context given.
     */
    public class NoOpSettingsResolver implements DevelopmentSettingsEnabledResolver {
        private NoOpSettingsResolver() {
        }

        @Override
        public boolean isDevelopmentSettingsEnabled(Context context) {
            return false;
        }
    }

    /**
     * Does the same check as SecureSettingsResolver but against the global settings table. This is
     * the resolver the constructor installs.
     */
    @TargetApi(17)
    public class GlobalSettingsResolver implements DevelopmentSettingsEnabledResolver {
        private GlobalSettingsResolver() {
        }

        @Override
        public boolean isDevelopmentSettingsEnabled(Context context) {
            return Settings.Global.getInt(context.getContentResolver(), "development_settings_enabled", 0) != 0;
        }
    }

    /**
     * Throws NullPointerException for a null context. Keeps the application context rather than
     * the one passed in, and reads every fixed value here, so later carrier or network changes are
     * not seen by getters that return stored fields.
     */
    public FoundationDeviceInfo(Context context) {
        Objects.requireNonNull(context);
        Context applicationContext = context.getApplicationContext();
        this.appContext = applicationContext;
        this.settingsResolver = new GlobalSettingsResolver();
        TelephonyManager telephonyManager = (TelephonyManager) applicationContext.getSystemService("phone");
        this.wifiManager = (WifiManager) applicationContext.getSystemService("wifi");
        this.androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
        String str = Build.VERSION.RELEASE;
        this.os = "Android";
        this.type = "Android";
        this.osVersion = str;
        this.name = Build.DEVICE;
        this.make = Build.MANUFACTURER;
        this.model = Build.MODEL;
        this.countryCode = null;
        String str2 = Build.PRODUCT;
        // Emulator guess: true when the product is "sdk" or "google_sdk", or when the build
        // fingerprint contains "generic".
        this.simulator = str2.equals("sdk") || str2.equals("google_sdk") || Build.FINGERPRINT.contains("generic");
        this.networkCarrier = readNetworkCarrier(telephonyManager);
        this.networkType = readNetworkType(telephonyManager);
        this.phoneType = readPhoneType(telephonyManager);
        this.googlePlayServicesVersion = readGmsVersionCode();
    }

    private String readPhoneType(TelephonyManager telephonyManager) {
        // For example, code 2 gives "ANDROIDCDMA_PHONE", while an unmapped code gives null and
        // falls back to "ANDROIDGSM_UNDEFINED".
        String str = phoneTypeNames.get(telephonyManager.getPhoneType());
        return TextUtils.isEmpty(str) ? "ANDROIDGSM_UNDEFINED" : str;
    }

    public String getCountryCode() {
        // Null until setCountryCode has been called with a non-null value.
        return this.countryCode;
    }

    public int getGooglePlayServicesVersion() {
        return this.googlePlayServicesVersion;
    }

    public String getId() {
        return this.androidId;
    }

    /**
     * Read from the default locale on each call, so it follows locale changes made after
     * construction.
     */
    public String getLanguage() {
        return Locale.getDefault().getLanguage();
    }

    public String getLocale() {
        return Locale.getDefault().toString();
    }

    public String getMake() {
        return this.make;
    }

    public String getModel() {
        return this.model;
    }

    public String getName() {
        return this.name;
    }

    public String getNetworkCarrier() {
        return this.networkCarrier;
    }

    public String getNetworkType() {
        return this.networkType;
    }

    public String getOs() {
        return this.os;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getPhoneType() {
        return this.phoneType;
    }

    public String getType() {
        return this.type;
    }

    public String getUserAgent() {
        // Returns the http.agent system property as it stands at call time, which is null if that
        // property is unset.
        return System.getProperty("http.agent");
    }

    public boolean isDevelopmentSettingsEnabled() {
        // Queried on each call through the resolver chosen in the constructor.
        return this.settingsResolver.isDevelopmentSettingsEnabled(this.appContext);
    }

    public boolean isSimulator() {
        return this.simulator;
    }

    public boolean isWifiEnabled() {
        WifiManager wifiManager = this.wifiManager;
        // False when the Wi-Fi service was unavailable at construction.
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    /**
     * A null argument is ignored, so once a code is set it cannot be cleared back to null. A value
     * equal to the current one leaves the field unchanged.
     */
    public void setCountryCode(String str) {
        if (str == null) {
            return;
        }
        String str2 = this.countryCode;
        if (str2 == null || !str2.equals(str)) {
            this.countryCode = str;
        }
    }
}

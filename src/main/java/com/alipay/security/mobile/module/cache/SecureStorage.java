/*
 * Stores string values encrypted in a named preference file and reads them back decrypted, keyed
 * by file name and entry key. Both methods lock on the class object, so a load never runs while a
 * save from this class is writing. Errors from encryption, decryption or storage are caught and
 * ignored: a failed load gives null and a failed save does nothing.
 */
package com.alipay.security.mobile.module.cache;

import android.content.Context;

import com.alipay.security.mobile.module.common.StringUtils;
import com.alipay.security.mobile.module.common.crypto.CipherUtil;

import java.util.HashMap;

public class SecureStorage {

    public static String loadValue(Context context, String filename, String key) {
        synchronized (SecureStorage.class) {
            if (context == null || StringUtils.isEmpty(filename) || StringUtils.isEmpty(key)) {
                return null;
            }
            String result = null;
            try {
                // The default is empty, so a missing entry and a stored empty string both lead to
                // a null result.
                String value = SecurePreferences.getString(context, filename, key, "");
                if (!StringUtils.isEmpty(value)) {
                    result = CipherUtil.decrypt(CipherUtil.getKey(), value);
                }
            } catch (Throwable e) {
                // failed to load from secure storage
            }
            return result;
        }
    }

    public static void saveValue(Context context, String filename, String key, String value) {
        synchronized (SecureStorage.class) {
            if (StringUtils.isEmpty(filename) || StringUtils.isEmpty(key) || context == null) {
                return;
            }
            try {
                String encrypt = CipherUtil.encrypt(CipherUtil.getKey(), value);
                // Only this one key and its encrypted value are passed to putAll.
                HashMap<String, String> newMap = new HashMap<>();
                newMap.put(key, encrypt);
                SecurePreferences.putAll(context, filename, newMap);
            } catch (Throwable e) {
                // failed to save into secure storage
            }
        }
    }
}

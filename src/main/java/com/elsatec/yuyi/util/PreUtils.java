/*
 * Each call fetches MMKV's default store anew, so these helpers hold no state but need MMKV
 * initialized first.
 */
package com.elsatec.yuyi.util;

import com.tencent.mmkv.MMKV;

/**
 * Stored strings, on MMKV as YuyiApplication initializes it. A key never set reads "".
 */
public class PreUtils {

    public static String getStrValue(String key) {
        return MMKV.defaultMMKV().decodeString(key, "");
    }

    public static void setValue(String key, String value) {
        MMKV.defaultMMKV().encode(key, value);
    }
}

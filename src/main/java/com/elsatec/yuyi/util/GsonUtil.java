/*
 * Parses JSON text with a new Gson on each call, into one object or a typed list.
 */
package com.elsatec.yuyi.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GsonUtil {

    /**
     * An empty or null text gives null.
     */
    public static <T> T parseJsonWithGson(String jsonData, Class<T> type) {
        return new Gson().fromJson(jsonData, type);
    }

    public static <T> List<T> parseJsonArrayWithGson(String jsonData, Class<T> type) {
        // getParameterized builds List<type>, so the elements come out as type rather than as
        // Gson's generic maps.
        return new Gson().fromJson(jsonData, TypeToken.getParameterized(List.class, type).getType());
    }
}

package com.example.bbwpatriarch.utils.gsonu;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * One shared Gson for request bodies and for payloads that arrive untyped.
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * Converts the data of a ResponseData&lt;Object&gt;: with result "2" it is the decoded JSON text,
     * otherwise the tree Gson built for an Object field.
     */
    public static <T> T getObj(Object result, Object data, Class<T> cls) {
        if ("2".equals(String.valueOf(result))) {
            return gson.fromJson((String) data, cls);
        }
        return gson.fromJson(gson.toJsonTree(data), cls);
    }
}

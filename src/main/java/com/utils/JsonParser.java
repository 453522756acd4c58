/*
 * Each call maps the reply text onto a bean with a fresh Gson. Fields missing from the JSON keep
 * their defaults, and malformed text makes Gson throw.
 */
package com.utils;

import com.calvirix.bean.CollectResult;
import com.calvirix.bean.OtherResult;
import com.google.gson.Gson;

/**
 * 把 GATEGORY_IP 接口的回复解析成对应的 bean
 */
public class JsonParser {

    public static OtherResult parseOther(String json) {
        return new Gson().fromJson(json, OtherResult.class);
    }

    public static CollectResult parseCollect(String json) {
        return new Gson().fromJson(json, CollectResult.class);
    }
}

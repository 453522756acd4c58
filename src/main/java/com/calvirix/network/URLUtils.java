/*
 * Adds the request signature through AclassURLSignUtils. The parameters are copied into a new
 * HashMap only when the caller's map is some other Map type.
 */
package com.calvirix.network;

import com.syvotix.baselib.network.http.AclassURLSignUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数加签，规则同 AclassURLSignUtils.addSign；传入的是 HashMap 时就在它上面加签并返回它
 */
public class URLUtils {

    public static HashMap<String, String> addSign(Map<String, String> params) {
        // A HashMap argument is signed in place, so the caller sees the added entries. Other maps
        // stay unchanged.
        HashMap<String, String> map = params instanceof HashMap ? (HashMap<String, String>) params : new HashMap<>(params);
        AclassURLSignUtils.addSign(map);
        return map;
    }
}

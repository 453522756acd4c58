/*
 * Builds a GET address from Constants.GATEGORY_IP, with every map entry added as a query parameter
 * in the map's iteration order.
 */
package com.utils;

import android.net.Uri;

import java.util.Map;

/**
 * 按 Action 分派的旧接口（Constants.GATEGORY_IP）的 GET 地址：参数都放进查询串
 */
public class UrlUtil {

    public static String getUrl(Map<String, String> map) {
        Uri.Builder builder = Uri.parse(Constants.GATEGORY_IP).buildUpon();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            // Uri.Builder percent-encodes both key and value.
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }
}

/*
 * Parses one dictionary lookup reply and shows a popup with the queried word, both phonetics, and
 * each explanation on its own line. It then returns the two pronunciation addresses keyed "us" and
 * "uk". The shared instance holds no fields, so every call works only on its arguments.
 */
package com.utils;

import android.content.Context;
import android.view.View;

import com.calvirix.view.PopTransateMenu;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 有道词典查词结果：弹出单词、音标与释义，返回美音("us")、英音("uk")的发音地址
 */
public class YouDaoUtil {
    private static final YouDaoUtil INSTANCE = new YouDaoUtil();

    public static YouDaoUtil getInstance() {
        return INSTANCE;
    }

    public Map<String, String> jsonParse(Context context, View parent, PopTransateMenu pop, String json) throws Exception {
        JSONObject result = new JSONObject(json);
        // getJSONObject throws when "basic" is missing, so such a reply shows no popup and reaches
        // the caller as an exception. The other fields use opt getters and fall back to empty
        // text.
        JSONObject basic = result.getJSONObject("basic");
        StringBuilder content = new StringBuilder(result.optString("query"));
        content.append("\n美 [").append(basic.optString("us-phonetic"))
                .append("]  英 [").append(basic.optString("uk-phonetic")).append("]");
        JSONArray explains = basic.optJSONArray("explains");
        for (int i = 0; explains != null && i < explains.length(); i++) {
            content.append('\n').append(explains.getString(i));
        }
        pop.show(parent, content.toString());
        Map<String, String> speech = new HashMap<>();
        speech.put("us", basic.optString("us-speech"));
        speech.put("uk", basic.optString("uk-speech"));
        return speech;
    }
}

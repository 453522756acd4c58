/*
 * Gson deserializer that parses only JSON objects, using a fresh Gson for the requested type.
 * Arrays, primitives and JSON null become null instead of causing a parse error.
 */
package com.syvotix.baselib.retrofit;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ObjectSecurityAdapter implements JsonDeserializer<Object>{

    @Override
    public Object deserialize(JsonElement json, Type type,
                              JsonDeserializationContext context) throws JsonParseException {
        if(json.isJsonObject()){//防止解析异常
            return new Gson().fromJson(json, type);
        }
        return null;
    }

}

/*
 * Retrofit converter that turns a response body into T. It reads the whole body as a string and
 * throws any non-JSON text as an ApiException. Otherwise it re-encodes the string in the body's
 * charset and parses it with the given Gson adapter. The body is closed on both paths.
 */
package com.calvirix.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

final class GsonMoreResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    GsonMoreResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;

    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String ss = value.string();//1 形式为字符串
        // A non-empty body that starts with neither { nor [ is treated as a plain error message.
        // An empty body goes on to the parser instead.
        if (!TextUtils.isEmpty(ss) && !ss.startsWith("{") && !ss.startsWith("[")) {//非JSON响应作为错误信息抛出
            value.close();
            throw new ApiException(ss);
        } else {
            MediaType mediaType = value.contentType();
            // The charset comes from the content type, with the request converter's UTF_8 as the
            // default when there is no media type.
            Charset charset = mediaType != null ? mediaType.charset(GsonMoreRequestBodyConverter.UTF_8) : GsonMoreRequestBodyConverter.UTF_8;

            ByteArrayInputStream bais = new ByteArrayInputStream(ss.getBytes(charset));
            InputStreamReader in = new InputStreamReader(bais, charset);
            JsonReader jsonReader = gson.newJsonReader(in);
            try {
                return adapter.read(jsonReader);
            } finally {
                value.close();
            }
        }
    }
}

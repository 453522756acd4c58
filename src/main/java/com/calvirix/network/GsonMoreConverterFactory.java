/*
 * Retrofit converter factory built on one shared Gson. responseBodyConverter wraps a Gson adapter
 * for the declared return type in GsonMoreResponseBodyConverter, and requestBodyConverter wraps
 * one for the body type in GsonMoreRequestBodyConverter.
 */
package com.calvirix.network;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换器：返回体由 GsonMoreResponseBodyConverter 解析（非 JSON 的返回作为 ApiException 抛出），
 * 请求体由 GsonMoreRequestBodyConverter 转成 JSON。
 * 未带泛型的 BaseResponse 的 data 按 JsonElement 保留，交给回调按它声明的类型解析。
 */
public final class GsonMoreConverterFactory extends Converter.Factory {
    private final Gson gson;

    private GsonMoreConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonMoreConverterFactory create() {
        return new GsonMoreConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Only the raw class matches here. A declared BaseResponse<Foo> is a parameterized type,
        // not BaseResponse.class, so it keeps its own data type.
        if (type == BaseResponse.class) {
            type = TypeToken.getParameterized(BaseResponse.class, JsonElement.class).getType();
        }
        return new GsonMoreResponseBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // Always returns a converter, so this factory claims every @Body type Retrofit offers it.
        return new GsonMoreRequestBodyConverter<>(gson, gson.getAdapter(TypeToken.get(type)));
    }
}

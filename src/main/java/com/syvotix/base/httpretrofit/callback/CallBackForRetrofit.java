/*
 * Adapts a Retrofit Callback over a BaseResponse subtype into overridable hooks, chosen by the
 * response code and the JSON shape of the data. onResponse reports HTTP errors and missing bodies
 * as a failure and non-zero codes through onElseCode. Otherwise it turns data into a Gson tree,
 * dispatches by shape, and deserializes objects and array items into T. T is found at runtime by
 * walking the subclass's generic superclasses. Both entry points call onEnd in a finally block, so
 * it runs once per callback even when a hook throws.
 */
package com.syvotix.base.httpretrofit.callback;

import com.calvirix.network.BaseResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 回调处理：解析返回的 BaseResponse（code 为 0 表示成功），按 data 的形态分发：
 * 对象 → onSucceed，数组 → onSuccesss，字符串、数字等 → onSucceedString，为空 → onNullData；
 * 其他 code → onElseCode，网络失败 → onFailur，最后总是 onEnd。
 * T 取自子类声明的泛型参数，没有时按 Object 解析。
 */
public abstract class CallBackForRetrofit<T, R extends BaseResponse> implements Callback<R> {
    public static final int CODE_SUCCEED = 0;
    private static final Gson GSON = new Gson();
    /**
     * Set from each HTTP-successful response with a body, including those with a non-zero code;
     * failures leave the previous value in place.
     */
    private String msg;

    /**
     * 返回数据的键名与分页参数。BaseResponse 已按各种键名（code/ErrorCode/Code、data/Data/Body、msg/Msg）读取，这里不再另作处理
     */
    public CallBackForRetrofit(String keyForJson, String keyForList, String keyForPage, int pageStart) {
    }

    public CallBackForRetrofit(String keyForJson, String keyForList, String keyForPage) {
    }

    public CallBackForRetrofit(int pageStart) {
    }

    public CallBackForRetrofit(int pageStart, boolean isMock) {
    }

    public CallBackForRetrofit(boolean isMock) {
    }

    public CallBackForRetrofit() {
    }

    @Override
    public void onResponse(Call<R> call, Response<R> response) {
        try {
            R body = response.body();
            // A non-2xx status or a missing body skips the code check; for example, a 404 arrives
            // as onFailur("HTTP 404", response message).
            if (!response.isSuccessful() || body == null) {
                onFailur("HTTP " + response.code(), response.message());
                return;
            }
            msg = body.getMsg();
            if (body.getCode() != CODE_SUCCEED) {
                onElseCode(body.getCode(), msg);
                return;
            }
            // Gson turns a null data into JsonNull, so a missing data ends up in onNullData along
            // with the other empty cases below.
            JsonElement data = GSON.toJsonTree(body.getData());
            // Empty means JSON null, an empty array, or a primitive whose text is empty; false or
            // 0 is not empty and reaches onSucceedString as "false" or "0".
            if (data.isJsonNull() || (data.isJsonArray() && data.getAsJsonArray().size() == 0)
                    || (data.isJsonPrimitive() && data.getAsString().isEmpty())) {
                onNullData();
            } else if (data.isJsonArray()) {
                ArrayList<T> list = new ArrayList<>();
                for (JsonElement item : (JsonArray) data) {
                    // Each element is converted separately with the resolved T; when T resolves to
                    // Object, Gson yields its generic map and list forms.
                    list.add(GSON.<T>fromJson(item, dataType()));
                }
                onSuccesss(list);
            } else if (data.isJsonObject()) {
                onSucceed(GSON.<T>fromJson(data, dataType()));
            } else {
                // Numbers and booleans arrive here as text; for example, 12 becomes "12".
                onSucceedString(data.getAsString());
            }
        } finally {
            onEnd();
        }
    }

    @Override
    public void onFailure(Call<R> call, Throwable t) {
        try {
            // Passes the exception's simple class name and its message, for example
            // "SocketTimeoutException" and its text; the message may be null.
            onFailur(t.getClass().getSimpleName(), t.getMessage());
        } finally {
            onEnd();
        }
    }

    /**
     * 最近一次返回的提示信息
     */
    public String getMsg() {
        return msg;
    }

    protected void onSucceed(T t) {
    }

    protected void onSuccesss(ArrayList<T> t) {
    }

    protected void onSucceedString(String result) {
    }

    protected void onNullData() {
    }

    /**
     * By default every non-zero code is handed to postTokenInvalid; an override skips that unless
     * it calls super.
     */
    protected void onElseCode(int code, String msg) {
        postTokenInvalid(code);
    }

    /**
     * code 表示 token 失效时由子类处理
     */
    protected void postTokenInvalid(int code) {
    }

    public void onFailur(String... errMsgs) {
    }

    public void onEnd() {
    }

    /**
     * 顺着子类的继承链找到 T 的实际类型
     */
    private Type dataType() {
        // Maps each type variable met on the way up to its actual argument, substituting variables
        // already resolved lower down. For C extends B<Item> and B<X> extends
        // CallBackForRetrofit<X, Resp>, the first step records X→Item, and the second records T→X,
        // which resolves to Item.
        Map<TypeVariable<?>, Type> bound = new HashMap<>();
        Class<?> clazz = getClass();
        while (clazz != CallBackForRetrofit.class) {
            Type superType = clazz.getGenericSuperclass();
            clazz = clazz.getSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                TypeVariable<?>[] params = clazz.getTypeParameters();
                for (int i = 0; i < args.length; i++) {
                    Type arg = args[i];
                    bound.put(params[i], arg instanceof TypeVariable && bound.containsKey(arg) ? bound.get(arg) : arg);
                }
            }
        }
        Type t = bound.get(CallBackForRetrofit.class.getTypeParameters()[0]);
        // A raw subclass, or a T still left as a type variable, falls back to Object.
        return t == null || t instanceof TypeVariable ? Object.class : TypeToken.get(t).getType();
    }
}

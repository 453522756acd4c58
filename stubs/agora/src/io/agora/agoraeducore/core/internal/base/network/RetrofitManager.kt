// Stand-in for the Agora Flexible Classroom SDK's Retrofit helper (the SDK is not served here):
// builds a service for a base URL (OkHttp, Gson bodies) and hands each reply to a ThrowableCallback.
// An HTTP error, or a reply whose code is not the expected one, fails with BusinessException
// carrying that code and message.
package io.agora.agoraeducore.core.internal.base.network

import io.agora.agoraeducore.core.internal.base.callback.ThrowableCallback
import io.agora.agoraeducore.core.internal.edu.common.bean.ResponseBody
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager private constructor() {
    private val client = OkHttpClient()

    fun <T> getService(baseUrl: String, service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)

    class Callback<T>(private val successCode: Int, private val callback: ThrowableCallback<T>) : retrofit2.Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            val body = response.body()
            if (!response.isSuccessful) {
                callback.onFailure(BusinessException(response.code(), response.message()))
            } else if (body is ResponseBody<*> && body.code != successCode) {
                callback.onFailure(BusinessException(body.code, body.msg))
            } else {
                callback.onSuccess(body)
            }
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            callback.onFailure(t)
        }
    }

    companion object {
        private val manager = RetrofitManager()

        fun instance() = manager
    }
}

class BusinessException(val code: Int, message: String?) : RuntimeException(message)

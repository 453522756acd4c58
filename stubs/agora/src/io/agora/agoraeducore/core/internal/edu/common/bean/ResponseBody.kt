// Stand-in for the Agora Flexible Classroom SDK's REST reply (the SDK is not served here):
// {code, msg, data}, code 0 on success.
package io.agora.agoraeducore.core.internal.edu.common.bean

class ResponseBody<T>(val code: Int, val msg: String?, val data: T?)

// Stand-in for the Agora Flexible Classroom SDK's request callback (the SDK is not served here).
package io.agora.agoraeducore.core.internal.base.callback

interface ThrowableCallback<T> {
    fun onSuccess(res: T?)
    fun onFailure(throwable: Throwable?)
}

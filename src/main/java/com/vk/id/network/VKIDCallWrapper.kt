/*
 * Wraps an HTTP call so that execute yields a mapped value, while cancel and the state queries go
 * straight to the delegate.
 */
package com.vk.id.network

import com.vk.id.network.http.HttpResponse

internal class VKIDCallWrapper<out T : Any>(
    private val delegate: InternalVKIDCall<HttpResponse>,
    private val responseMapping: (HttpResponse) -> T,
) : InternalVKIDCall<T> {

    override suspend fun execute(): Result<T> {
        return delegate
            .execute()
            .fold(
                onSuccess = { body -> runCatching { responseMapping(body) } },
                onFailure = { Result.failure(it) },
            )
    }

    override fun cancel() {
        delegate.cancel()
    }

    override fun isExecuted(): Boolean {
        return delegate.isExecuted()
    }

    override fun isCanceled(): Boolean {
        return delegate.isCanceled()
    }
}

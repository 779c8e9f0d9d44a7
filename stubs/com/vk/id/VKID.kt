// Stand-in for the VK ID SDK (a sign-in service no registry here serves): only what the plug-in calls.
// authorize plays a player who signs in and answers with a new auth code each call.
package com.vk.id

import android.content.Context
import com.vk.id.auth.AuthCodeData
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams
import java.util.UUID

class VKID private constructor() {
    private val deviceId = UUID.randomUUID().toString()

    suspend fun authorize(callback: VKIDAuthCallback, params: VKIDAuthParams = VKIDAuthParams {}) {
        // Ignores params, including the code challenge and scopes, and shows no sign-in screen,
        // unlike the SDK, which builds its request from them.
        callback.onAuthCode(AuthCodeData(UUID.randomUUID().toString(), deviceId), true)
    }

    companion object {
        private var initialized: VKID? = null

        val instance: VKID
            get() = initialized ?: throw IllegalStateException("VKID is not initialized: call VKID.init first")

        fun init(context: Context) {
            initialized = VKID()
        }
    }
}

enum class OAuth { VK, MAIL, OK }

class AccessToken

abstract class VKIDAuthFail(val description: String) {
    class Canceled(description: String) : VKIDAuthFail(description)
    class FailedApiCall(description: String) : VKIDAuthFail(description)
    class FailedOAuth(description: String) : VKIDAuthFail(description)
    class FailedRedirectActivity(description: String) : VKIDAuthFail(description)
    class NoBrowserAvailable(description: String) : VKIDAuthFail(description)
}

@RequiresOptIn
annotation class ExperimentalVKID

/*
 * Forwards one VKID authorization outcome to an AuthCodeUnityCallback: the auth code and device id
 * on success, or an integer code and description on failure.
 */
package com.melreren.vkid

import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.AuthCodeData
import com.vk.id.auth.VKIDAuthCallback

class AuthCodeInternalCallback(
    unityCallback: AuthCodeUnityCallback
) : VKIDAuthCallback {

    private val _unityCallback = unityCallback

    /**
     * Set after the first forwarded result, so any later onAuthCode or onFail call is ignored.
     */
    var isCompleted : Boolean = false

    override fun onAuthCode(data: AuthCodeData, isCompletion: Boolean) {
        if (isCompleted)
            return

        _unityCallback.onSuccess(data.code, data.deviceId)
        isCompleted = true
    }

    override fun onAuth(accessToken: AccessToken) {
    }

    override fun onFail(fail: VKIDAuthFail) {
        if (isCompleted)
            return

        // The failure kinds map to 0 through 4 in the order listed; any other kind becomes -1.
        _unityCallback.onError(
            when(fail){
                is VKIDAuthFail.Canceled -> 0
                is VKIDAuthFail.FailedApiCall -> 1
                is VKIDAuthFail.FailedOAuth -> 2
                is VKIDAuthFail.FailedRedirectActivity -> 3
                is VKIDAuthFail.NoBrowserAvailable -> 4
                else -> -1
            },
            fail.description
        )
        isCompleted = true
    }
}

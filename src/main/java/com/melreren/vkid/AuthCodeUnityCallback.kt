/*
 * Reports an auth-code request's result: code and device id, or a numeric error.
 */
package com.melreren.vkid

interface AuthCodeUnityCallback {
    fun onSuccess(authCode: String, deviceId: String)
    fun onError(error: Int, description: String?)
}

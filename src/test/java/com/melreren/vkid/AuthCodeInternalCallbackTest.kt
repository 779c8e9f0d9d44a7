/*
 * Checks how AuthCodeInternalCallback passes VK ID results to a Unity callback. Each VKIDAuthFail
 * type must arrive as onError with a fixed number and its description. Once one outcome, a code or
 * a failure, has been sent, every later call must send nothing. UnityRecorder keeps each call as a
 * list, so a whole sequence of calls is compared at once.
 */
package com.melreren.vkid

import com.vk.id.AccessToken
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.AuthCodeData
import org.junit.Assert.assertEquals
import org.junit.Test

class AuthCodeInternalCallbackTest {
    @Test
    fun failuresMapToUnityCodes() {
        val codes = listOf(
            VKIDAuthFail.Canceled("canceled") to 0,
            VKIDAuthFail.FailedApiCall("api call") to 1,
            VKIDAuthFail.FailedOAuth("oauth") to 2,
            VKIDAuthFail.FailedRedirectActivity("redirect") to 3,
            VKIDAuthFail.NoBrowserAvailable("no browser") to 4,
            object : VKIDAuthFail("other") {} to -1,
        )
        for ((fail, code) in codes) {
            val unity = UnityRecorder()
            AuthCodeInternalCallback(unity).onFail(fail)
            assertEquals(listOf(listOf("onError", code, fail.description)), unity.calls)
        }
    }

    @Test
    fun onlyTheFirstOutcomeReachesUnity() {
        val succeeded = UnityRecorder()
        AuthCodeInternalCallback(succeeded).apply {
            // onAuth carries no code, so it must neither report nor count as the outcome; the
            // onAuthCode after it is the first outcome.
            onAuth(AccessToken())
            onAuthCode(AuthCodeData("code", "device"), true)
            onFail(VKIDAuthFail.Canceled("late"))
            onAuthCode(AuthCodeData("code 2", "device"), true)
        }
        assertEquals(listOf(listOf("onSuccess", "code", "device")), succeeded.calls)

        val failed = UnityRecorder()
        AuthCodeInternalCallback(failed).apply {
            onFail(VKIDAuthFail.FailedOAuth("first"))
            onAuthCode(AuthCodeData("code", "device"), true)
            onFail(VKIDAuthFail.Canceled("late"))
        }
        assertEquals(listOf(listOf("onError", 2, "first")), failed.calls)
    }
}

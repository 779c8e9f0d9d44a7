/*
 * Runs the plug-in's two sign-in flows one after the other, as Unity would. It puts the game
 * activity in UnityPlayer, initializes, and asks getAuthCode for a code. Then it calls
 * getAuthCodeOneTap, builds VKIDOneTapActivity from the Intent the game was asked to start, and
 * drives the main looper until that activity finishes. Nothing is asserted here.
 */
package com.melreren.vkid

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import com.unity3d.player.UnityPlayer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.time.Duration

/**
 * The start: does Unity's part on Robolectric and prints every callback the plug-in sends.
 * Run it with `mvn -q test -Dtest=UnityExample`; inputs are the -Dvkid.* properties read below.
 */
@RunWith(RobolectricTestRunner::class)
class UnityExample {
    private fun input(name: String, default: String): String = System.getProperty("vkid.$name", default)
    /**
     * Splits on commas, trims, and drops empty items, so "email, ,phone" gives [email, phone].
     */
    private fun list(name: String, default: String) = input(name, default).split(',').map { it.trim() }.filter { it.isNotEmpty() }

    private val unityCallback = object : AuthCodeUnityCallback {
        override fun onSuccess(authCode: String, deviceId: String) = println("onSuccess($authCode, $deviceId)")
        override fun onError(error: Int, description: String?) = println("onError($error, $description)")
    }

    @Test
    fun run() {
        ShadowLog.stream = System.out
        val codeChallenge = input("codeChallenge", "challenge")
        val scopes = list("scopes", "email,phone").toTypedArray()
        val prompt = input("prompt", "0").toInt()
        val game = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Set before initialize, which the other tests show fails when there is no Unity activity.
        UnityPlayer.currentActivity = game

        VKIDUnity.initialize(input("log", "true").toBoolean(), input("orientation", "-1").toInt(), object : InitUnityCallback {
            override fun onComplete(success: Boolean, error: String?) = println("onComplete($success, $error)")
        })
        VKIDUnity.getAuthCode(codeChallenge, scopes, prompt, input("oAuth", "-1").toInt(), unityCallback)
        // The tests read getAuthCode's answer only after idling the main looper; idling here
        // prints that answer before the OneTap flow begins.
        shadowOf(Looper.getMainLooper()).idle()

        val oneTapOAuth = list("oneTapOAuth", "1,2").map { it.toInt() }.toIntArray()
        VKIDUnity.getAuthCodeOneTap(input("serviceName", "Game"), codeChallenge, scopes, prompt, oneTapOAuth, unityCallback)
        // The Android system's part: launch the activity from the Intent that start sent.
        val intent = shadowOf(game).nextStartedActivity ?: return
        // Reached only when the game was asked to start an activity; a refused call, such as one
        // answered with 1002, starts none.
        val oneTap = Robolectric.buildActivity(VKIDOneTapActivity::class.java, intent).setup()
        // Gives the activity up to ten seconds of looper time in 16 ms frames; in the tests it
        // finishes about 1.5 s after creation.
        val end = SystemClock.uptimeMillis() + 10_000
        while (!oneTap.get().isFinishing && SystemClock.uptimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        println("VKIDOneTapActivity finishing: ${oneTap.get().isFinishing}")
        oneTap.destroy()
    }
}

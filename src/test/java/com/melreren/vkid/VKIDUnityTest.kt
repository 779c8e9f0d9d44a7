/*
 * UnityRecorder is the callback that every plug-in test passes, and it keeps each call as a list.
 * The tests here cover VKIDUnity's initialize, getAuthCode and log. Each test first puts a new,
 * unstarted activity in UnityPlayer.currentActivity, which initialize needs. Answers from
 * getAuthCode are read only after idling the main looper.
 */
package com.melreren.vkid

import android.app.Activity
import android.os.Looper
import com.unity3d.player.UnityPlayer
import com.vk.id.VKID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Records what the plug-in sends to Unity, one list per call: its name, then its values. */
class UnityRecorder : InitUnityCallback, AuthCodeUnityCallback {
    /**
     * Calls are kept in arrival order, and tests compare whole lists, so an extra or repeated call
     * makes them fail.
     */
    val calls = mutableListOf<List<Any?>>()
    override fun onComplete(success: Boolean, error: String?) { calls += listOf("onComplete", success, error) }
    override fun onSuccess(authCode: String, deviceId: String) { calls += listOf("onSuccess", authCode, deviceId) }
    override fun onError(error: Int, description: String?) { calls += listOf("onError", error, description) }
}

@RunWith(RobolectricTestRunner::class)
class VKIDUnityTest {
    private val unity = UnityRecorder()

    @Before
    fun unityActivity() {
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity::class.java).get()
    }

    @Test
    fun initializeCompletesAndASecondCallDoesNotInitAgain() {
        VKIDUnity.initialize(false, -1, unity)
        val vkid = VKID.instance
        VKIDUnity.initialize(false, -1, unity)
        assertEquals(listOf(listOf("onComplete", true, null), listOf("onComplete", true, null)), unity.calls)
        // VKID.init makes a new object on every call, so getting the same instance shows that the
        // second initialize did not call it.
        assertSame(vkid, VKID.instance)
    }

    @Test
    fun initializeWithoutUnityActivityFails() {
        // With no Unity activity, initialize must answer once, with false and a message; only the
        // message's prefix is checked.
        UnityPlayer.currentActivity = null
        VKIDUnity.initialize(false, -1, unity)
        assertEquals(1, unity.calls.size)
        assertEquals(false, unity.calls[0][1])
        assertTrue(unity.calls[0][2].toString().startsWith("Failed to get Unity activity: "))
    }

    @Test
    fun getAuthCodeForwardsTheCodeAndDeviceId() {
        VKIDUnity.initialize(false, -1, UnityRecorder())
        VKIDUnity.getAuthCode("challenge", arrayOf("email"), 2, 1, unity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, unity.calls.size)
        val (name, code, deviceId) = unity.calls[0]
        assertEquals("onSuccess", name)
        // The code and device id are random UUIDs here, so the test only checks that both are
        // non-empty.
        assertTrue(code.toString().isNotEmpty() && deviceId.toString().isNotEmpty())
    }

    @Test
    fun getAuthCodeBeforeInitializeOrWithPromptOrOAuthOutOfRangeAnswers1001() {
        // Clears VKID's private initialized field by reflection, so VKID.instance throws as if
        // init never ran and the next call fails with 1001.
        VKID::class.java.getDeclaredField("initialized").apply { isAccessible = true }.set(null, null)
        VKIDUnity.getAuthCode("challenge", arrayOf("email"), 0, -1, unity)
        shadowOf(Looper.getMainLooper()).idle()
        VKIDUnity.initialize(false, -1, UnityRecorder())
        // Prompt 3 here, and oAuth 3 on the next line, are out of range and must also give 1001.
        VKIDUnity.getAuthCode("challenge", arrayOf("email"), 3, -1, unity)
        VKIDUnity.getAuthCode("challenge", arrayOf("email"), 0, 3, unity)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("onError", "onError", "onError"), unity.calls.map { it[0] })
        assertEquals(listOf(1001, 1001, 1001), unity.calls.map { it[1] })
    }

    @Test
    fun logsOnlyWhenInitializeTurnedThemOn() {
        // Each initialize call sets logging afresh: off here, so the next message is dropped, then
        // on for the one after.
        VKIDUnity.initialize(false, -1, unity)
        VKIDUnity.log("while off")
        VKIDUnity.initialize(true, -1, unity)
        VKIDUnity.log("while on")
        // ShadowLog keeps android.util.Log calls by tag, which lets the test read the plug-in's
        // output.
        val messages = ShadowLog.getLogsForTag("VKIDUnity").map { it.msg }
        assertTrue("while on" in messages)
        assertTrue("while off" !in messages)
    }
}

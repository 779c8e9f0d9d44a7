/*
 * Tests VKIDOneTapActivity, the activity that getAuthCodeOneTap asks the game activity to start.
 * Robolectric records that request instead of launching it, so each test builds the activity from
 * the recorded Intent and moves the main looper itself in 16 ms frames. Before each test, a new
 * game activity becomes UnityPlayer.currentActivity and VKIDUnity is initialized with logging off.
 */
package com.melreren.vkid

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Looper
import com.unity3d.player.UnityPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VKIDOneTapActivityTest {
    private val unity = UnityRecorder()
    private lateinit var game: Activity

    @Before
    fun initialize() {
        game = Robolectric.buildActivity(Activity::class.java).setup().get()
        UnityPlayer.currentActivity = game
        VKIDUnity.initialize(false, -1, UnityRecorder())
    }

    /**
     * Every call uses the same arguments, so passing a second recorder shows which call an answer
     * went to.
     */
    private fun getAuthCodeOneTap(callback: AuthCodeUnityCallback = unity) =
        VKIDUnity.getAuthCodeOneTap("Game", "challenge", arrayOf("email"), 0, intArrayOf(1, 2), callback)

    /** The system's part: the activity that start asked for. */
    private fun oneTapActivity() = Robolectric.buildActivity(VKIDOneTapActivity::class.java, shadowOf(game).nextStartedActivity)

    /** Runs the main looper frame by frame for that long. */
    private fun runMainLooper(millis: Long) = repeat((millis / 16).toInt()) {
        // Integer division drops the remainder: 500 ms runs 31 frames, 1000 ms runs 62, and 1500
        // ms runs 93.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
    }

    @Test
    fun signsInThroughTheSheetReportsOnceAndFinishes() {
        // Frames come only as the test moves the clock, so the second before the sheet hides shows.
        ShadowChoreographer.setPaused(true)
        getAuthCodeOneTap()
        val oneTap = oneTapActivity().setup()
        runMainLooper(500)
        // Within 31 frames, the played sign-in has reported success while the activity is still
        // open.
        assertEquals(listOf("onSuccess"), unity.calls.map { it[0] })
        assertFalse(oneTap.get().isFinishing)
        runMainLooper(1000)
        // After 62 more frames, about 1.5 s since the start, the activity has finished.
        assertTrue(oneTap.get().isFinishing)
        oneTap.destroy()
        assertEquals(1, unity.calls.size)
    }

    @Test
    fun aSecondCallWhileASessionRunsAnswers1002() {
        getAuthCodeOneTap()
        val second = UnityRecorder()
        // The first session has not ended, and its activity has not even been built, so this call
        // is refused.
        getAuthCodeOneTap(second)
        assertEquals(listOf(listOf("onError", 1002, "Auth already in progress")), second.calls)
        val oneTap = oneTapActivity().setup()
        // The refused call asked for no activity, and the first Intent was already taken by
        // oneTapActivity.
        assertNull(shadowOf(game).nextStartedActivity)
        runMainLooper(1500)
        assertEquals(listOf("onSuccess"), unity.calls.map { it[0] })
        oneTap.destroy()
    }

    @Test
    fun leavingBeforeSignInCancelsOnceAndEndsTheSession() {
        getAuthCodeOneTap()
        // The activity is destroyed before the looper runs, so no sign-in happens first; the
        // cancel arrives as code 0.
        oneTapActivity().create().destroy()
        runMainLooper(1500)
        assertEquals(listOf(listOf("onError", 0, "User returns to main activity from launcher")), unity.calls)

        // With no session pending an activity finishes at once, and a new call starts a new session.
        assertTrue(Robolectric.buildActivity(VKIDOneTapActivity::class.java).create().get().isFinishing)
        val next = UnityRecorder()
        getAuthCodeOneTap(next)
        // The ended session no longer blocks new calls, so nothing is refused and no answer has
        // come yet.
        assertTrue(next.calls.isEmpty())
        oneTapActivity().create().destroy()
        assertEquals(listOf("onError"), next.calls.map { it[0] })
    }

    @Test
    fun theStoredOrientationIsApplied() {
        VKIDUnity.initialize(false, ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, UnityRecorder())
        getAuthCodeOneTap()
        val oneTap = oneTapActivity().create()
        // The orientation passed to the last initialize call is already set on the activity when
        // create returns.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, oneTap.get().requestedOrientation)
        oneTap.destroy()
    }
}

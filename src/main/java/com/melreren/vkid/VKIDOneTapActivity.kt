/*
 * Runs the VK ID One Tap bottom sheet in its own activity and reports the result to one registered
 * callback. start stores the callback in a companion field and launches the activity with the auth
 * settings as intent extras. onCreate reads the extras back, builds VKIDAuthUiParams and hands
 * everything to the Compose ShowScreen, which opens the sheet, records success or failure, and
 * reports a failure when the sheet closes without success. The companion fields _unityCallback and
 * _isCompleted are shared by start, the sheet callbacks and onDestroy, which sends a cancellation
 * if nothing was reported and then clears both.
 */
package com.melreren.vkid

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.vk.id.ExperimentalVKID
import com.vk.id.OAuth
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.Prompt
import com.vk.id.auth.VKIDAuthUiParams
import com.vk.id.onetap.common.OneTapOAuth
import com.vk.id.onetap.common.button.style.OneTapButtonCornersStyle
import com.vk.id.onetap.common.button.style.OneTapButtonSizeStyle
import com.vk.id.onetap.compose.onetap.sheet.OneTapBottomSheet
import com.vk.id.onetap.compose.onetap.sheet.OneTapScenario
import com.vk.id.onetap.compose.onetap.sheet.rememberOneTapBottomSheetState
import com.vk.id.onetap.compose.onetap.sheet.style.OneTapBottomSheetStyle
import com.vk.id.onetap.compose.onetap.sheet.style.OneTapSheetCornersStyle
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

internal class VKIDOneTapActivity : ComponentActivity() {
    companion object {
        /**
         * Non-null while an auth is in progress. It acts as the lock checked by start and onCreate
         * and is cleared only in onDestroy outside configuration changes.
         */
        private var _unityCallback: AuthCodeInternalCallback? = null
        /**
         * Set once any result has been delivered, so onDestroy does not send a second
         * cancellation. onDestroy resets it together with the callback.
         */
        var _isCompleted: Boolean = false
        fun start(
            serviceName: String,
            codeChallenge: String,
            scopes: Array<String>,
            promptValue: Int,
            oAuthValues: IntArray,
            context: Context,
            callback: AuthCodeUnityCallback
        ) {
            // A second start before onDestroy has cleared the first callback is rejected with code
            // 1002, and no activity is launched.
            if (_unityCallback != null) {
                callback.onError(
                    1002,
                    "Auth already in progress"
                )
                return
            }
            _unityCallback = AuthCodeInternalCallback(callback)
            // onCreate reads these extras back by the same keys. promptValue is an ordinal of
            // Prompt, and oAuthValues holds ordinals of OAuth.
            val intent = Intent(context, VKIDOneTapActivity::class.java).apply {
                putExtra("service_name", serviceName)
                putExtra("code_challenge", codeChallenge)
                putExtra("scopes", scopes)
                putExtra("prompt", promptValue)
                putExtra("oAuth", oAuthValues)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a registered callback there is nothing to report to, so the activity closes
        // before showing any UI.
        if (_unityCallback == null) {
            VKIDUnity.log("[VKIDOneTapActivity][onCreate] finish")
            finish()
            return
        }
        val orientation = VKIDUnity.screenOrientation
        // UNSPECIFIED keeps the system default; any other value from VKIDUnity is forced onto this
        // activity.
        if (orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            requestedOrientation = orientation
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            enableEdgeToEdge()
        }
        hideSystemBars()

        val serviceName = intent.getStringExtra("service_name")
            ?: ""
        val codeChallenge = intent.getStringExtra("code_challenge")
            ?: ""
        val scopes = intent.getStringArrayExtra("scopes") ?: arrayOf()
        val prompt = intent.getIntExtra("prompt", 0)
        // The extra is used as an index into Prompt.entries. A missing extra gives 0, the first
        // entry, and a value outside the entries throws IndexOutOfBoundsException.
        val promptId = Prompt.entries[prompt]
        val oauth = intent.getIntArrayExtra("oAuth") ?: intArrayOf()
        // Each int indexes OAuth.entries and is mapped to its One Tap counterpart. Entries without
        // a counterpart map to null and are dropped, and repeated ints collapse in the set, so [0,
        // 0] yields at most one element.
        val oAuthValues = oauth.map { OneTapOAuth.fromOAuth(OAuth.entries[it]) }.filterNotNull().toSet()

        val params = VKIDAuthUiParams.Builder()
            .setCodeChallenge(codeChallenge)
            .setScopes(scopes.toSet())
            .build()
        VKIDUnity.log("[VKIDOneTapActivity][onCreate] serviceName: $serviceName, scopes: ${scopes.contentToString()}, codeChallenge: $codeChallenge")
        setContent {
            ShowScreen(_unityCallback!!, params, serviceName, promptId, oAuthValues)
        }
    }

    /**
     * Bars reappear on a swipe and then hide again. This is repeated on focus gain and on
     * configuration change because those can bring the bars back.
     */
    private fun hideSystemBars() {
        WindowInsetsControllerCompat(window, window.decorView).apply {
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.systemBars())
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            hideSystemBars()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        hideSystemBars()
    }

    @OptIn(ExperimentalVKID::class)
    @Composable
    fun ShowScreen(
        internalCallback: AuthCodeInternalCallback,
        params: VKIDAuthUiParams,
        serviceName: String,
        prompt: Prompt,
        oAuth: Set<OneTapOAuth>
    ) {
        val sheetState = rememberOneTapBottomSheetState()
        // Gates the close watcher below so it starts only after the sheet has been visible once.
        val isShowed = remember { mutableStateOf(false) }
        val isCompleted = remember { mutableStateOf(false) }
        val onetapError = remember { mutableStateOf<VKIDAuthFail?>(null) }
        // Only a BLANK prompt changes the sheet's behaviour, by turning on customAuthFlow.
        val customAuthFlow = prompt == Prompt.BLANK
        OneTapBottomSheet(
            state = sheetState,
            serviceName = serviceName,
            scenario = OneTapScenario.EnterToAccount,
            autoOpen = false,
            onAuth = remember(internalCallback) {
                { _: OneTapOAuth, data ->
                    internalCallback.onAuth(data)
                    // The local flag starts the delayed hide below, and the companion flag stops
                    // onDestroy from reporting a cancellation.
                    isCompleted.value = true
                    _isCompleted = true
                    VKIDUnity.log("[VKIDOneTapActivity][ShowScreen] onAuth")
                }
            },
            onAuthCode = remember(internalCallback) {
                { data, isCompletion ->
                    internalCallback.onAuthCode(data, isCompletion)
                    isCompleted.value = true
                    _isCompleted = true
                    VKIDUnity.log("[VKIDOneTapActivity][ShowScreen] onAuthCode")
                }
            },
            onFail = remember {
                { oauth, fail ->
                    onetapError.value = fail
                    VKIDUnity.log("[VKIDOneTapActivity][ShowScreen] onFail: oauth=$oauth, fail=$fail")
                }
            },
            oAuth = oAuth,
            style = OneTapBottomSheetStyle.system(
                context = this,
                sheetCornersStyle = OneTapSheetCornersStyle.Default,
                buttonCornersStyle = OneTapButtonCornersStyle.Default,
                buttonSizeStyle = OneTapButtonSizeStyle.MEDIUM_44,
            ),
            authParams = params,
            customAuthFlow = customAuthFlow
        )

        LaunchedEffect(Unit) {
            // The loop waits frame by frame until the sheet is visible. Without it, the watcher
            // would see a hidden sheet and finish the activity at once.
            sheetState.show()
            while (!sheetState.isVisible) {
                awaitFrame()
            }
            isShowed.value = true
        }
        LaunchedEffect(isShowed.value) {
            if (!isShowed.value) {
                return@LaunchedEffect
            }
            // Эта штука инициируется только во время показа, поэтому так
            while (sheetState.isVisible) {
                // Polls once per frame until the sheet is dismissed by the user or by the hide
                // after success.
                awaitFrame()
            }
            // If nothing completed, exactly one failure is sent: the stored sheet failure if there
            // is one, otherwise Canceled. Setting _isCompleted keeps onDestroy from sending
            // another.
            if (!isCompleted.value) {
                if (onetapError.value != null) {
                    internalCallback.onFail(onetapError.value!!)
                } else {
                    val error = VKIDAuthFail.Canceled("User returns to main activity without auth")
                    internalCallback.onFail(error)
                }
                _isCompleted = true
            }
            VKIDUnity.log("[VKIDOneTapActivity][ShowScreen][LaunchedEffect(isShowed)] finish")
            finish()
        }
        LaunchedEffect(isCompleted.value) {
            // После завершения авторизации скрываем шторку через секунду
            if (isCompleted.value) {
                delay(1.seconds)
                // Hiding makes isVisible false, which ends the watcher loop above and finishes the
                // activity.
                sheetState.hide()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        VKIDUnity.log("[VKIDOneTapActivity][onDestroy] isChangingConfigurations: $isChangingConfigurations")
        // On a configuration change the activity is recreated and onCreate finds the callback
        // still set, so nothing is reported or cleared here.
        if (!isChangingConfigurations) {
            // Reached when the activity is destroyed before any result, such as the user leaving
            // through the launcher. The callback then receives one Canceled failure.
            if (!_isCompleted) {
                if (_unityCallback != null) {
                    val error = VKIDAuthFail.Canceled("User returns to main activity from launcher")
                    _unityCallback?.onFail(error)
                }
            }
            // Clearing both fields lets the next start be accepted.
            _unityCallback = null
            _isCompleted = false
        }
    }
}

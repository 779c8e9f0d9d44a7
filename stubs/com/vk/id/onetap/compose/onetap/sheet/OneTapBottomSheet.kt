// Stand-in for the VK ID SDK's OneTap bottom sheet (a sign-in service no registry here serves). No UI is
// drawn: the sheet holds its visibility, and once shown it plays the player tapping its button,
// signing in through VKID.instance.authorize with authParams and handing the result on.
package com.vk.id.onetap.compose.onetap.sheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.vk.id.AccessToken
import com.vk.id.VKID
import com.vk.id.VKIDAuthFail
import com.vk.id.auth.AuthCodeData
import com.vk.id.auth.VKIDAuthCallback
import com.vk.id.auth.VKIDAuthParams
import com.vk.id.auth.VKIDAuthUiParams
import com.vk.id.onetap.common.OneTapOAuth
import com.vk.id.onetap.compose.onetap.sheet.style.OneTapBottomSheetStyle

enum class OneTapScenario { EnterToAccount }

class OneTapBottomSheetState {
    private val visible = mutableStateOf(false)
    val isVisible: Boolean get() = visible.value

    fun show() {
        visible.value = true
    }

    fun hide() {
        visible.value = false
    }
}

@Composable
fun rememberOneTapBottomSheetState() = remember { OneTapBottomSheetState() }

/** serviceName, scenario, autoOpen, oAuth, style and customAuthFlow only shape what the real sheet shows. */
@Composable
fun OneTapBottomSheet(
    state: OneTapBottomSheetState,
    serviceName: String,
    scenario: OneTapScenario,
    autoOpen: Boolean,
    onAuth: (OneTapOAuth, AccessToken) -> Unit,
    onAuthCode: (AuthCodeData, Boolean) -> Unit,
    onFail: (OneTapOAuth?, VKIDAuthFail) -> Unit,
    oAuth: Set<OneTapOAuth>,
    style: OneTapBottomSheetStyle,
    authParams: VKIDAuthUiParams,
    customAuthFlow: Boolean,
) {
    // autoOpen opens nothing here, unlike the SDK, where it shows the sheet as soon as it is first
    // composed; here only state.show starts the played sign-in.
    if (state.isVisible) {
        LaunchedEffect(Unit) {
            val callback = object : VKIDAuthCallback {
                // The played tap is on the VK button, whose token names no OneTapOAuth; authorize
                // answers with an auth code only.
                override fun onAuth(accessToken: AccessToken) {}
                override fun onAuthCode(data: AuthCodeData, isCompletion: Boolean) = onAuthCode(data, isCompletion)
                override fun onFail(fail: VKIDAuthFail) = onFail(null, fail)
            }
            VKID.instance.authorize(callback, VKIDAuthParams {
                codeChallenge = authParams.codeChallenge
                scopes = authParams.scopes
            })
        }
    }
}

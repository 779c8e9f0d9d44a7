/*
 * Static entry points, callable from Unity through @JvmStatic, that set up the VKID SDK and
 * request authorization codes. initialize stores the logging and orientation settings, then
 * initializes VKID against the current Unity activity unless an instance already exists. It must
 * run before getAuthCode can succeed. getAuthCode builds the auth parameters and starts
 * authorization on the main dispatcher, wrapping the Unity callback so that at most one result
 * reaches it. getAuthCodeOneTap passes its arguments to VKIDOneTapActivity instead.
 */
package com.melreren.vkid

import android.app.Activity
import android.content.pm.ActivityInfo
import android.util.Log
import com.vk.id.OAuth
import com.vk.id.VKID
import com.vk.id.auth.Prompt
import com.vk.id.auth.VKIDAuthParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.jvm.JvmStatic

class VKIDUnity {
    companion object{
        private var _logsEnabled = false
        /**
         * Set by initialize and readable elsewhere in the module; only this companion can change
         * it.
         */
        internal var screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            private set

        @JvmStatic
        fun getUnityActivity() : Activity {
            try {
                // Reads UnityPlayer's static currentActivity field by reflection, which is why get
                // takes a null receiver; any lookup or cast failure is rethrown as a
                // RuntimeException.
                val unityPlayerClass = Class.forName("com.unity3d.player.UnityPlayer")
                val currentActivityField = unityPlayerClass.getField("currentActivity")
                return currentActivityField.get(null) as Activity
            } catch (e: Exception) {
                throw RuntimeException("Failed to get Unity activity: ${e.message}", e)
            }
        }

        @JvmStatic
        fun log(message : String){
            if(_logsEnabled)
                Log.i("VKIDUnity", message)
        }

        @JvmStatic
        fun initialize(
            loggingEnabled : Boolean,
            screenOrientation: Int,
            unityCallback: InitUnityCallback
        ) {
            _logsEnabled = loggingEnabled
            this.screenOrientation = screenOrientation
            try {
                val activity = getUnityActivity()
                log("[initialize] unityActivity: $activity, screenOrientation: $screenOrientation")
                // Reading VKID.instance throws while VKID is uninitialized, so a successful read
                // means init already ran and is not repeated.
                val alreadyInitialized = runCatching { VKID.instance }.isSuccess
                if (alreadyInitialized) {
                    log("[initialize] VKID already initialized (early init)")
                    unityCallback.onComplete(true, null)
                } else {
                    VKID.init(activity)
                    unityCallback.onComplete(true, null)
                }
            }
            catch (e : Exception){
                unityCallback.onComplete(false, e.message)
            }
        }

        @JvmStatic
        fun getAuthCode(
            codeChallenge: String,
            scopes: Array<String>,
            promptValue : Int,
            oAuthValue : Int,
            unityCallback: AuthCodeUnityCallback
        ) {
            try {
                val params = VKIDAuthParams {
                    this.codeChallenge = codeChallenge
                    this.scopes = scopes.toSet()
                    // promptValue and oAuthValue are ordinals into the Prompt and OAuth enums; an
                    // out-of-range value throws and is reported as error 1001.
                    this.prompt = Prompt.entries[promptValue]
                    // -1 means no OAuth provider
                    this.oAuth = if (oAuthValue == -1) null else OAuth.entries[oAuthValue]
                }

                log("[getAuthCode] params: $params")

                val internalCallback = AuthCodeInternalCallback(unityCallback)

                // VKID.instance throws before init; read here so that is reported as 1001.
                val vkid = VKID.instance
                // authorize is a suspend call, so it runs in a new main-thread coroutine, and its
                // result arrives later through internalCallback rather than through the catch
                // below.
                CoroutineScope(Dispatchers.Main).launch {
                    vkid.authorize(
                        callback = internalCallback,
                        params = params
                    )
                }
            } catch (e: Exception) {
                unityCallback.onError(1001, e.message)
            }
        }

        @JvmStatic
        fun getAuthCodeOneTap(
            serviceName: String,
            codeChallenge: String,
            scopes: Array<String>,
            promptValue: Int,
            oAuthValues: IntArray,
            unityCallback: AuthCodeUnityCallback
        ) {
            // Unlike in getAuthCode, an exception here, including one from getUnityActivity,
            // propagates to the caller.
            val activity = getUnityActivity()
            VKIDOneTapActivity.start(
                serviceName,
                codeChallenge,
                scopes,
                promptValue,
                oAuthValues,
                activity,
                unityCallback
            )
        }
    }
}

// Stand-in for the VK ID SDK's auth types (a sign-in service no registry here serves): only what the
// plug-in calls.
package com.vk.id.auth

import com.vk.id.AccessToken
import com.vk.id.OAuth
import com.vk.id.VKIDAuthFail

enum class Prompt { BLANK, LOGIN, CONSENT }

class AuthCodeData(val code: String, val deviceId: String)

interface VKIDAuthCallback {
    fun onAuth(accessToken: AccessToken)
    fun onAuthCode(data: AuthCodeData, isCompletion: Boolean)
    fun onFail(fail: VKIDAuthFail)
}

data class VKIDAuthParams(val codeChallenge: String?, val scopes: Set<String>, val prompt: Prompt, val oAuth: OAuth?) {
    class Builder {
        var codeChallenge: String? = null
        var scopes: Set<String> = emptySet()
        var prompt: Prompt = Prompt.BLANK
        var oAuth: OAuth? = null
    }
}

fun VKIDAuthParams(initializer: VKIDAuthParams.Builder.() -> Unit): VKIDAuthParams =
    VKIDAuthParams.Builder().apply(initializer).run { VKIDAuthParams(codeChallenge, scopes, prompt, oAuth) }

class VKIDAuthUiParams(val codeChallenge: String?, val scopes: Set<String>) {
    class Builder {
        private var codeChallenge: String? = null
        private var scopes: Set<String> = emptySet()
        fun setCodeChallenge(codeChallenge: String) = apply { this.codeChallenge = codeChallenge }
        fun setScopes(scopes: Set<String>) = apply { this.scopes = scopes }
        fun build() = VKIDAuthUiParams(codeChallenge, scopes)
    }
}

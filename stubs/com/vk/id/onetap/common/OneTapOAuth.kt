// Stand-in for the VK ID SDK's OneTap types (a sign-in service no registry here serves): only what the
// plug-in calls.
package com.vk.id.onetap.common

import com.vk.id.OAuth

enum class OneTapOAuth {
    MAIL, OK;

    companion object {
        fun fromOAuth(oAuth: OAuth): OneTapOAuth? = when (oAuth) {
            OAuth.MAIL -> MAIL
            OAuth.OK -> OK
            OAuth.VK -> null
        }
    }
}

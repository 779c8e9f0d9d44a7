// Stand-in for AndroidX Core's window insets classes (not served here): only what the plug-in calls,
// handed on to the platform's WindowInsets and WindowInsetsController (API 30+).
package androidx.core.view

import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController

class WindowInsetsCompat {
    object Type {
        @JvmStatic
        fun systemBars() = WindowInsets.Type.systemBars()
    }
}

class WindowInsetsControllerCompat(window: Window, view: View) {
    /**
     * Needs API 30+ and throws when neither the window nor the view has a controller; AndroidX
     * also supports older levels.
     */
    private val controller = window.insetsController ?: view.windowInsetsController!!

    var systemBarsBehavior: Int
        get() = controller.systemBarsBehavior
        set(value) {
            controller.systemBarsBehavior = value
        }

    fun hide(types: Int) = controller.hide(types)

    companion object {
        const val BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}

// Stand-in for AndroidX Activity (not served here): only what the plug-in calls, on platform API 30+.
package androidx.activity

import android.app.Activity

open class ComponentActivity : Activity() {
    internal val onDestroyActions = mutableListOf<() -> Unit>()

    override fun onDestroy() {
        super.onDestroy()
        onDestroyActions.forEach { it() }
        onDestroyActions.clear()
    }
}

/** Lets the content draw behind the system bars. */
fun ComponentActivity.enableEdgeToEdge() {
    // Sets no bar colours or styles, unlike AndroidX.
    window.setDecorFitsSystemWindows(false)
}

// Stand-in for AndroidX Activity Compose (not served here). It composes the content with the real
// Compose runtime: a Recomposer on the main thread, whose frames come from the Choreographer, and a
// Composition whose applier holds no nodes, since no UI toolkit runs here. Disposed with the activity.
package androidx.activity.compose

import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

private object ChoreographerFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R = onFrame(awaitFrame())
}

private object NoNodes : AbstractApplier<Unit>(Unit) {
    override fun insertTopDown(index: Int, instance: Unit) {}
    override fun insertBottomUp(index: Int, instance: Unit) {}
    override fun remove(index: Int, count: Int) {}
    override fun move(from: Int, to: Int, count: Int) {}
    override fun onClear() {}
}

/**
 * Each call makes a new Recomposer and Composition, and there is no parent parameter. AndroidX
 * instead reuses the activity's ComposeView on a later call and accepts a parent
 * CompositionContext.
 */
fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    val scope = CoroutineScope(Dispatchers.Main + ChoreographerFrameClock)
    val recomposer = Recomposer(scope.coroutineContext)
    scope.launch { recomposer.runRecomposeAndApplyChanges() }
    // State written outside a composition reaches the Recomposer once the global snapshot's apply
    // notifications are sent, as a Compose UI host does.
    val main = Handler(Looper.getMainLooper())
    val writes = Snapshot.registerGlobalWriteObserver { main.post { Snapshot.sendApplyNotifications() } }
    val composition = Composition(NoNodes, recomposer)
    composition.setContent(content)
    onDestroyActions += {
        writes.dispose()
        composition.dispose()
        recomposer.cancel()
        scope.cancel()
    }
}

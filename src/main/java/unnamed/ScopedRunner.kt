/*
 * Starts pointer input handling for a TextDragObserver, with the setup picked by kind: kind 0 runs
 * a StateScopeBlock inside a new coroutine scope, kind 1 runs a StateGestureBlock through
 * eachGesture, and other kinds wire start, update and end listeners plus a tracker into a
 * DragGestureBlock run through eachGesture.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

class ScopedRunner(val source: PointerInputScope, val state: TextDragObserver, val kind: Int) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> coroutineScope(StateScopeBlock(source, state, null))
            1 -> source.eachGesture(StateGestureBlock(state, null, 1))
            else -> {
                val startListener = StateStartListener(state, 0)
                val updateListener = StateUpdateListener(state, 0)
                val endListener = StateUpdateListener(state, 1)
                val task = StateTask(9, state)
                val slop = GestureDefaults.slop
                val startAdapter = StartListenerAdapter(2, startListener)
                val updateAdapter = UpdateListenerAdapter(updateListener, 1)
                val option = GestureOption(15)
                val tracker = GestureTracker()
                source.eachGesture(
                    DragGestureBlock(option, tracker, null, startAdapter, task, endListener, updateAdapter, null)
                )
            }
        }
    }
}

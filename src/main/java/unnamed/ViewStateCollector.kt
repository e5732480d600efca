/*
 * Wraps a view and a TextInputService in a CoroutineScope that reuses the delegate's coroutine
 * context. collect builds a SessionInitializer and a SessionTask from the request, then runs them
 * through SessionRunner in a child scope, sharing the latest atomic reference.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext

internal class ViewStateCollector(
    val view: View,
    val stateHolder: TextInputService,
    private val delegate: CoroutineScope
) : CoroutineScope {
    private val latest = AtomicReference<Any?>(null)

    override val coroutineContext: CoroutineContext
        get() = delegate.coroutineContext

    // Runs the session for [request] until it is cancelled; never returns normally.
    suspend fun collect(request: SessionRequest): Nothing {
        val initializer = SessionInitializer(2, request, this)
        val task = SessionTask(this, null, 3)
        coroutineScope(SessionRunner(initializer, latest, task, null, 11))
    }
}

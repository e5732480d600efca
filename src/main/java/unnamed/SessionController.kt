/*
 * Turns main-pass pointer events into session changes: code 4 launches a start and code 5 a stop
 * as coroutines in scope(). The nullable session field is the shared state, emitted on channel as
 * a new Session on start and as a ClosedSession on stop.
 */
package unnamed

import kotlinx.coroutines.launch

internal class SessionController(
    @JvmField var channel: Callback = Callback(),
) : ScopedNode(), ClockedRenderer {
    private var session: Session? = null

    override fun dispatchEvent(event: PointerSnapshot, phase: DispatchPass, time: Long) {
        if (phase != DispatchPass.Main) return
        when (event.code) {
            4 -> scope().launch { startSession() }
            5 -> scope().launch { stopSession() }
        }
    }

    // Emits a new session only when none is open.
    private suspend fun startSession() {
        if (session == null) {
            val next = Session()
            channel.emit(next)
            session = next
        }
    }

    // Emits the closing event for the open session, if any, and forgets it.
    private suspend fun stopSession() {
        val current = session ?: return

        channel.emit(ClosedSession(current))
        session = null
    }

    /**
     * Uses tryEmit, which does not suspend, so finish and onClose can call it synchronously.
     */
    fun releaseSession() {
        session?.let { current ->
            channel.tryEmit(ClosedSession(current))
            session = null
        }
    }

    override fun finish() {
        releaseSession()
    }

    override fun onClose() {
        releaseSession()
    }
}

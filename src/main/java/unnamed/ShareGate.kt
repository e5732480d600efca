package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex

/**
 * [ShareGate]: shows one request at a time. The [mutex] serialises callers and
 * [state] holds the request being shown together with the continuation that
 * resumes its caller.
 */
class ShareGate {
    val mutex = Mutex()
    val state: MutableState = ResultUtils.mutableStateOf(null)

    companion object {
        /** Shows [message]; bit 2 of [defaults] set means no "分享" action. */
        @JvmStatic
        suspend fun share(gate: ShareGate, message: String, defaults: Int): Any? {
            // The mask tests the bit with value 2.
            val actionLabel = if ((defaults and 2) != 0) null else "分享"
            // Without an action the message times out; with one it stays until answered.
            val duration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite
            return gate.show(SnackbarVisuals(message, actionLabel, duration))
        }
    }

    suspend fun show(request: SnackbarVisuals): Any? {
        // Held until the request is answered, so a second caller waits rather than replacing it.
        mutex.lock()
        try {
            try {
                // Publish the request and suspend until it is answered.
                return suspendCancellableCoroutine<Any?> { cont ->
                    state.value = SnackbarData(request, cont)
                }
            } finally {
                // Runs on resume and on cancellation, so no stale request stays shown.
                state.value = null
            }
        } finally {
            mutex.unlock(null)
        }
    }
}

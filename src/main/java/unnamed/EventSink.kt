/*
 * Holds the switcher's latest status as a state flow that observers read through current.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** The switcher's status; [post] applies a change at once. */
class EventSink {
    private val status = MutableStateFlow(SwitchStatus())
    val current: StateFlow<SwitchStatus> = status

    /**
     * update retries the transform when another change lands first, so a transform must not have
     * side effects.
     */
    fun post(transform: (SwitchStatus) -> SwitchStatus) = status.update(transform)
}

package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/** The home screen's view model: the container, and the background card's status. */
class HomeViewModel(@JvmField val container: BackgroundRestrictions) {
    @JvmField
    val routeState = MutableStateFlow(container.getBackgroundState())
}

/** Kind 29: a confirmed step clears the missed-alarm warning. */
class IndexedEvent(private val kind: Int) : (SwitchStatus) -> SwitchStatus {
    override fun invoke(status: SwitchStatus) = status.copy(missedAlarm = 0L)
}

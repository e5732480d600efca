package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex

/** The home screen's view model: the container, its messages, progress, import lock and the background card's status. */
class HomeViewModel(@JvmField val container: BackgroundRestrictions) : ViewModel() {
    /** What the snackbar shows. */
    @JvmField
    val messages = MutableSharedFlow<String>(extraBufferCapacity = 16)

    /** The progress line's text, or null when nothing runs. */
    @JvmField
    val progress = MutableStateFlow<String?>(null)

    /** Held by the pack import and the first-launch set-up. */
    @JvmField
    val setupLock = Mutex()

    /** The id of each imported set, for the list to scroll to. */
    @JvmField
    val importedIds = MutableSharedFlow<String>(extraBufferCapacity = 16)

    @JvmField
    val routeState = MutableStateFlow(container.getBackgroundState())
}

/** Kind 29: a confirmed step clears the missed-alarm warning. */
class IndexedEvent(private val kind: Int) : (SwitchStatus) -> SwitchStatus {
    override fun invoke(status: SwitchStatus) = status.copy(missedAlarm = 0L)
}

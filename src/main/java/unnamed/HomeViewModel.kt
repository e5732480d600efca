/*
 * Holds the home screen's state for as long as the view model lives. uiState combines the library,
 * the switcher's status and a once-a-minute tick. combine emits only after every source has given
 * a value, so until then readers see the placeholder with no sets and the clock at creation.
 * SharingStarted.Eagerly starts that work at once in viewModelScope. messages and importedIds keep
 * no replay, so a value emitted with no collector is lost. Their 16 extra slots let a slow
 * collector fall behind before emit suspends. backgroundStatus starts from the container's reading
 * at creation.
 */
package unnamed

import java.time.ZonedDateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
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

    /** What the background card shows; read again when a step is confirmed. */
    @JvmField
    val backgroundStatus = MutableStateFlow(container.getBackgroundState())

    /** The sets, the active set's image now and at the next switch, recomputed each minute. */
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val uiState: StateFlow<ScheduleInfo> = combine(
        (container.libraryLazy.value as WallpaperLibrary).state.flow,
        container.wallpaperSwitcher.state.current,
        flow { tickEveryMinute(this) },
        ZoneScheduleCoroutine(this, null) as suspend (LibraryCache, SwitchStatus, Long) -> ScheduleInfo,
    ).stateIn(viewModelScope, SharingStarted.Eagerly,
        ScheduleInfo(emptyList(), null, null, null, null, ZonedDateTime.now(), false, null, 0, null, null))

    init {
        // Launched in viewModelScope, so this work stops when the view model is cleared.
        viewModelScope.launch { ParallelCollectTask(this@HomeViewModel)(this) }
    }

    /** Marks [step] as done by hand and reads the background status again. */
    fun confirmStep(step: SettingKind) {
        MultiActionHandler(1, this, HomeViewModel::class.java, "confirmStep",
            "confirmStep(Lcom/garvotor/app/schedule/BackgroundSettings\$Step;)V", 0, 0, 1).invoke(step)
    }
}

/**
 * The home screen's state: every set with its images arranged for the night window, the active
 * set, its image due now and at the next alarm ([nextAlarm]), the clock it was computed at, the
 * held image while a hand-applied one holds (with its set's blur), the missed alarm's time
 * ([dateTime]) and the switcher's last error.
 */
data class ScheduleInfo(
    @JvmField val sets: List<WallpaperEntry>,
    @JvmField val active: WallpaperEntry?,
    @JvmField val current: ImageRecord?,
    @JvmField val next: ImageRecord?,
    @JvmField val nextAlarm: ZonedDateTime?,
    @JvmField val now: ZonedDateTime,
    @JvmField val holding: Boolean,
    @JvmField val heldImage: ImageRecord?,
    @JvmField val heldBlur: Int,
    @JvmField val dateTime: ZonedDateTime?,
    @JvmField val error: Exception?,
)

/** The first-launch progress: the progress line counts the sample images stored of [total]. */
class PreparationProgress(private val total: Int, private var done: Int, private val owner: HomeViewModel) : (Int) -> Unit {
    /**
     * Only the latest text is kept, since progress is a state flow; with total 12, a call with 5
     * shows "正在准备示例壁纸… 5/12".
     */
    override fun invoke(stored: Int) {
        done = stored
        owner.progress.value = "正在准备示例壁纸… $done/$total"
    }
}

/** A confirmed step clears the missed-alarm warning. */
class IndexedEvent(private val kind: Int) : (SwitchStatus) -> SwitchStatus {
    /**
     * copy keeps every other field; 0 is the value SwitchStatus holds by default, when no alarm
     * was missed.
     */
    override fun invoke(status: SwitchStatus) = status.copy(missedAlarm = 0L)
}

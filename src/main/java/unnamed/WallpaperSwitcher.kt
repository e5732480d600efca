/*
 * Applies wallpapers from the selected album and keeps one wake-up alarm set for the next switch.
 * scheduleAlarm and applySavedWallpaper both run under one mutex. Each reads the album from the
 * repository, picks an image with arrangeImages and currentImage, applies it through
 * applyWallpaper and computes the next time with nextSwitchTime. Each outcome is posted to
 * eventNotifier as a copied state. Its appliedPath, holdUntil, nextAlarm and alarmScheduled fields
 * are read back to decide whether to reapply and whether an alarm was missed.
 */
package unnamed

import android.app.AlarmManager
import android.os.Build
import android.util.Log
import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/** What SuspendCallWrapper and ModelContinuation call on the switcher (their `Model`). */
interface Model {
    suspend fun refresh()

    suspend fun execute(): Any?
}

// Applies the current wallpaper and keeps the next alarm scheduled
class WallpaperSwitcher(
    private val repo: LibraryStorage,
    private val imageStore: IoDispatcher,
    private val wallpaperSetter: PreferenceStore,
    private val alarms: AlarmScheduler,
    private val eventNotifier: EventSink,
    private val nightWindow: () -> TimeRange,
) : Model {
    /** The refresh the home screen's start and SuspendCallWrapper run: a late alarm noticed, the due image applied, the next alarm armed. */
    override suspend fun refresh() = scheduleAlarm(fromApplier = true)

    /** The same refresh under the name ModelContinuation re-enters. */
    override suspend fun execute(): Any? = refresh()

    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Serializes applying and rescheduling, so one switch finishes before another one reads state
     * or arms an alarm.
     */
    private val mutex = Mutex()
    /**
     * checkAlarmLate and scheduleAlarm read their last posted state back through this field.
     */
    @JvmField val state = eventNotifier

    /**
     * A null time posts 0 with alarmScheduled false, and checkAlarmLate treats that as no pending
     * alarm.
     */
    private fun sendScheduled(scheduledAt: Long?, isExact: Boolean) = eventNotifier.post {
        it.copy(
            nextAlarm = scheduledAt ?: 0L,
            alarmScheduled = scheduledAt != null,
            exactAlarm = isExact,
        )
    }

    private fun sendExact() = eventNotifier.post {
        it.copy(exactAlarm = true, holdUntil = 0L)
    }

    private fun sendNoAlarm() = eventNotifier.post {
        it.copy(
            nextAlarm = 0L,
            alarmScheduled = false,
        )
    }

    private fun sendAlarmHandled() = eventNotifier.post {
        it.copy(alarmScheduled = false)
    }

    /**
     * Sets holdUntil to the next switch time. Until then, an unforced scheduleAlarm keeps the
     * manually applied image.
     */
    private fun sendNext(nextAlarm: Long?) = eventNotifier.post {
        it.copy(nextAlarm = nextAlarm ?: 0L, holdUntil = nextAlarm ?: 0L)
    }

    private fun sendFailure(e: Exception) = eventNotifier.post {
        it.copy(error = e)
    }

    private fun sendApplied(gallery: WallpaperEntry, i: ImageRecord) = eventNotifier.post {
        it.copy(
            appliedPath = cachePath(gallery, i),
            error = null,
        )
    }

    /**
     * Fetches the file and sets it on the IO dispatcher. Success posts the cachePath as
     * appliedPath and clears the error. Failure is logged and posted as the error, not rethrown.
     */
    suspend fun applyWallpaper(gallery: WallpaperEntry, i: ImageRecord) {
        try {
            val start = clock()
            val file = withContext(Dispatchers.IO) { imageStore.fetch(i.path, gallery.quality) }
            val result = withContext(Dispatchers.IO) { wallpaperSetter.setWallpaper(file, i) }
            sendApplied(gallery, i)
            // An empty name falls back to the image id in the log.
            val imageName = i.fileName.ifEmpty { i.path }
            val applyingTook = clock() - start
            Log.i(
                "WallpaperSwitcher",
                "Applied $imageName from '${gallery.name}' (blur ${gallery.quality}) in $applyingTook ms [$result]",
            )
        } catch (e: Exception) {
            Log.e("WallpaperSwitcher", "Applying wallpaper failed", e)
            sendFailure(e)
        }
    }

    suspend fun applySavedWallpaper(galleryId: String, digest: String) {
        mutex.withLock {
            // Returns without changes if the album or the image is no longer in the library.
            val gallery = repo.changes.flow.value.findAlbum(galleryId) ?: return
            val onlineImage = gallery.wallpapers.firstOrNull { it.path == digest } ?: return

            applyWallpaper(gallery, onlineImage)

            val now = ZonedDateTime.ofInstant(Instant.ofEpochMilli(clock()), ZoneId.systemDefault())
            // The next time comes from the currently selected album, which may differ from the
            // gallery just applied.
            val current = repo.changes.flow.value.selectedAlbum()
            val nextAlarm = current?.let {
                nextSwitchTime(arrangeImages(it.wallpapers, nightWindow()), now)?.toInstant()?.toEpochMilli()
            }
            sendNext(nextAlarm)
        }
    }

    fun checkAlarmLate() {
        val d = state.current.value
        val lastScheduled = d.nextAlarm
        // The threshold is 15 × 60000 = 900000 ms. For example, with an alarm for 08:00 and the
        // clock at 08:16, the alarm counts as missed.
        val late = d.alarmScheduled && lastScheduled > 0 &&
                clock() > lastScheduled + 15 * 60000

        if (late) {
            val lateAlarm =
                Instant.ofEpochMilli(lastScheduled).atZone(ZoneId.systemDefault()).toLocalTime()

            Log.w(
                "WallpaperSwitcher",
                "Alarm for $lateAlarm never arrived; background start was likely blocked",
            )

            eventNotifier.post {
                it.copy(alarmScheduled = false, missedAlarm = lastScheduled)
            }
        }
    }

    // Applies the wallpaper that is due and schedules the alarm for the next switch
    suspend fun scheduleAlarm(
        scheduledAt: Long = 0L,
        force: Boolean = false,
        wallpaperMayBeChanged: Boolean = force,
        fromApplier: Boolean = false,
    ) {
        mutex.withLock {
            // A positive scheduledAt means the call came from a fired alarm. Otherwise, only a
            // call with fromApplier set checks whether the last alarm was missed.
            if (scheduledAt > 0) {
                val time = Instant.ofEpochMilli(scheduledAt).atZone(ZoneId.systemDefault())
                    .toLocalTime()
                Log.i("WallpaperSwitcher", "Alarm for $time handled ${clock() - scheduledAt} ms late")
                sendAlarmHandled()
            } else if (fromApplier) {
                checkAlarmLate()
            }

            val entry = repo.changes.flow.value.selectedAlbum()

            if (entry == null || entry.wallpapers.isEmpty()) {
                // With nothing to show, any pending alarm is cancelled and the posted state loses
                // its next time.
                alarms.manager.cancel(alarms.intentFor(0L))
                sendNoAlarm()
                return
            }

            // An alarm that fires early still uses its scheduled time. If 08:00 fires at 07:59:58,
            // the image due at 08:00 is chosen.
            val time = ZonedDateTime.ofInstant(
                Instant.ofEpochMilli(max(clock(), scheduledAt)),
                ZoneId.systemDefault(),
            )
            val images = arrangeImages(entry.wallpapers, nightWindow())
            val newWallpaper = currentImage(images, time)!!

            // sendExact posts holdUntil = 0, lifting a hold set by applySavedWallpaper.
            if (wallpaperMayBeChanged) {
                sendExact()
            }

            val value = state.current.value
            // For example, with holdUntil at 10:00 and the time at 09:30, this is true, so an
            // unforced call keeps the current image.
            val earlierAlarm = time.toInstant().toEpochMilli() < value.holdUntil
            // Unless forced, keep the wallpaper while on hold or when it is already shown
            if (force || !(earlierAlarm || cachePath(entry, newWallpaper) == value.appliedPath)) {
                applyWallpaper(entry, newWallpaper)
            }

            // When this is null, there is no later switch and the alarm is cancelled.
            val nextAlarm = nextSwitchTime(images, time)?.toInstant()?.toEpochMilli()
            var isExact = false

            if (nextAlarm == null) {
                alarms.manager.cancel(alarms.intentFor(0L))
            } else {
                val alarmIntent = alarms.intentFor(nextAlarm)
                try {
                    val alarmManager = alarms.manager
                    // Before Android 12 (S), exact alarms need no check. From S on, the permission
                    // query gates them.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
                        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, nextAlarm, alarmIntent)
                        isExact = true
                    }
                } catch (e: SecurityException) {
                    // Exact alarms are not permitted, fall back to an inexact window below
                }

                // The fallback lets the system fire anywhere within 600000 ms (10 minutes) after
                // nextAlarm.
                if (!isExact) {
                    alarms.manager.setWindow(
                        AlarmManager.RTC_WAKEUP, nextAlarm,
                        600_000L, alarmIntent,
                    )
                }
            }

            // isExact stays false when no alarm is set or when only the inexact window was used.
            sendScheduled(nextAlarm, isExact)
        }
    }

    companion object {
        /**
         * Builds the identity of an applied image, for example "a/x.jpg/b3" for album a, path
         * x.jpg and quality 3. A quality change therefore counts as a different wallpaper.
         */
        @JvmStatic
        fun cachePath(gallery: WallpaperEntry, i: ImageRecord) =
            "${gallery.id}/${i.path}/b${gallery.quality}"
    }
}

/*
 * Tests the alarm and restore broadcast receivers against the app container. A set of three images
 * is selected directly in storage, a broadcast is sent, and the test waits for the container's
 * scope to finish its work. It then checks the wallpapers, the scheduled alarm and the switcher's
 * status. Start times are laid around the current minute, so one image began an hour ago and the
 * next starts in an hour, whenever the test runs. ShadowAlarmManager allows or refuses exact
 * alarms so that both alarm kinds are covered.
 */
package unnamed

import android.app.AlarmManager
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Looper
import com.garvotor.app.schedule.RestoreScheduleReceiver
import com.garvotor.app.schedule.SwitchAlarmReceiver
import java.io.File
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

@RunWith(RobolectricTestRunner::class)
class SwitchReceiversTest {
    private val context = RuntimeEnvironment.getApplication()
    private val container = container()
    private val storage = container.storageLazy.value as LibraryStorage
    private val io = container.ioDispatcher.value as IoDispatcher
    private val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
    private val wallpapers = shadowOf(WallpaperManager.getInstance(context))
    /**
     * Read anew on each access, because the switcher replaces its status value.
     */
    private val status get() = container.wallpaperSwitcher.state.current.value

    private val now = System.currentTimeMillis()
    /**
     * The current minute of the day, 0 to 1439.
     */
    private val minute = ZonedDateTime.now().let { it.hour * 60 + it.minute }
    // The image due began an hour ago; the next one starts in an hour.
    private val nextStart = ZonedDateTime.now().truncatedTo(ChronoUnit.MINUTES).plusHours(1).toInstant().toEpochMilli()

    /** Selects a set of three images without switching, as if the app had stopped since. */
    private fun selectThreeImages(): WallpaperEntry = runBlocking {
        // Starts an hour ago, in an hour and in two hours, modulo 1440; at 10:15 (615) these are
        // 555, 675 and 735.
        val id = setWithImages("day", (minute + 1380) % 1440, (minute + 60) % 1440, (minute + 120) % 1440)
        // Written to storage directly, so no receiver or switcher runs and nothing is applied yet.
        storage.update { it.copy(selectedAlbumId = id) }.findAlbum(id)!!
    }

    /**
     * Runs the receivers on the main looper, then waits up to 20 seconds until the container's
     * scope has no child jobs left.
     */
    private fun deliver(intent: Intent) {
        context.sendBroadcast(intent)
        shadowOf(Looper.getMainLooper()).idle()
        val work = container.scope.coroutineContext[Job]!!
        val deadline = System.currentTimeMillis() + 20_000
        while (work.children.any() && System.currentTimeMillis() < deadline) Thread.sleep(10)
    }

    /**
     * The extra carries the time the alarm was planned for.
     */
    private fun switchAt(plannedAt: Long) =
        deliver(Intent("com.garvotor.action.SWITCH").setClass(context, SwitchAlarmReceiver::class.java).putExtra("plannedAt", plannedAt))

    private fun restore(action: String) = deliver(Intent(action).setClass(context, RestoreScheduleReceiver::class.java))

    /**
     * Cancels the switch alarm through the scheduler's own manager and intent, so no alarm is
     * pending before the next step.
     */
    private fun cancelAlarm() = (container.alarmLazy.value as AlarmScheduler).let { it.manager.cancel(it.intentFor(0L)) }

    /**
     * True when the wallpaper stored for which has the same pixels as the decoded file.
     */
    private fun sameImage(file: File, which: Int) = wallpapers.getBitmap(which)!!.sameAs(BitmapFactory.decodeFile(file.path))

    @Test
    fun theAlarmAppliesTheImageDueAndArmsAnExactAlarmForTheNext() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        val set = selectThreeImages()
        val due = set.wallpapers.first { it.number == (minute + 1380) % 1440 }

        switchAt(now)

        // The lock screen gets the original image and home gets the blurred home_b10.jpg, and the
        // two differ.
        assertTrue(sameImage(io.imageFile(due.path), WallpaperManager.FLAG_LOCK))
        assertTrue(sameImage(File(io.entryDir(due.path), "home_b10.jpg"), WallpaperManager.FLAG_SYSTEM))
        assertFalse(sameImage(io.imageFile(due.path), WallpaperManager.FLAG_SYSTEM))
        val alarm = alarms.peekNextScheduledAlarm()!!
        // With exact alarms allowed, the alarm is exact and falls at the next start.
        assertEquals(nextStart, alarm.triggerAtTime)
        assertEquals(ShadowAlarmManager.WINDOW_EXACT, alarm.windowLengthMs)
        assertEquals(WallpaperSwitcher.cachePath(set, due), status.appliedPath)
        assertEquals(nextStart, status.nextAlarm)
        assertTrue(status.alarmScheduled && status.exactAlarm)
    }

    @Test
    fun eachRestoreActionSchedulesAgainAndOtherActionsDoNothing() {
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val set = selectThreeImages()
        for (action in RestoreScheduleReceiver.RESTORE_ACTIONS) {
            // Cancelled first, so each action must schedule its own alarm.
            cancelAlarm()
            restore(action as String)
            val alarm = alarms.peekNextScheduledAlarm()!!
            assertEquals(action, nextStart, alarm.triggerAtTime)
            // Without exact alarms the alarm is inexact, with a 10-minute window (600 000 ms), at
            // the same time.
            assertEquals(action, 600_000L, alarm.windowLengthMs)
            assertFalse(status.exactAlarm)
        }
        assertTrue(status.appliedPath!!.startsWith(set.id))

        cancelAlarm()
        // Screen on is not a restore action, so nothing is scheduled.
        restore(Intent.ACTION_SCREEN_ON)
        assertNull(alarms.peekNextScheduledAlarm())
    }

    @Test
    fun noSelectedSetOrAnEmptyOneCancelsTheAlarm() = runBlocking {
        selectThreeImages()
        switchAt(now)
        assertTrue(alarms.peekNextScheduledAlarm() != null)

        storage.update { it.copy(selectedAlbumId = null) }
        // With no set selected, the alarm is cancelled and the status no longer shows one.
        restore(Intent.ACTION_BOOT_COMPLETED)
        assertNull(alarms.peekNextScheduledAlarm())
        assertFalse(status.alarmScheduled)

        val empty = library().createAlbum("empty", 10)
        storage.update { it.copy(selectedAlbumId = empty) }
        // An empty set also cancels the alarm and resets the next alarm to 0.
        switchAt(now)
        assertNull(alarms.peekNextScheduledAlarm())
        assertEquals(0L, status.nextAlarm)
    }

    @Test
    fun anImageAppliedNowHoldsUntilTheNextSwitchPoint() = runBlocking {
        val set = selectThreeImages()
        val switcher = container.wallpaperSwitcher
        val later = set.wallpapers.first { it.number == (minute + 120) % 1440 }
        // Applies the image that starts in two hours; it holds until the next start, one hour
        // away.
        switcher.applySavedWallpaper(set.id, later.path)
        assertEquals(nextStart, status.holdUntil)

        // A time change reschedules but keeps the held image.
        restore(Intent.ACTION_TIME_CHANGED)
        assertEquals(WallpaperSwitcher.cachePath(set, later), status.appliedPath)

        // The alarm at the next start ends the hold and applies the image due then.
        switchAt(nextStart)
        val due = set.wallpapers.first { it.number == (minute + 60) % 1440 }
        assertEquals(WallpaperSwitcher.cachePath(set, due), status.appliedPath)
    }

    @Test
    fun anAlarmThatNeverArrivedIsReportedMissed() = runBlocking {
        selectThreeImages()
        val switcher = container.wallpaperSwitcher
        val missed = now - 20 * 60_000L
        // The status claims an alarm 20 minutes ago that never fired; scheduling from the applier
        // then reports it as missed and plans the next start.
        switcher.state.post { it.copy(alarmScheduled = true, nextAlarm = missed) }
        switcher.scheduleAlarm(fromApplier = true)
        assertEquals(missed, status.missedAlarm)
        assertEquals(nextStart, status.nextAlarm)
    }
}

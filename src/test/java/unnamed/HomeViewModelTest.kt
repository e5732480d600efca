/*
 * Checks HomeViewModel against a real activity and library: the sample set imported once on first
 * launch, and how uiState follows the active set, the clock and confirmed steps. startHome takes
 * the model the content stored under the key home, and settle pumps the main looper with real
 * sleeps for up to 20 seconds before asserting. The schedule transform is also called directly
 * with a fixed time, to check which images are current and next.
 */
package unnamed

import android.os.Looper
import com.garvotor.app.MainActivity
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    /** Starts the activity as the launcher does and takes the home view model its content made. */
    private fun startHome(): HomeViewModel {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The factory only runs if no model is stored under home; error turns that into a failure.
        return activity.viewModelStore.get<HomeViewModel>("home") { error("the content made no home view model") }
    }

    private fun settle(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // Asserts after the loop, so a timeout fails with "timed out".
        assertTrue("timed out", done())
    }

    private fun sets() = library().state.flow.value.albums

    private fun flagSet() = (container().repositoryLazy.value as WallpaperRepository).prefs.getBoolean("firstLaunchSetUp", false)

    @Test
    fun firstLaunchImportsTheSampleSetOnce() {
        val vm = startHome()
        // Waits for the first-launch flag and for progress to go back to null together.
        settle { flagSet() && vm.progress.value == null }
        val images = sets().single { it.name == "一日光影（示例）" }.wallpapers.sortedBy { it.fileName }
        assertEquals(listOf("01-dawn", "02-morning", "03-noon", "04-night"), images.map { it.fileName })
        // Start times in minutes: 240 is 04:00, 360 is 06:00, 660 is 11:00 and 1080 is 18:00.
        assertEquals(listOf(240, 360, 660, 1080), images.map { it.number })
        assertEquals(listOf(ThemeMode.NONE, ThemeMode.LIGHT_START, ThemeMode.NONE, ThemeMode.DARK_START), images.map { it.theme })

        // A second start on the same files does not import the samples again.
        val again = startHome()
        // The second start finds the flag set: the lock is free and no progress shows, so no
        // import began.
        assertFalse(again.setupLock.isLocked)
        assertNull(again.progress.value)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, sets().size)
    }

    @Test
    fun homeStateFollowsTheActiveSetAndConfirmedSteps() {
        ShadowBuild.setManufacturer("vivo")
        val vm = startHome()
        settle { flagSet() && vm.progress.value == null }
        val id = sets().single().id
        blocking { library().selectAlbum(id) }
        // Once the set is active and the next alarm armed, the state shows the images due now and then.
        settle { vm.uiState.value.let { it.active?.id == id && it.next != null } }
        val live = vm.uiState.value
        assertEquals(listOf("一日光影（示例）"), live.sets.map { it.name })
        assertNotNull(live.current)

        // At noon with the next alarm at 23:00, noon's image is due and the night's comes next.
        val noon = ZonedDateTime.of(2024, 6, 1, 12, 0, 0, 0, ZoneId.systemDefault())
        @Suppress("UNCHECKED_CAST")
        val transform = ZoneScheduleCoroutine(vm, null) as suspend (LibraryCache, SwitchStatus, Long) -> ScheduleInfo
        val status = SwitchStatus(nextAlarm = noon.withHour(23).toInstant().toEpochMilli(), missedAlarm = 1L)
        val atNoon = blocking { transform(library().state.flow.value, status, noon.toInstant().toEpochMilli()) }
        // Noon, 720 minutes, falls after 03-noon's 660 and before 04-night's 1080, so noon's image
        // is current and the night's is next.
        assertEquals("03-noon", atNoon.current?.fileName)
        assertEquals("04-night", atNoon.next?.fileName)
        assertEquals(noon, atNoon.now)
        assertNotNull(atNoon.dateTime)

        // A minute later the state is computed again.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.MINUTES)
        assertTrue(vm.uiState.value.now.isAfter(live.now))

        val state = { (vm.backgroundStatus.value.extraSettings[SettingKind.BackgroundPower] as SettingState).granted }
        // Confirming a step stores it, the status shows it, and the missed-alarm warning goes.
        container().wallpaperSwitcher.state.post { it.copy(missedAlarm = 1L) }
        settle { vm.uiState.value.dateTime != null }
        assertFalse(state())
        // confirmStep stores the grant at once: state() is true on the next line.
        vm.confirmStep(SettingKind.BackgroundPower)
        assertTrue(state())
        settle { vm.uiState.value.dateTime == null }
    }
}

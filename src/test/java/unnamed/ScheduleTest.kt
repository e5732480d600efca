/*
 * Checks the pure schedule functions on one fixed day: how a night window moves anchored images,
 * which image is due at a given time, and when the next switch falls. An ImageRecord's number is
 * its start minute of the day, and the shared day below starts images at 06:00, 12:00 and 19:00.
 */
package unnamed

import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ScheduleTest {
    private val zone = ZoneId.of("Asia/Shanghai")
    /**
     * Builds a time on one fixed date and zone, so results never depend on when the test runs.
     */
    private fun at(hour: Int, minute: Int) = ZonedDateTime.of(2026, 3, 10, hour, minute, 0, 0, zone)
    private fun image(id: String, minute: Int, mode: ThemeMode = ThemeMode.NONE) = ImageRecord(id, "", minute, mode)

    private val day = listOf(image("morning", 6 * 60), image("noon", 12 * 60), image("evening", 19 * 60))

    @Test
    fun anchoredImagesTakeTheNightWindowAndAllAreSortedByStart() {
        val images = listOf(image("a", 600), image("dark", 300, ThemeMode.DARK_START), image("light", 900, ThemeMode.LIGHT_START))
        val arranged = arrangeImages(images, TimeRange(18 * 60, 7 * 60))
        // DARK_START moves to the window's start 18:00 (1080) and LIGHT_START to its end 07:00
        // (420), so after sorting the light image comes first.
        assertEquals(listOf("light" to 420, "a" to 600, "dark" to 1080), arranged.map { it.path to it.number })
        // Without a window each image keeps its stored start.
        assertEquals(listOf(300, 600, 900), arrangeImages(images, TimeRange.DEFAULT).map { it.number })
    }

    @Test
    fun theImageDueWrapsToYesterdaysLastBeforeTheFirstStart() {
        assertEquals("morning", currentImage(day, at(6, 0))!!.path)
        assertEquals("noon", currentImage(day, at(18, 59))!!.path)
        assertEquals("evening", currentImage(day, at(5, 59))!!.path)
        assertEquals("only", currentImage(listOf(image("only", 600)), at(3, 0))!!.path)
        assertNull(currentImage(emptyList(), at(3, 0)))
    }

    @Test
    fun theNextSwitchIsStrictlyLaterAndWrapsToTomorrowsFirst() {
        assertEquals(at(12, 0), nextSwitchTime(day, at(6, 0)))
        // At 19:00 the evening image is already due, so the next later start is 06:00 on the
        // following day; a lone image's next switch is its own start a day later.
        assertEquals(at(6, 0).plusDays(1), nextSwitchTime(day, at(19, 0)))
        assertEquals(at(10, 0).plusDays(1), nextSwitchTime(listOf(image("only", 600)), at(10, 0)))
        assertNull(nextSwitchTime(emptyList(), at(10, 0)))
    }
}

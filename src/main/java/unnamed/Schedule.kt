/*
 * Works out a set's schedule in minutes of the day. arrangeImages fixes each image's start and
 * sorts the images. currentImage and nextSwitchTime rely on that ascending order to pick the image
 * due now and the next change.
 */
@file:JvmName("ScheduleKt")

package unnamed

import java.time.Instant
import java.time.ZoneId
import java.time.ZonedDateTime

/**
 * The images with their effective start minutes, sorted by them: DARK_START starts at the night
 * window's start and LIGHT_START at its end, where the window has that bound.
 */
fun arrangeImages(images: List<ImageRecord>, range: TimeRange): List<ImageRecord> =
    images.map {
        when (it.theme) {
            // Images with the same anchor share one minute; sortedBy is stable, so they keep their
            // list order.
            ThemeMode.DARK_START -> range.start?.let { start -> it.copy(number = start) } ?: it
            ThemeMode.LIGHT_START -> range.end?.let { end -> it.copy(number = end) } ?: it
            ThemeMode.NONE -> it
        }
    }.sortedBy { it.number }

/** The image due at [at]: the last one started by then, else the day's last one (begun yesterday). */
fun currentImage(images: List<ImageRecord>, at: ZonedDateTime): ImageRecord? {
    val minute = at.hour * 60 + at.minute
    // Seconds are ignored. With starts 360 and 1080, at 03:00 (minute 180) neither has begun, so
    // the 1080 image from the day before is current. An empty list gives null.
    return images.lastOrNull { it.number <= minute } ?: images.lastOrNull()
}

/** The next start strictly after [at]; after the day's last one, tomorrow's first. */
fun nextSwitchTime(images: List<ImageRecord>, at: ZonedDateTime): ZonedDateTime? {
    if (images.isEmpty()) return null
    val minute = at.hour * 60 + at.minute
    val next = images.firstOrNull { it.number > minute }
    // With starts 360 and 1080, at 23:00 nothing follows today, so the result is 06:00 tomorrow.
    // At 18:00 exactly, 1080 is not later, so the result is also 06:00 tomorrow.
    val day = if (next != null) at.toLocalDate() else at.toLocalDate().plusDays(1)
    val start = (next ?: images.first()).number
    // A start inside a daylight-saving gap is moved later by the gap's length, as atZone does.
    return day.atTime(start / 60, start % 60).atZone(at.zone)
}

/** The app's time helper; the same name is a library component's superclass (DrawerWrapper). */
open class BaseComponent {
    companion object {
        /** The minute of the day of a stored time in millis, or null when none is stored. */
        @JvmStatic
        fun minutesOfDay(now: Long, zone: ZoneId, stored: Long): Int? {
            // Zero or a negative value means that nothing is stored.
            if (stored <= 0) return null
            val time = Instant.ofEpochMilli(stored).atZone(zone)
            return time.hour * 60 + time.minute
        }
    }
}

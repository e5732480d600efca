/*
 * Reports the night-mode period as a pair of minutes-of-day values taken from the system UI mode
 * manager.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.ContentResolver;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.time.LocalTime;
import java.time.ZoneId;

public final class NightModeHelper {
    public final Context context;
    public final UiModeManager uiModeManager;

    public NightModeHelper(Context context) {
        this.context = context;
        this.uiModeManager = context.getSystemService(UiModeManager.class);
    }

    /**
     * @return the night mode time range, in minutes of the day
     */
    public TimeRange getAutoNightRange() {
        TimeRange r;
        // Below API 30 the default range is returned.
        if (Build.VERSION.SDK_INT >= 30) {
            UiModeManager manager = this.uiModeManager;
            switch (manager.getNightMode()) {
                case 0:
                    // Automatic: from the stored sunset to the stored sunrise
                    ContentResolver cr = this.context.getContentResolver();
                    // Missing settings read as 0. BaseComponent.minutesOfDay turns each stored
                    // time, together with the current time and zone, into minutes; sunset becomes
                    // the start and sunrise the end.
                    long sunrise = Settings.System.getLong(cr, "vivo_sunrise_time_millis", 0);
                    long sunset = Settings.System.getLong(cr, "vivo_sunset_time_millis", 0);
                    long now = System.currentTimeMillis();
                    ZoneId zone = ZoneId.systemDefault();
                    Integer start = BaseComponent.minutesOfDay(now, zone, sunset);
                    Integer end = BaseComponent.minutesOfDay(now, zone, sunrise);
                    r = new TimeRange(start, end);
                    break;
                case 3:
                    // Custom
                    LocalTime start2 = manager.getCustomNightModeStart();
                    // Minutes since midnight: a custom start of 22:30 gives 22 * 60 + 30 = 1350,
                    // and an end of 06:15 gives 375.
                    Integer startMinutes = Integer.valueOf((start2.getHour() * 60) + start2.getMinute());
                    LocalTime end2 = manager.getCustomNightModeEnd();
                    r = new TimeRange(startMinutes, Integer.valueOf((end2.getHour() * 60) + end2.getMinute()));
                    break;
                // Modes other than 0 and 3, including fixed on and off, have no time window and
                // use the default.
                default:
                    r = TimeRange.DEFAULT;
                    break;
            }
        } else {
            r = TimeRange.DEFAULT;
        }
        return r;
    }
}

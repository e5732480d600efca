/*
 * Schedules the switch through the system alarm service: intentFor builds the broadcast to
 * SwitchAlarmReceiver with the planned time in millis as the "plannedAt" extra, and
 * FLAG_UPDATE_CURRENT makes the latest planned time replace the extra of the pending intent
 * already held.
 */
package unnamed

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.garvotor.app.schedule.SwitchAlarmReceiver

/** The alarm manager and the broadcast that each switch alarm sends to SwitchAlarmReceiver. */
class AlarmScheduler(private val context: Context) {
    /**
     * Looked up once per scheduler; the non-null assertion throws at construction if the service
     * cannot be obtained.
     */
    @JvmField
    val manager: AlarmManager = context.getSystemService(AlarmManager::class.java)!!

    // Extras do not count in a PendingIntent's identity, so every planned time is the same alarm.
    fun intentFor(plannedAt: Long): PendingIntent = PendingIntent.getBroadcast(
        context,
        0,
        Intent(context, SwitchAlarmReceiver::class.java)
            .setAction("com.garvotor.action.SWITCH")
            .putExtra("plannedAt", plannedAt),
        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
    )
}

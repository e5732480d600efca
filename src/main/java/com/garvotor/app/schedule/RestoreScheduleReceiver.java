/*
 * Receives system broadcasts for boot, package replacement, clock or time-zone changes and
 * exact-alarm permission changes, and starts background work for each one through
 * NumberUtils.launchWork.
 */
package com.garvotor.app.schedule;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import kotlin.collections.SetsKt;
import unnamed.NumberUtils;
import unnamed.QueueDrainContinuation;

public final class RestoreScheduleReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // Any action outside the five in RESTORE_ACTIONS is ignored, and so is a null action.
        if (!RESTORE_ACTIONS.contains(intent.getAction())) {
            return;
        }
        // The label includes the action string, for example "Restore after
        // android.intent.action.TIME_SET".
        NumberUtils.launchWork(this, context, "Restore after " + intent.getAction(), new QueueDrainContinuation(2, null, 1));
    }

    public static final Set RESTORE_ACTIONS = SetsKt.setOf(Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED, Intent.ACTION_TIME_CHANGED, Intent.ACTION_TIMEZONE_CHANGED, AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED);
}

package com.garvotor.app.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import unnamed.NumberUtils;
import unnamed.QueueDrainContinuation;
import unnamed.SharedUtils;

/**
 * Relaunches scheduling after boot, package replacement, a clock or time zone change, or a change
 * in exact-alarm permission. Any other action is ignored.
 */
public final class RestoreScheduleReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        // These calls throw NullPointerException on a null context or intent.
        context.getClass();
        intent.getClass();
        if (!CollectionsKt.contains((Iterable) RESTORE_ACTIONS, intent.getAction())) {
            return;
        }
        // The action goes into the work label, for example "Restore after
        // android.intent.action.BOOT_COMPLETED".
        NumberUtils.launchWork(this, context, "Restore after " + intent.getAction(), new QueueDrainContinuation(2, null, 1));
    }

    public static final Set RESTORE_ACTIONS = SharedUtils.asSet(new String[]{"android.intent.action.BOOT_COMPLETED", "android.intent.action.MY_PACKAGE_REPLACED", "android.intent.action.TIME_SET", "android.intent.action.TIMEZONE_CHANGED", "android.app.action.SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED"});
}

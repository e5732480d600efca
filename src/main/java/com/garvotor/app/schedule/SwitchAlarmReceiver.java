/*
 * Handles the app's SWITCH alarm broadcast by launching a MinuteTickContinuation with the intent's
 * plannedAt time.
 */
package com.garvotor.app.schedule;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.MinuteTickContinuation;
import unnamed.NumberUtils;

public final class SwitchAlarmReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        if (!"com.garvotor.action.SWITCH".equals(intent.getAction())) {
            return;
        }
        // When the plannedAt extra is missing, 0 is passed.
        NumberUtils.launchWork(this, context, "Alarm switch", new MinuteTickContinuation(intent.getLongExtra("plannedAt", 0L), null));
    }
}

/*
 * Finds the settings screens where a user can let the app start and keep running in the
 * background, and maps each kind of setting to an intent that opens it. buildBackgroundIntents
 * tries a fixed list of autostart screens in order and keeps the first one that resolves to an
 * exported activity. On devices whose manufacturer matches the checked name, it also adds the
 * app-details screen for background power and, when the sleep-mode setting can be read, a
 * sleep-standby screen. Each intent it returns carries the new-task flag, so it can be started
 * from a non-activity context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

public final class BackgroundSettingsHelper {

    /**
     * Order matters: when several entries resolve, the earlier one wins. The first entry is an
     * implicit action and the rest name a package and class explicitly.
     */
    public static final List STARTUP_INTENTS = CollectionsKt.listOf(new Intent[]{
            new Intent("com.iqoo.secure.BGSTARTUPMANAGER"),
            Intents.explicit("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            Intents.explicit("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            Intents.explicit("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            Intents.explicit("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"),
            Intents.explicit("com.oplus.safecenter", "com.oplus.safecenter.startupapp.StartupAppListActivity"),
            Intents.explicit("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"),
            Intents.explicit("com.hihonor.systemmanager", "com.hihonor.systemmanager.startupmgr.ui.StartupNormalAppListActivity")});
    public static final Uri BG_START_UP_URI = Uri.parse("content://com.vivo.permissionmanager.provider.permission/bg_start_up_apps");

    public final Context context;
    public final SharedPreferences preferences;

    public BackgroundSettingsHelper(Context context) {
        this.context = context;
        // Mode 0 is MODE_PRIVATE, so only this app can read the "reliability" preferences file.
        this.preferences = context.getSharedPreferences("reliability", 0);
    }

    /**
     * Opens the system app-details page for this package. It is also the fallback target for the
     * sleep-standby entry.
     */
    public final Intent createAppDetailsIntent() {
        // 268435456 = FLAG_ACTIVITY_NEW_TASK
        return new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.getPackageName())).addFlags(268435456);
    }

    public final Map buildBackgroundIntents() {
        // The builder starts with a capacity hint of 8 and is finished by MapsKt.build on return,
        // so callers get only the keys that found a screen.
        Map resolvable = MapsKt.createMapBuilder(8);
        Iterator it = STARTUP_INTENTS.iterator();
        Intent startupIntent = null;
        // Pick the first vendor autostart screen that resolves to an exported activity
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            // resolveActivity returns null when no activity matches. Entries that don't resolve,
            // or whose activity isn't exported and so can't be started from this app, are skipped.
            ResolveInfo info = context.getPackageManager().resolveActivity((Intent) next, 0);
            if (info == null) continue;
            ActivityInfo activityInfo = info.activityInfo;
            if (activityInfo != null && activityInfo.exported) {
                startupIntent = (Intent) next;
                break;
            }
        }
        Intent startupIntentFinal = null;
        if (startupIntent != null) {
            // The flag is added to a copy, so the shared static intent in STARTUP_INTENTS is never
            // modified.
            startupIntentFinal = new Intent(startupIntent).addFlags(268435456);
        }
        if (startupIntentFinal != null) {
            resolvable.put(SettingKind.Autostart, startupIntentFinal);
        }
        // The null check protects against a missing manufacturer string, and the comparison
        // ignores case.
        if (Build.MANUFACTURER != null ? Build.MANUFACTURER.equalsIgnoreCase("vivo") : false) {
            resolvable.put(SettingKind.BackgroundPower, createAppDetailsIntent());
            // A null result means the setting is absent, not an integer, or unreadable, and then
            // no SleepStandby entry is added. Both true and false add the entry.
            Boolean sleepModeEnabled = isSleepModeEnabled();
            if (sleepModeEnabled != null) {
                Intent sleepIntent = null;
                // Runs the same first-exported-match search, over a power-saving manager screen
                // and then the generic battery-usage summary.
                for (Object next : CollectionsKt.listOf(new Intent[]{Intents.explicit("com.iqoo.powersaving", "com.iqoo.powersaving.PowerSavingManagerActivity"), new Intent("android.intent.action.POWER_USAGE_SUMMARY")})) {
                    ResolveInfo info = context.getPackageManager().resolveActivity((Intent) next, 0);
                    if (info == null) {
                        continue;
                    }
                    ActivityInfo activityInfo = info.activityInfo;
                    if (activityInfo != null && activityInfo.exported) {
                        sleepIntent = (Intent) next;
                        break;
                    }
                }
                Intent sleepIntentFinal = null;
                if (sleepIntent != null) {
                    sleepIntentFinal = new Intent(sleepIntent).addFlags(268435456);
                }
                // When neither screen resolves, the app-details intent is used, so the
                // SleepStandby entry always gets a target.
                if (sleepIntentFinal == null) {
                    sleepIntentFinal = createAppDetailsIntent();
                }
                resolvable.put(SettingKind.SleepStandby, sleepIntentFinal);
            }
        }
        return MapsKt.build(resolvable);
    }

    /**
     * Returns true for any nonzero integer and false for 0. For example, "1" gives true, "0" gives
     * false and "abc" gives null.
     */
    public final Boolean isSleepModeEnabled() {
        try {
            String sleepMode = Settings.System.getString(context.getContentResolver(), "power_sleep_mode_enabled");
            if (sleepMode != null) {
                Number parsed = StringsKt.toIntOrNull(sleepMode);
                if (parsed != null) {
                    return parsed.intValue() != 0;
                }
            }
            return null;
        } catch (SecurityException securityException) {
            Log.w("BackgroundSettings", "vivo sleep standby state unreadable", securityException);
            return null;
        }
    }
}

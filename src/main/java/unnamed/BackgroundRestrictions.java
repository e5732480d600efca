/*
 * Builds the background-work controller. It holds the app context, a supervisor coroutine scope on
 * the default dispatcher, and eleven lazy values, each made from a BackgroundLazyFactory with its
 * own index. Nothing behind a lazy value is built until its getValue is first called.
 * getBackgroundState combines exact-alarm permission, battery-optimization exemption and a
 * per-SettingKind state into one BackgroundStatus. For each kind, that state is read from the
 * system on vivo devices where possible, and otherwise from a stored confirmation.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.util.Log;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.CloseableKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class BackgroundRestrictions implements ControllerScope
{
    public final Context context;
    public final CoroutineScope scope;

    public final LazyValue switcherLazy;
    public final LazyValue ioDispatcher;
    public final LazyValue storageLazy;
    public final LazyValue alarmLazy;
    public final LazyValue wallpaperSetterLazy;
    public final LazyValue nightModeLazy;
    public final LazyValue libraryLazy;
    public final LazyValue exporterLazy;
    public final LazyValue packImporterLazy;
    public final LazyValue repositoryLazy;
    public final LazyValue settingsLazy;


    public BackgroundRestrictions(Context p1) {
        super();
        // Keeps the application context, so the passed context itself is not retained.
        this.context = p1.getApplicationContext();
        // A SupervisorJob lets one failed child coroutine end without cancelling the rest of the
        // scope.
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

        // Indices are not assigned in field order: for example, index 7 feeds switcherLazy and
        // index 1 feeds repositoryLazy, so a new lazy needs a new index handled by the factory.
        BackgroundLazyFactory factory = new BackgroundLazyFactory(this, 0);
        LazyValue lazy = new LazyValue(factory);
        this.ioDispatcher = lazy;

        factory = new BackgroundLazyFactory(this, 3);
        lazy = new LazyValue(factory);
        this.storageLazy = lazy;

        factory = new BackgroundLazyFactory(this, 4);
        lazy = new LazyValue(factory);
        this.alarmLazy = lazy;

        factory = new BackgroundLazyFactory(this, 5);
        lazy = new LazyValue(factory);
        this.wallpaperSetterLazy = lazy;

        factory = new BackgroundLazyFactory(this, 6);
        lazy = new LazyValue(factory);
        this.nightModeLazy = lazy;

        factory = new BackgroundLazyFactory(this, 7);
        lazy = new LazyValue(factory);
        this.switcherLazy = lazy;

        factory = new BackgroundLazyFactory(this, 8);
        lazy = new LazyValue(factory);
        this.libraryLazy = lazy;

        factory = new BackgroundLazyFactory(this, 9);
        lazy = new LazyValue(factory);
        this.exporterLazy = lazy;

        factory = new BackgroundLazyFactory(this, 10);
        lazy = new LazyValue(factory);
        this.packImporterLazy = lazy;

        factory = new BackgroundLazyFactory(this, 1);
        lazy = new LazyValue(factory);
        this.repositoryLazy = lazy;

        factory = new BackgroundLazyFactory(this, 2);
        lazy = new LazyValue(factory);
        this.settingsLazy = lazy;
    }

    public final WallpaperSwitcher getWallpaperSwitcher() {
        // Reads switcherLazy, the lazy created with factory index 7.
        Object switcher = this.switcherLazy.getValue();
        return (WallpaperSwitcher) switcher;
    }

    public final BackgroundStatus getBackgroundState() {
        boolean isBatteryOptExempt;

        AlarmScheduler alarmScheduler = (AlarmScheduler) this.alarmLazy.getValue();

        boolean canAlarm = true;

        // Exact alarms can be disallowed only from API 31 on; below that canAlarm stays true, and
        // the getClass call only throws if the scheduler is null.
        if (Build.VERSION.SDK_INT >= 31) {
            if (!alarmScheduler.manager.canScheduleExactAlarms()) {
                canAlarm = false;
            }
        } else {
            alarmScheduler.getClass();
        }


        Context c = this.context;

        // Exemption is checked for this app's own package name.
        isBatteryOptExempt = c.getSystemService(PowerManager.class).isIgnoringBatteryOptimizations(c.getPackageName());

        LazyValue settings = this.settingsLazy;
        // Only the keys of the intent map are used; each one is a SettingKind whose state is
        // resolved in the loop.
        Iterable keys = ((BackgroundSettingsHelper) settings.getValue()).buildBackgroundIntents().keySet();

        // Sizes the map for the key count, or 10 when the count is unknown, with at least 16; for
        // example, 3 keys give a capacity of 4, which is raised to 16.
        int cap = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(keys, 10));
        if (cap < 16) {
            cap = 16;
        }

        // LinkedHashMap keeps the kinds in the order the intent map yielded them.
        LinkedHashMap stateByKind = new LinkedHashMap<>(cap);

        for (Object key : keys) {
            SettingKind mode = (SettingKind) key;
            BackgroundSettingsHelper dVal2 = (BackgroundSettingsHelper) settings.getValue();
            dVal2.getClass();

            Boolean check = null;
            // Only Autostart and SleepStandby on vivo devices are read from the system; every
            // other case falls back to the stored confirmation.
            String devName = Build.MANUFACTURER;
            boolean vivo = devName != null && devName.equalsIgnoreCase("vivo");
            if (mode == SettingKind.Autostart && vivo) {
                Context c2 = dVal2.context;
                try {
                    ContentResolver resolver = c2.getContentResolver();
                    Uri uri = BackgroundSettingsHelper.BG_START_UP_URI;
                    String[] projection = new String[]{"currentstate"};
                    String[] selectionArgs = new String[]{c2.getPackageName()};
                    // Asks the provider for this package's row, reading only its currentstate
                    // column.
                    Cursor cursor = resolver.query(uri, projection, "pkgname = ?", selectionArgs, null);
                    if (cursor != null) {
                        Boolean state;
                        try {
                            // a state of 0 means that autostart is allowed
                            state = cursor.moveToFirst() ? Boolean.valueOf(cursor.getInt(0) == 0) : null;
                        } catch (Throwable t) {
                            // The cursor is closed with the error kept as primary, then rethrown:
                            // a RuntimeException lands in the outer catch and is logged, while any
                            // other throwable leaves the method.
                            CloseableKt.closeFinally(cursor, t);
                            throw t;
                        }
                        cursor.close();
                        // check stays null when the cursor is null or has no row.
                        check = state;
                    }
                } catch (RuntimeException ex) {
                    // A RuntimeException from the query is logged and leaves check null, so the
                    // stored confirmation is used.
                    Log.w("BackgroundSettings", "vivo autostart state unreadable", ex);
                }
            } else if (mode == SettingKind.SleepStandby && vivo) {
                Boolean standby = dVal2.isSleepModeEnabled();
                if (standby != null) {
                    // Sleep mode being enabled counts as the setting not being satisfied, so the
                    // value is inverted; a null answer leaves check unset.
                    check = !standby;
                }
            }

            boolean b;
            if (check != null) {
                b = check.booleanValue();
            } else {
                BackgroundSettingsHelper helper = (BackgroundSettingsHelper) settings.getValue();
                helper.getClass();
                // Uses the confirmation saved under "confirmed." plus the enum name (for example,
                // confirmed.Autostart), or false if it was never saved.
                b = helper.preferences.getBoolean("confirmed." + mode.name(), false);
            }

            // The second flag records whether the value came from the system rather than from the
            // stored confirmation.
            stateByKind.put(key, new SettingState(b, check != null));
        }

        return new BackgroundStatus(canAlarm, isBatteryOptExempt, stateByKind);
    }

}

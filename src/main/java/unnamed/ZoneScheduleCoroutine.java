package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;
import kotlin.text.StringsKt;

/**
 * Combines the schedule input, the state and a timestamp into a ScheduleInfo snapshot. invoke builds
 * a fresh instance per call and runs invokeSuspend on it immediately.
 */
public final class ZoneScheduleCoroutine extends SuspendLambda implements Function4<Object, Object, Object, Object, Object> {
    public LibraryCache scheduleInput;
    public SwitchStatus scheduleState;
    public long timestamp;
    public final HomeViewModel owner;

    public ZoneScheduleCoroutine(HomeViewModel owner, Continuation continuation) {
        super(4, continuation);
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object input, Object state, Object time, Object continuation) {
        LibraryCache scheduleInput = (LibraryCache) input;
        SwitchStatus scheduleState = (SwitchStatus) state;
        long timestamp = ((Number) time).longValue();
        Continuation cont = (Continuation) continuation;
        ZoneScheduleCoroutine coroutine = new ZoneScheduleCoroutine(this.owner, cont);
        coroutine.scheduleInput = scheduleInput;
        coroutine.scheduleState = scheduleState;
        coroutine.timestamp = timestamp;
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        LibraryCache input = this.scheduleInput;
        SwitchStatus state = this.scheduleState;
        long now = this.timestamp;
        ResultKt.throwOnFailure(result);
        // All times resolve in the system default zone, so the results follow the device's zone
        // setting.
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime nowZ = ZonedDateTime.ofInstant(Instant.ofEpochMilli(now), zoneId);
        TimeRange autoNightRange = ((NightModeHelper) this.owner.container.nightModeLazy.getValue()).getAutoNightRange();
        Iterable zonesList = input.albums;
        ArrayList overridden = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(zonesList, 10));
        for (WallpaperEntry e2 : (Iterable<WallpaperEntry>) zonesList) {
            // Each entry is rebuilt with its images arranged for autoNightRange.
            overridden.add(new WallpaperEntry(e2.id, e2.name, e2.quality, ScheduleKt.arrangeImages(e2.wallpapers, autoNightRange)));
        }
        int size = overridden.size();
        Object found = null;
        for (int index = 0; index < size; index++) {
            Object next = overridden.get(index);
            String id = ((WallpaperEntry) next).id;
            WallpaperEntry current = input.selectedAlbum();
            // Matches by id against the selected set. The rebuilt copy is kept, not the input entry.
            if (Checks.areEqual(id, current != null ? current.id : null)) {
                found = next;
                break;
            }
        }
        WallpaperEntry entry2 = (WallpaperEntry) found;
        List zones = entry2 != null ? entry2.wallpapers : null;
        // With no match, zones fall back to i00.d.
        if (zones == null) {
            zones = CollectionsKt.emptyList();
        }
        Long l = Long.valueOf(state.nextAlarm);
        // A non-positive nextAlarm means no start time. The same rule applies to missedAlarm below.
        if (l.longValue() <= 0) {
            l = null;
        }
        ZonedDateTime dndStartTime = l != null ? ZonedDateTime.ofInstant(Instant.ofEpochMilli(l.longValue()), zoneId) : null;
        // An override is considered only while now is before state.holdUntil.
        boolean isBeforeTimestamp = now < state.holdUntil;
        String name = state.appliedPath;
        Pair override = null;
        if (name != null) {
            // name is split on "/". The first part selects a set through input.findAlbum, and the
            // second selects its image whose path equals it.
            String[] delimiters = {"/"};
            String delimiter = delimiters[0];
            List zoneParts = StringsKt.split(name, delimiters, false, 0);
            // With fewer than two parts, or with now not before state.holdUntil, there is no override.
            if (!isBeforeTimestamp || zoneParts.size() < 2) {
                zoneParts = null;
            }
            if (zoneParts != null) {
                String s1 = (String) zoneParts.get(0);
                String s2 = (String) zoneParts.get(1);
                WallpaperEntry zone = input.findAlbum(s1);
                if (zone != null) {
                    Iterator days = zone.wallpapers.iterator();
                    Object matched = null;
                    while (days.hasNext()) {
                        Object next = days.next();
                        if (Checks.areEqual(((ImageRecord) next).path, s2)) {
                            matched = next;
                            break;
                        }
                    }
                    ImageRecord matchedDay = (ImageRecord) matched;
                    if (matchedDay != null) {
                        override = new Pair(zone, matchedDay);
                    }
                }
            }
        }
        List rawData = overridden;
        ImageRecord scheduleNow = ScheduleKt.currentImage(zones, nowZ);
        // The schedule at the start time is looked up only when a start time exists.
        ImageRecord scheduleAtStart = dndStartTime != null ? ScheduleKt.currentImage(zones, dndStartTime) : null;
        ImageRecord overrideDay = override != null ? (ImageRecord) override.getSecond() : null;
        WallpaperEntry overrideEntry;
        int overrideId;
        // overrideId is 0 whenever no override entry was found.
        if (override != null && (overrideEntry = (WallpaperEntry) override.getFirst()) != null) {
            overrideId = overrideEntry.quality;
        } else {
            overrideId = 0;
        }
        Long l2 = Long.valueOf(state.missedAlarm);
        if (l2.longValue() <= 0) {
            l2 = null;
        }
        ZonedDateTime dndEndTime = l2 != null ? ZonedDateTime.ofInstant(Instant.ofEpochMilli(l2.longValue()), zoneId) : null;
        return new ScheduleInfo(
                rawData,
                entry2,
                scheduleNow,
                scheduleAtStart,
                dndStartTime,
                nowZ,
                isBeforeTimestamp,
                overrideDay,
                overrideId,
                dndEndTime,
                state.error
        );
    }
}

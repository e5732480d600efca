package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Combines the schedule input, the state and a timestamp into a c90 snapshot. m builds a fresh
 * instance per call and runs q on it immediately.
 */
public final class ZoneScheduleCoroutine extends gj1 implements i60 {
    public LibraryCache scheduleInput;
    public SwitchStatus scheduleState;
    public long timestamp;
    public final i90 owner;

    public ZoneScheduleCoroutine(i90 owner, op continuation) {
        super(4, continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object input, Object state, Object time, Object continuation) {
        LibraryCache scheduleInput = (LibraryCache) input;
        SwitchStatus scheduleState = (SwitchStatus) state;
        long timestamp = ((Number) time).longValue();
        op cont = (op) continuation;
        ZoneScheduleCoroutine coroutine = new ZoneScheduleCoroutine(this.owner, cont);
        coroutine.scheduleInput = scheduleInput;
        coroutine.scheduleState = scheduleState;
        coroutine.timestamp = timestamp;
        return coroutine.q(cs1.a);
    }

    @Override
    public final Object q(Object result) {
        LibraryCache input = this.scheduleInput;
        SwitchStatus state = this.scheduleState;
        long now = this.timestamp;
        au.U(result);
        // All times resolve in the system default zone, so the results follow the device's zone
        // setting.
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime nowZ = ZonedDateTime.ofInstant(Instant.ofEpochMilli(now), zoneId);
        TimeRange autoNightRange = ((NightModeHelper) this.owner.b.g.getValue()).getAutoNightRange();
        Iterable zonesList = input.albums;
        ArrayList overridden = new ArrayList<>(dk.W(zonesList, 10));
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
            if (ee0.o(id, current != null ? current.id : null)) {
                found = next;
                break;
            }
        }
        WallpaperEntry entry2 = (WallpaperEntry) found;
        List zones = entry2 != null ? entry2.wallpapers : null;
        // With no match, zones fall back to i00.d.
        if (zones == null) {
            zones = i00.d;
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
        mx0 override = null;
        if (name != null) {
            // name is split on "/". The first part selects a set through input.findAlbum, and the
            // second selects its image whose path equals it.
            String[] delimiters = {"/"};
            String delimiter = delimiters[0];
            List zoneParts;
            if (delimiter.length() == 0) {
                List delimiterList = Arrays.asList(delimiters);
                st ranges = new st(name, new m7(17, delimiterList));
                bb0 mapped = new bb0(1, ranges);
                ArrayList parts = new ArrayList<>(dk.W(mapped, 10));
                zoneParts = parts;
                Iterator iterator = mapped.iterator();
                while (true) {
                    rt rangeIterator = (rt) iterator;
                    if (!rangeIterator.hasNext()) {
                        break;
                    }
                    id0 range = (kd0) rangeIterator.next();
                    parts.add(name.subSequence(range.d, range.e + 1).toString());
                }
            } else {
                zoneParts = yh1.i0(name, delimiter);
            }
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
                        if (ee0.o(((ImageRecord) next).path, s2)) {
                            matched = next;
                            break;
                        }
                    }
                    ImageRecord matchedDay = (ImageRecord) matched;
                    if (matchedDay != null) {
                        override = new mx0(zone, matchedDay);
                    }
                }
            }
        }
        ho0 rawData = new ho0(overridden);
        ImageRecord scheduleNow = ScheduleKt.currentImage(zones, nowZ);
        // The schedule at the start time is looked up only when a start time exists.
        ImageRecord scheduleAtStart = dndStartTime != null ? ScheduleKt.currentImage(zones, dndStartTime) : null;
        ImageRecord overrideDay = override != null ? (ImageRecord) override.e : null;
        WallpaperEntry overrideEntry;
        int overrideId;
        // overrideId is 0 whenever no override entry was found.
        if (override != null && (overrideEntry = (WallpaperEntry) override.d) != null) {
            overrideId = overrideEntry.quality;
        } else {
            overrideId = 0;
        }
        Long l2 = Long.valueOf(state.missedAlarm);
        if (l2.longValue() <= 0) {
            l2 = null;
        }
        ZonedDateTime dndEndTime = l2 != null ? ZonedDateTime.ofInstant(Instant.ofEpochMilli(l2.longValue()), zoneId) : null;
        return new c90(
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

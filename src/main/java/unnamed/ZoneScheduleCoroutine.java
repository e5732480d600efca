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
    public vb scheduleInput;
    public sj1 scheduleState;
    public long timestamp;
    public final i90 owner;

    public ZoneScheduleCoroutine(i90 owner, op continuation) {
        super(4, continuation);
        this.owner = owner;
    }

    @Override
    public final Object m(Object input, Object state, Object time, Object continuation) {
        vb scheduleInput = (vb) input;
        sj1 scheduleState = (sj1) state;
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
        vb input = this.scheduleInput;
        sj1 state = this.scheduleState;
        long now = this.timestamp;
        au.U(result);
        // All times resolve in the system default zone, so the results follow the device's zone
        // setting.
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime nowZ = ZonedDateTime.ofInstant(Instant.ofEpochMilli(now), zoneId);
        jo1 autoNightRange = ((NightModeHelper) this.owner.b.g.getValue()).getAutoNightRange();
        Iterable zonesList = input.a;
        ArrayList overridden = new ArrayList<>(dk.W(zonesList, 10));
        for (WallpaperEntry e2 : (Iterable<WallpaperEntry>) zonesList) {
            // Each entry is rebuilt through WallpaperEntry.a with its d list replaced by or.J(d,
            // autoNightRange).
            overridden.add(WallpaperEntry.a(e2, null, 0, or.J(e2.d, autoNightRange), 7));
        }
        int size = overridden.size();
        Object found = null;
        for (int index = 0; index < size; index++) {
            Object next = overridden.get(index);
            String id = ((WallpaperEntry) next).a;
            WallpaperEntry current = input.b();
            // Matches by id against input.b(). The rebuilt copy is kept, not the input entry.
            if (ee0.o(id, current != null ? current.a : null)) {
                found = next;
                break;
            }
        }
        WallpaperEntry entry2 = (WallpaperEntry) found;
        List zones = entry2 != null ? entry2.d : null;
        // With no match, or a null d, zones fall back to i00.d.
        if (zones == null) {
            zones = i00.d;
        }
        Long l = Long.valueOf(state.c);
        // A non-positive c means no start time. The same rule applies to e below.
        if (l.longValue() <= 0) {
            l = null;
        }
        ZonedDateTime dndStartTime = l != null ? ZonedDateTime.ofInstant(Instant.ofEpochMilli(l.longValue()), zoneId) : null;
        // An override is considered only while now is before state.f.
        boolean isBeforeTimestamp = now < state.f;
        String name = state.a;
        mx0 override = null;
        if (name != null) {
            // name is split on "/". The first part selects a zone through input.c, and the second
            // selects a day whose a equals it.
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
            // With fewer than two parts, or with now not before state.f, there is no override.
            if (!isBeforeTimestamp || zoneParts.size() < 2) {
                zoneParts = null;
            }
            if (zoneParts != null) {
                String s1 = (String) zoneParts.get(0);
                String s2 = (String) zoneParts.get(1);
                WallpaperEntry zone = input.c(s1);
                if (zone != null) {
                    Iterator days = zone.d.iterator();
                    Object matched = null;
                    while (days.hasNext()) {
                        Object next = days.next();
                        if (ee0.o(((mu1) next).a, s2)) {
                            matched = next;
                            break;
                        }
                    }
                    mu1 matchedDay = (mu1) matched;
                    if (matchedDay != null) {
                        override = new mx0(zone, matchedDay);
                    }
                }
            }
        }
        ho0 rawData = new ho0(overridden);
        mu1 scheduleNow = or.j(zones, nowZ);
        // The schedule at the start time is looked up only when a start time exists.
        mu1 scheduleAtStart = dndStartTime != null ? or.j(zones, dndStartTime) : null;
        mu1 overrideDay = override != null ? (mu1) override.e : null;
        WallpaperEntry overrideEntry;
        int overrideId;
        // overrideId is 0 whenever no override entry was found.
        if (override != null && (overrideEntry = (WallpaperEntry) override.d) != null) {
            overrideId = overrideEntry.c;
        } else {
            overrideId = 0;
        }
        Long l2 = Long.valueOf(state.e);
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
                state.g
        );
    }
}

/*
 * Keeps one value in a chain of snapshot records. Reads resolve the record visible to the current
 * snapshot, and writes go into an overwritable record under the kernel lock, followed by a write
 * notification. When two records are merged, the mutation policy decides whether the current
 * record wins. The object is also parcelable: it writes the value and then an integer code that
 * names its policy.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableMutableState extends SnapshotStateObject implements Parcelable, ColorSchemeProvider {
    public static final Parcelable.Creator<ParcelableMutableState> CREATOR = new ParcelableMutableStateCreator();
    public final MutationPolicy policy;

    public ValueRecord firstStateRecord;

    public ParcelableMutableState(Object value, MutationPolicy policy) {
        this.policy = policy;
        StateSnapshot snapshot = SnapshotKernel.currentSnapshot();
        ValueRecord record = new ValueRecord(snapshot.snapshotId(), value);

        // Outside the root snapshot, the new record gets a second record with id 1 chained behind
        // it carrying the same value.
        boolean needsBaseRecord = !(snapshot instanceof RootSnapshot);

        if (needsBaseRecord) {
            ValueRecord secondRecord = new ValueRecord(1L, value);
            record.next = secondRecord;
        }
        this.firstStateRecord = record;
    }

    @Override
    public final SnapshotRecord getFirstStateRecord() {
        return this.firstStateRecord;
    }

    @Override
    public final SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        ValueRecord previousRecord = (ValueRecord) previous;

        Object nextValue = ((ValueRecord) current).value;

        Object previousValue = ((ValueRecord) applied).value;

        // If the policy finds the current and applied values equivalent, the current record is
        // kept; otherwise `null` is returned.
        if (this.policy.equivalent(nextValue, previousValue)) {
            return current;
        }
        return null;
    }

    @Override
    public final void setFirstStateRecord(SnapshotRecord record) {
        // Throws `NullPointerException` on a null record before the cast.
        record.getClass();
        this.firstStateRecord = (ValueRecord) record;
    }

    @Override
    public final MutationPolicy colorScheme() {
        return policy;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final Object getValue() {
        return ((ValueRecord) SnapshotKernel.readable(this.firstStateRecord, this)).value;
    }

    @Override
    public final void setValue(Object obj) {
        ValueRecord currentRecord = (ValueRecord) SnapshotKernel.current(this.firstStateRecord);
        // Setting a value equivalent to the current one does nothing: no record is written and no
        // notification is sent.
        if (!this.policy.equivalent(currentRecord.value, obj)) {
            ValueRecord first = this.firstStateRecord;
            StateSnapshot snapshot;
            // The snapshot lookup and the record write happen under one lock. The notification
            // runs after the lock is released, using the same snapshot.
            synchronized (SnapshotKernel.lock) {
                snapshot = SnapshotKernel.currentSnapshot();
                ((ValueRecord) SnapshotKernel.overwritableRecord(first, this, snapshot, currentRecord)).value = obj;
            }
            SnapshotKernel.notifyWrite(snapshot, this);
        }
    }

    @Override
    public final String toString() {
        ValueRecord first = (ValueRecord) SnapshotKernel.current(this.firstStateRecord);
        // Reads through `SnapshotKernel.current`, not `readable`, unlike `getValue`.
        return "MutableState(value=" + first.value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value is written before the policy code, so a reader must take them in that order.
        parcel.writeValue(getValue());

        int policyType;
        MutationPolicy colorScheme = colorScheme();

        SharedInstances neverEqualPolicy = SharedInstances.neverEqualPolicy;

        // Maps never-equal to 0, structural to 1 and referential to 2. Any other policy raises an
        // illegal-state error, and no code is written.
        if (Checks.areEqual(colorScheme, neverEqualPolicy)) {
            policyType = 0;
        } else if (Checks.areEqual(colorScheme, PolicyHolder.structuralPolicy)) {
            policyType = 1;
        } else if (Checks.areEqual(colorScheme, SharedInstances.referentialPolicy)) {
            policyType = 2;
        } else {
            Throws.illegalState("Only known types of MutableState's SnapshotMutationPolicy are supported");
            return;
        }
        parcel.writeInt(policyType);
    }
}

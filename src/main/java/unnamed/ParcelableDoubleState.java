/*
 * Compose snapshot state holding one double that can also be written to a Parcel. Values live in a
 * chain of DoubleStateRecord objects headed by state. Reads go through SnapshotKt.readable, while
 * writes take SnapshotKt.lock to get a writable record and then report the write. mergeRecords
 * settles concurrent changes, and writeToParcel stores only the current double.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.runtime.snapshots.StateRecord;

public final class ParcelableDoubleState extends StateObject implements Parcelable, ZoomCallback, StyleSource {
    public static final Parcelable.Creator<ParcelableDoubleState> CREATOR = new StateCreator((byte) 7);

    public DoubleStateRecord state;

    public ParcelableDoubleState(double value) {
        Snapshot snapshot = SnapshotKt.currentSnapshot();
        DoubleStateRecord doubleStateRecord = new DoubleStateRecord(value, snapshot.getId());
        // Inside a non-global snapshot, a second record with id 1 is linked behind the first, so
        // snapshots other than the current one still find a readable record.
        if (!(snapshot instanceof GlobalSnapshot)) {
            doubleStateRecord.next = new DoubleStateRecord(value, 1L);
        }
        this.state = doubleStateRecord;
    }

    @Override
    public final double getValue() {
        return ((DoubleStateRecord) SnapshotKt.readable(this.state, this)).value;
    }

    @Override
    public final StateRecordEquivalence getStyleRegion() {
        return CompositeHelper.structuralEquality;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void prependStateRecord(StateRecord stateRecord) {
        this.state = (DoubleStateRecord) stateRecord;
    }

    @Override
    public final StateRecord getZoomState() {
        return this.state;
    }

    @Override
    public final void setValue(double value) {
        DoubleStateRecord firstReadable = (DoubleStateRecord) SnapshotKt.firstReadable(this.state);
        // Equal values skip the write, so no record is made and no write is reported; since
        // doubles compare with !=, NaN always counts as changed.
        if (firstReadable.value != value) {
            DoubleStateRecord head = this.state;
            Snapshot current;
            // The snapshot is read and the writable record obtained under one lock, while
            // notifyWrite runs after the lock is released.
            synchronized (SnapshotKt.lock) {
                current = SnapshotKt.currentSnapshot();
                ((DoubleStateRecord) SnapshotKt.writable(head, this, current, firstReadable)).value = value;
            }
            SnapshotKt.notifyWrite(current, this);
        }
    }

    @Override
    public final StateRecord mergeRecords(StateRecord stateRecord, StateRecord stateRecord2, StateRecord stateRecord3) {
        // Example: if both conflicting records hold 2.5, the second record is kept; if they
        // differ, null signals that the changes cannot be merged.
        if (((DoubleStateRecord) stateRecord2).value == ((DoubleStateRecord) stateRecord3).value) {
            return stateRecord2;
        }
        return null;
    }

    @Override
    public final String toString() {
        return "MutableDoubleState(value=" + ((DoubleStateRecord) SnapshotKt.firstReadable(this.state)).value + ")@" + hashCode();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeDouble(getValue());
    }
}

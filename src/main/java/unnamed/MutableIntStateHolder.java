/*
 * Holds an int inside the Compose snapshot system and can also be written to a Parcel. The value
 * lives in a chain of IntStateRecord objects. Reads go through readable, which picks the record
 * valid for the current snapshot, and writes take the snapshot lock to get an overwritable record
 * and then notify the snapshot. mergeRecords resolves concurrent writes only when they agree.
 */
package unnamed;

import androidx.compose.runtime.snapshots.GlobalSnapshot;
import androidx.compose.material3.ColorScheme;
import android.os.Parcel;
import android.os.Parcelable;
import androidx.compose.runtime.snapshots.StateRecord;

public final class MutableIntStateHolder extends SnapshotStateBase implements Parcelable, ColorScheme, StyleSource {
    /**
     * The creator's byte argument selects which holder type it builds from a Parcel.
     */
    public static final Parcelable.Creator<MutableIntStateHolder> CREATOR = new ParcelCreator((byte) 9);
    public IntStateRecord state;

    public MutableIntStateHolder(int i) {
        SnapshotHandle snapshotCurrentSnapshot = SnapshotKt.currentSnapshot();
        IntStateRecord intStateRecord = new IntStateRecord(snapshotCurrentSnapshot.getId(), i);
        // When the holder is created inside a snapshot other than the global one, a second record
        // with id 1 is chained after the first, so snapshots that cannot see the creating one
        // still find a value.
        if (!(snapshotCurrentSnapshot instanceof GlobalSnapshot)) {
            intStateRecord.next = new IntStateRecord(1L, i);
        }
        this.state = intStateRecord;
    }

    @Override
    public final Equivalence getStyleRegion() {
        // Two values are treated as equal when they are structurally equal.
        return CompositeHelper.structuralEquality;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int getValue() {
        return ((IntStateRecord) SnapshotKt.readable(this.state, this)).value;
    }

    @Override
    public final void setValue(int newValue) {
        // current is read without recording a read, and an unchanged value returns early, so
        // writing the same number triggers no write notification.
        IntStateRecord intStateRecord = (IntStateRecord) SnapshotKt.current(this.state);
        if (intStateRecord.value != newValue) {
            IntStateRecord intStateRecord2 = this.state;
            SnapshotHandle snapshotCurrentSnapshot;
            // Finding and overwriting the record happen under the global snapshot lock. The write
            // notification is sent after the lock is released.
            synchronized (SnapshotKt.lock) {
                snapshotCurrentSnapshot = SnapshotKt.currentSnapshot();
                ((IntStateRecord) SnapshotKt.overwritableRecord(intStateRecord2, this, snapshotCurrentSnapshot, intStateRecord)).value = newValue;
            }
            SnapshotKt.notifyWrite(snapshotCurrentSnapshot, this);
        }
    }

    @Override
    public final void setFirstStateRecord(StateRecord value) {
        this.state = (IntStateRecord) value;
    }

    @Override
    public final StateRecord getFirstStateRecord() {
        return this.state;
    }

    @Override
    public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
        IntStateRecord currentRecord = (IntStateRecord) current;
        IntStateRecord appliedRecord = (IntStateRecord) applied;
        if (currentRecord.value == appliedRecord.value) {
            return current;
        }
        return null;
    }

    @Override
    public final String toString() {
        // Uses current rather than readable, so printing the holder does not count as a state
        // read.
        return "MutableIntState(value=" + ((IntStateRecord) SnapshotKt.current(this.state)).value + ")@" + hashCode();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Only the current value is written; readable is used, so this does count as a read.
        parcel.writeInt(getValue());
    }
}

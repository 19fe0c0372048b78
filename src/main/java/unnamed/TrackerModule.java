/*
 * Zero-argument actions over one Compose MutableState, with the action fixed by a kind byte at
 * construction. Most kinds write a constant (null, true or false) and return Unit. Some read the
 * state and return it cast to a specific type, and two change the current value: one toggles it,
 * the other cycles it. The state's value type must match the kind, because the reads cast without
 * checking.
 */
package unnamed;

import com.brinefen.shared.peakFinder.ui.PeakFinderActivity;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class TrackerModule implements Function0 {
    public final byte kind;
    public final MutableState state;

    public TrackerModule(MutableState state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Constraints result = null;
        switch (this.kind) {
            case 0: {
                int stable = PeakFinderActivity.$stable;
                this.state.setValue(null);
                return Unit.INSTANCE;
            }
            case 1:
                // Kind 1 returns the current value as a location, which may be null.
                return (GeoLocation2) this.state.getValue();
            case 2:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 6: {
                // Kind 6 requires a value: null goes to the failure helpers, and null is returned
                // only if both of them return.
                Constraints value = (Constraints) this.state.getValue();
                if (value != null) {
                    result = value;
                } else {
                    Checks.failNull("Required value was null.");
                    NothingGuard.unreachable();
                }
                return result;
            }
            case 7:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 8:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 9:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 10:
                // Kinds 10, 11, 13 and 22 return the value without a null check, so null passes
                // through.
                return (int[]) this.state.getValue();
            case 11: {
                int stable = VersionDescription.$stable;
                return (String) this.state.getValue();
            }
            case 12:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 13:
                return (Constraints) this.state.getValue();
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 16:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 17:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 18:
                MutableState mutableState = this.state;
                // Kind 18 flips a Boolean; a null value throws on unboxing.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 19:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 20:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 21:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 22:
                return (Map) this.state.getValue();
            case 23:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 24:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 26: {
                MutableState mutableState2 = this.state;
                ActivityVisibility activityVisibility = (ActivityVisibility) mutableState2.getValue();
                EnumEntryList entries = ActivityVisibility.ENTRIES;
                // Cycle to the next visibility, wrapping around
                mutableState2.setValue((ActivityVisibility) entries.get((activityVisibility.ordinal() + 1) % entries.getSize()));
                return Unit.INSTANCE;
            }
            case 27:
                // Kind 27 writes true through autoboxing, the same as writing Boolean.TRUE.
                this.state.setValue(true);
                return Unit.INSTANCE;
            case 28:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                // Any kind not listed, such as 29, writes false.
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}

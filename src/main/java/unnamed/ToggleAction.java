/*
 * Click handler for a photo screen. Invoking it sends ClickEvent through the event sink of the
 * state when enabled, and otherwise sends a ProgressEvent carrying the stored step; either way it
 * returns Unit. Both fields are fixed at construction, so each instance always sends the same kind
 * of event.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToggleAction implements Function0 {
    public final boolean enabled;
    public final PhotosState state;

    public ToggleAction(boolean z, PhotosState photosState, int i) {
        this.enabled = z;
        this.state = photosState;
        this.step = i;
    }

    @Override
    public final Object invoke() {
        boolean z = this.enabled;
        PhotosState parentState = this.state;
        if (z) {
            parentState.eventSink.invoke(ClickEvent.INSTANCE);
        } else {
            if (z) {
                Unreachable.throwUnsupported();
                return null;
            }
            parentState.eventSink.invoke(new ProgressEvent(this.step));
        }
        return Unit.INSTANCE;
    }

    public final int step;
}

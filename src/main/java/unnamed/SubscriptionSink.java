/*
 * Flow collector that mirrors a stream of FhGravity events into an ItemFactory. Depending on mode,
 * it adds opening events and removes, by their origin, the events that later ones close. Mode 0
 * follows capture, snapshot and read events; mode 1 adds the DeviceRefree, DeviceSoul and
 * DeviceTravel events; any other mode follows only read and device events. Events outside the
 * chosen set are ignored, and each emit returns Unit without suspending.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class SubscriptionSink implements FlowCollector {
    public final byte mode;
    public final ItemFactory target;

    public SubscriptionSink(ItemFactory adapter, byte b) {
        this.mode = b;
        this.target = adapter;
    }

    // Start events are added; end events remove the event they finish.
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation2) {
        byte mode = this.mode;
        ItemFactory adapter = this.target;
        // The mode is fixed at construction, so a given sink always applies the same event set.
        switch (mode) {
            case 0: {
                // The cast makes any value that is not an FhGravity fail with ClassCastException.
                FhGravity event = (FhGravity) obj;
                if (event instanceof CaptureSource) {
                    adapter.add(event);
                } else if (event instanceof CaptureStatePublisher) {
                    // Removal passes the closing event's origin field, not the closing event
                    // itself.
                    adapter.remove(((CaptureStatePublisher) event).origin);
                } else if (event instanceof SnapshotRequest) {
                    adapter.add(event);
                } else if (event instanceof SnapshotResult) {
                    adapter.remove(((SnapshotResult) event).origin);
                } else if (event instanceof ReadBytes) {
                    adapter.add(event);
                } else if (event instanceof ReadComplete) {
                    // ReadComplete and ReadError both remove their origin, so a read that ended in
                    // error leaves the adapter just as a completed one does.
                    adapter.remove(((ReadComplete) event).origin);
                } else if (event instanceof ReadError) {
                    adapter.remove(((ReadError) event).origin);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                FhGravity event2 = (FhGravity) obj;
                if (event2 instanceof CaptureSource) {
                    adapter.add(event2);
                } else if (event2 instanceof CaptureStatePublisher) {
                    adapter.remove(((CaptureStatePublisher) event2).origin);
                } else if (event2 instanceof SnapshotRequest) {
                    adapter.add(event2);
                } else if (event2 instanceof SnapshotResult) {
                    adapter.remove(((SnapshotResult) event2).origin);
                } else if (event2 instanceof ReadBytes) {
                    adapter.add(event2);
                } else if (event2 instanceof ReadComplete) {
                    adapter.remove(((ReadComplete) event2).origin);
                } else if (event2 instanceof ReadError) {
                    adapter.remove(((ReadError) event2).origin);
                } else if (event2 instanceof DeviceRefree) {
                    adapter.add(event2);
                } else if (event2 instanceof DeviceSoul) {
                    adapter.remove(((DeviceSoul) event2).origin);
                } else if (event2 instanceof DeviceTravel) {
                    adapter.remove(((DeviceTravel) event2).origin);
                }
                return Unit.INSTANCE;
            }
            default: {
                FhGravity event3 = (FhGravity) obj;
                // The default branch skips capture and snapshot events entirely, so those never
                // reach the adapter from this sink.
                if (event3 instanceof ReadBytes) {
                    adapter.add(event3);
                } else if (event3 instanceof ReadComplete) {
                    adapter.remove(((ReadComplete) event3).origin);
                } else if (event3 instanceof ReadError) {
                    adapter.remove(((ReadError) event3).origin);
                } else if (event3 instanceof DeviceRefree) {
                    adapter.add(event3);
                } else if (event3 instanceof DeviceSoul) {
                    adapter.remove(((DeviceSoul) event3).origin);
                } else if (event3 instanceof DeviceTravel) {
                    adapter.remove(((DeviceTravel) event3).origin);
                }
                return Unit.INSTANCE;
            }
        }
    }
}

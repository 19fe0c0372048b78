/*
 * Emulates atomic field updates on Holder and Node objects by locking the object being changed.
 * Each get-and-set and compare-and-set runs inside a synchronized block on that instance, so these
 * operations on one instance are serialized with each other. putNext and putThread are plain field
 * writes taken without any lock.
 */
package unnamed;

public final class AtomicReferenceUpdater extends CursorUtil {
    @Override
    public final State getAndSetState(Holder rendezvous) {
        State state = State.NONE;

        synchronized(rendezvous) {
            State oldState = rendezvous.state;

            // Skips the write when the field already holds NONE; the returned old value is the
            // same either way.
            if (oldState != state) {
                rendezvous.state = state;
            }

            return oldState;
        }
    }

    @Override
    public final Waiter getAndSetWaiters(Holder rendezvous) {
        Waiter waiter = Waiter.EMPTY;

        synchronized(rendezvous) {
            Waiter oldWaiter = rendezvous.waiters;

            if (oldWaiter != waiter) {
                rendezvous.waiters = waiter;
            }

            return oldWaiter;
        }
    }

    @Override
    public final void putNext(Waiter waiter, Waiter nextWaiter) {
        waiter.next = nextWaiter;
    }

    @Override
    public final void putThread(Waiter waiter, Thread thread) {
        waiter.thread = thread;
    }

    @Override
    public final boolean casState(Holder rendezvous, State expectedState, State newState) {
        synchronized(rendezvous) {
            // Compares by reference rather than equals, so an equal but distinct State fails the
            // swap and returns false.
            if (rendezvous.state != expectedState) {
                return false;
            } else {
                rendezvous.state = newState;
                return true;
            }
        }
    }

    @Override
    public final boolean casValue(Node node, Object expectedValue, Object newValue) {
        synchronized(node) {
            if (node.value != expectedValue) {
                return false;
            } else {
                node.value = newValue;
                return true;
            }
        }
    }

    @Override
    public final boolean casWaiters(Node node, Waiter expectedWaiter, Waiter newWaiter) {
        synchronized(node) {
            if (node.waiters != expectedWaiter) {
                return false;
            } else {
                node.waiters = newWaiter;
                return true;
            }
        }
    }
}

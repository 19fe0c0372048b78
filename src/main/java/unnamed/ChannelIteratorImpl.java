/*
 * Iterator over the receive side of a segmented channel: hasNext does the actual receive, and next
 * only hands out what hasNext stored. state holds UNINITIALIZED, CLOSED or the element fetched by
 * the last hasNext, and continuation holds the suspended caller while hasNext waits. hasNext
 * claims a cell by atomically incrementing the channel's receive counter, finds the segment for
 * that counter and tries to take the cell; if the cell can't be used, it claims the next counter.
 * Callers must alternate hasNext and next.
 */
package unnamed;

import androidx.lifecycle.BlockRunner;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ChannelIteratorImpl implements de2, grl {
    public final BlockRunner channel;
    /**
     * UNINITIALIZED means next() is not allowed yet and CLOSED means the channel ended; any other
     * value is an element waiting for next().
     */
    public Object state;
    /**
     * Non-null only while a hasNext call is suspended; onItemUpdated and resumeHasNext act on it.
     */
    public Presenter continuation;

    /**
     * Starting at UNINITIALIZED makes a next() before any hasNext() fail.
     */
    public ChannelIteratorImpl(BlockRunner channel) {
        this.channel = channel;
        state = ChannelConstants.UNINITIALIZED;
    }

    /**
     * Returns true at once when state already holds an element, so repeated hasNext calls consume
     * no extra cells. Otherwise it loops over receive cells until it gets an element, finds the
     * channel closed, or suspends.
     */
    @Override
    public final Object hasNext(Continuation continuation) {
        try {
            Object state = this.state;
            TokenRule token = ChannelConstants.UNINITIALIZED;
            boolean hasNext = true;
            if (state == token || state == ChannelConstants.CLOSED) {
                AtomicReferenceFieldUpdater headUpdater = BlockRunner.headUpdater;
                BlockRunner channel = this.channel;
                he2 curSegment = (he2) headUpdater.get(channel);

                while (true) {
                    // A closed channel with a cause rethrows that cause. Without one, hasNext
                    // returns false and leaves state CLOSED so that next() throws.
                    if (channel.isClosedForReceive()) {
                        this.state = ChannelConstants.CLOSED;
                        Throwable cause = channel.getCloseCause();
                        if (cause != null) {
                            int recoveryMode = RethrowConfig.mode;
                            throw cause;
                        }
                        hasNext = false;
                        break;
                    }

                    // Each attempt claims its own counter value, split into a segment id and a
                    // cell index: with a segment size of 32, counter 70 maps to segment 2, cell 6.
                    long receiveCounter = BlockRunner.receiveCounter.getAndIncrement(channel);
                    long segmentSize = ChannelConstants.SEGMENT_SIZE;
                    long receiverSegmentId = receiveCounter / segmentSize;
                    int receiverIndex = (int) (receiveCounter % segmentSize);

                    he2 segment;
                    if (curSegment.id != receiverSegmentId) {
                        // A null segment sends the loop back to re-check closure and claim a fresh
                        // counter.
                        segment = channel.findSegment(receiverSegmentId, curSegment);
                        if (segment == null) {
                            continue;
                        }
                    } else {
                        segment = curSegment;
                    }

                    // The first attempt passes no waiter, so it can only take an element already
                    // present or report one of the marks.
                    Object update = channel.updateCellReceive(segment, receiverIndex, receiveCounter, null);
                    TokenRule suspended = ChannelConstants.SUSPENDED;
                    ComposeLambda13 onCancellation = null;
                    if (update != suspended) {
                        TokenRule waiterMark = ChannelConstants.WAITER_MARK;
                        if (update == waiterMark) {
                            // The cell is skipped. onCellProcessed runs only when senders had
                            // already claimed this counter, and the loop then tries the next
                            // counter from this segment.
                            if (receiveCounter < channel.getSendersCounter()) {
                                segment.onCellProcessed();
                            }
                            curSegment = segment;
                            continue;
                        }

                        if (update == ChannelConstants.CLOSED_MARK) {
                            // No element is ready yet: suspend until a sender delivers one or the channel closes
                            Presenter cancellableContinuationImpl = ActivityViewBase.obtainContinuation(IntrinsicsHelper.intercept(continuation));
                            resume:
                            {
                                try {
                                    // Set before this iterator registers as the waiter, because
                                    // onItemUpdated and resumeHasNext reach the caller only
                                    // through this field.
                                    this.continuation = cancellableContinuationImpl;
                                    Object update2 = channel.updateCellReceive(segment, receiverIndex, receiveCounter, this);
                                    Function1 onUndeliveredElement = channel.onUndeliveredElement;
                                    if (update2 == suspended) {
                                        // Registration succeeded: the cell position is forwarded
                                        // to the continuation, and the caller stays suspended
                                        // until resumed.
                                        onItemUpdated(segment, receiverIndex);
                                    } else {
                                        Boolean hasElement;
                                        if (update2 == waiterMark) {
                                            if (receiveCounter < channel.getSendersCounter()) {
                                                segment.onCellProcessed();
                                            }
                                            // This retry loop repeats the outer algorithm but
                                            // registers this iterator as the waiter on each
                                            // claimed cell.
                                            he2 retrySegment = (he2) BlockRunner.headUpdater.get(channel);
                                            while (true) {
                                                if (channel.isClosedForReceive()) {
                                                    // If the channel closes during the retry, the caller
                                                    // is resumed with false or the close cause instead
                                                    // of an exception being thrown here.
                                                    resumeHasNext();
                                                    break resume;
                                                }
                                                long retryCounter = BlockRunner.receiveCounter.getAndIncrement(channel);
                                                long retrySegmentSize = ChannelConstants.SEGMENT_SIZE;
                                                long retrySegmentId = retryCounter / retrySegmentSize;
                                                int retryIndex = (int) (retryCounter % retrySegmentSize);
                                                if (retrySegment.id != retrySegmentId) {
                                                    he2 foundSegment = channel.findSegment(retrySegmentId, retrySegment);
                                                    if (foundSegment == null) {
                                                        continue;
                                                    }
                                                    retrySegment = foundSegment;
                                                }
                                                Object retryUpdate = channel.updateCellReceive(retrySegment, retryIndex, retryCounter, this);
                                                if (retryUpdate == ChannelConstants.SUSPENDED) {
                                                    onItemUpdated(retrySegment, retryIndex);
                                                    break resume;
                                                }
                                                if (retryUpdate == ChannelConstants.WAITER_MARK) {
                                                    if (retryCounter < channel.getSendersCounter()) {
                                                        retrySegment.onCellProcessed();
                                                    }
                                                    continue;
                                                }
                                                if (retryUpdate == ChannelConstants.CLOSED_MARK) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                // Element taken: it is stored for next(), the
                                                // continuation is cleared, and the caller is resumed
                                                // with true.
                                                retrySegment.onCellProcessed();
                                                this.state = retryUpdate;
                                                this.continuation = null;
                                                hasElement = Boolean.TRUE;
                                                // When the channel has an onUndeliveredElement
                                                // handler, the resume carries a ComposeLambda13
                                                // built from that handler and the element as its
                                                // cancellation action.
                                                if (onUndeliveredElement != null) {
                                                    onCancellation = new ComposeLambda13(onUndeliveredElement, retryUpdate, (byte) 1);
                                                }
                                                break;
                                            }
                                        } else {
                                            segment.onCellProcessed();
                                            this.state = update2;
                                            this.continuation = null;
                                            hasElement = Boolean.TRUE;
                                            if (onUndeliveredElement != null) {
                                                onCancellation = new ComposeLambda13(onUndeliveredElement, update2, (byte) 1);
                                            }
                                        }
                                        cancellableContinuationImpl.resume(hasElement, onCancellation);
                                    }
                                } catch (Throwable e) {
                                    // Any throw during registration cancels the continuation
                                    // before rethrowing, so it isn't left pending.
                                    cancellableContinuationImpl.cancel();
                                    throw e;
                                }
                            }
                            // Returns whatever the continuation reports as its result, and that
                            // becomes the value of this hasNext call.
                            Object result2 = cancellableContinuationImpl.getResult();
                            CoroutineSingletons suspendedMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
                            return result2;
                        }

                        // The element was ready without waiting; storing it lets next() return it,
                        // and hasNext returns true.
                        segment.onCellProcessed();
                        this.state = update;
                        break;
                    }
                    // Reached only when the no-waiter attempt reports SUSPENDED, which this code
                    // treats as impossible.
                    AlignmentBias.throwIllegalStateMessage("unreachable");
                    return null;
                }
            }
            return hasNext;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the original throwable unwrapped, checked ones included,
            // because the method declares none.
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Forwards to the suspended continuation and does nothing when no hasNext is waiting.
     */
    @Override
    public final void onItemUpdated(ItemModel segment, int i) {
        Presenter cancellableContinuationImpl = this.continuation;
        if (cancellableContinuationImpl != null) {
            cancellableContinuationImpl.onItemUpdated(segment, i);
        }
    }

    /**
     * Consumes the element stored by hasNext and resets state to UNINITIALIZED, so each next()
     * needs its own preceding hasNext(). Calling it first leads to the "`hasNext()` has not been
     * invoked" error.
     */
    @Override
    public final Object next() {
        try {
            Object obj = this.state;
            TokenRule token = ChannelConstants.UNINITIALIZED;
            if (obj != token) {
                this.state = token;
                // After hasNext found the channel closed, next() throws the channel's closed
                // exception instead of returning the CLOSED marker.
                if (obj == ChannelConstants.CLOSED) {
                    Throwable cause = channel.getClosedException();
                    int recoveryMode = RethrowConfig.mode;
                    throw cause;
                }
                return obj;
            }
            AlignmentBias.throwIllegalStateMessage("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called only from hasNext after continuation was set. It clears the continuation and marks
     * state CLOSED before resuming, so a later next() throws.
     */
    public final void resumeHasNext() {
        Presenter cancellableContinuationImpl = continuation;
        continuation = null;
        state = ChannelConstants.CLOSED;
        Throwable cause = channel.getCloseCause();

        // With no close cause the caller resumes with false; otherwise it resumes with an lqf
        // built from the cause.
        if (cause == null) {
            ResultCompanion companion = Result.Companion;
            Boolean valueOf = Boolean.FALSE;
            cancellableContinuationImpl.resumeWith(valueOf);
        } else {
            ResultCompanion companion2 = Result.Companion;
            cancellableContinuationImpl.resumeWith(new lqf(cause));
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

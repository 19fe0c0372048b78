/*
 * Continuation frame that resumes MessageProcessor.process and has slots for a MessageProcessor, a
 * MessageEntry, three values and a DeviceId. On resume it records the result and sets the sign bit
 * of label, then calls process again with null arguments and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation5 extends ContinuationImpl {
    public MessageProcessor processor;
    public MessageEntry entry;
    public Object first;
    public Object second;
    public Object third;
    public DeviceId deviceId;
    public Object result;
    public int label;
    public final MessageProcessor owner;

    public ResultContinuation5(MessageProcessor messageProcessor, Continuation continuation3) {
        super(continuation3);
        this.owner = messageProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, null, null, this);
    }
}

/*
 * An entry point that ReceiverInjectTarget.injectMembers casts its component to, then calls
 * injectReceiver on.
 */
package unnamed;

public interface ReceiverEntryPoint {
    void injectReceiver(ReceiverInjectTarget receiverInjectTarget);
}

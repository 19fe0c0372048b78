/*
 * Adds MessageInterface to MessageWrapperBase, handing the wrapped message to the superclass and
 * adding no behaviour.
 */
package unnamed;

public final class DelegatingWrapper extends MessageWrapperBase implements MessageInterface {
    public DelegatingWrapper(GeneratedMessageBase2 message2) {
        super(message2);
    }
}

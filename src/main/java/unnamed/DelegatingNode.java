/*
 * Builder over a GeneratedMessageBase2 that adds nothing to MessageBuilder's behaviour.
 */
package unnamed;

public final class DelegatingNode extends MessageBuilder implements MessageInterface {
    public DelegatingNode(GeneratedMessageBase2 message) {
        super(message);
    }
}

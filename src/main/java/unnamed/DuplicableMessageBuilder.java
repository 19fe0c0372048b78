/*
 * Marks a MessageBuilder3 as Duplicable, otherwise just passing the base builder to the
 * superclass.
 */
package unnamed;

public final class DuplicableMessageBuilder extends MessageBuilder3 implements Duplicable {
    public DuplicableMessageBuilder(MessageBuilderBase messageBuilderBase) {
        super(messageBuilderBase);
    }
}

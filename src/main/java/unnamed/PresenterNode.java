/*
 * Node that passes its message to NodeBase and adds nothing else.
 */
package unnamed;

public final class PresenterNode extends NodeBase implements NodeMarker {
    public PresenterNode(GeneratedMessageBase2 message) {
        super(message);
    }
}

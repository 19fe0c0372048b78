/*
 * Adds no behaviour of its own; it hands a ModelContainer to WrapperBase and marks itself as a
 * MessageInterface.
 */
package unnamed;

public final class ModelWrapper extends WrapperBase implements MessageInterface {
    public ModelWrapper(ModelContainer box) {
        super(box);
    }
}

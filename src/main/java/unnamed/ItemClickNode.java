/*
 * A node operation whose execute step casts the first object argument to RememberedEntry and
 * registers it with the event registry; DEFAULT is one shared instance.
 */
package unnamed;

public final class ItemClickNode extends NodeOperation {
    public static final ItemClickNode DEFAULT = new ItemClickNode(0, 1, 1);

    @Override
    public final void execute(Timer arguments, NodeApplier applier, SlotEditor modifierNodeElement, EventRegistry screenContentView, ErrorContext errorContext) {
        screenContentView.register((RememberedEntry) arguments.getObject(0));
    }

    public ItemClickNode(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}

/*
 * Defines a change operation whose apply step does nothing but call advance on the slot editor;
 * DEFAULT is one shared instance built with no int or object arguments.
 */
package unnamed;

public final class ActionSwitchState extends ChangeOperation {
   public static final ActionSwitchState DEFAULT = new ActionSwitchState(0, 0, 3);

   public ActionSwitchState(int intArgs, int objectArgs, int mask) {
      super(intArgs, objectArgs, mask);
   }

   @Override
   public final void onApply(OperationTimer timer, NodeApplier applier, SlotEditor slots, EventRegistry events, OperationArgs args) {
      slots.advance();
   }
}

/*
 * Buffers tree navigation and node removals, then emits them as operations recorded in the
 * writer's OpBuffer. Upward steps build up in pendingSkipCount and downward nodes in pendingNodes
 * until flush records one UpsOp with the count, followed by one DownsOp with the nodes. trackMove
 * merges removals at the same index into one run, and flushMove emits that run after flushing
 * navigation, so the recorded order matches the order of the calls. seek records forward slot
 * advances relative to the last seek position.
 */
package unnamed;

import java.util.ArrayList;

public final class SlotWriter {
   public boolean started;
   /**
    * Reader group position reached by the last recorded advance; seek measures distances from
    * here.
    */
   public int lastSeekPosition;
   public int pendingSkipCount;
   public int pendingGroupLength;
   public final ComposerHost reader;
   public TableWriter writer;
   public final GroupStack groupStack;
   public boolean pendingGroupEndSkip;
   /**
    * Nodes descended into but not yet recorded; ascend pops from this list before counting an
    * upward skip.
    */
   public final ArrayList pendingNodes;
   public int moveAnchor;
   public int removeAnchor;
   public int removeCount;

   public SlotWriter(ComposerHost reader, TableWriter writer) {
      this.reader = reader;
      this.writer = writer;
      this.groupStack = new GroupStack((byte) 1);
      this.pendingGroupEndSkip = true;
      this.pendingNodes = new ArrayList<>();
      // -1 marks no pending run for these anchors and for removeCount.
      this.moveAnchor = -1;
      this.removeAnchor = -1;
      this.removeCount = -1;
   }

   /**
    * A pending run is emitted first so it is recorded before the step up that follows it.
    */
   public final void ascend() {
      flushMove();
      ArrayList pendingNodes = this.pendingNodes;
      // An upward step cancels the most recent pending descent, for example [a, b] becomes [a];
      // with no pending nodes the skip count grows, for example from 0 to 1.
      if (!pendingNodes.isEmpty()) {
         pendingNodes.remove(pendingNodes.size() - 1);
         return;
      }
      this.pendingSkipCount++;
   }

   public final void flush() {
      int pendingSkipCount = this.pendingSkipCount;
      // Ups are recorded before downs, so leaving groups comes before entering new nodes.
      if (pendingSkipCount > 0) {
         OpBuffer operations = this.writer.operations;
         operations.record(UpsOp.INSTANCE);
         // Slot of the first int argument of the op just recorded.
         operations.intArgs[operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].intCount] = pendingSkipCount;
         this.pendingSkipCount = 0;
      }
      ArrayList pendingNodes = this.pendingNodes;
      if (!pendingNodes.isEmpty()) {
         TableWriter writer = this.writer;
         int size = pendingNodes.size();
         // The nodes are copied into a new array, so clearing the list afterward leaves the
         // recorded argument intact.
         Object[] nodes = new Object[size];
         for (int i = 0; i < size; i++) {
            nodes[i] = pendingNodes.get(i);
         }
         if (size != 0) {
            OpBuffer operations = writer.operations;
            operations.record(DownsOp.INSTANCE);
            OpArgs.setObject(operations, 0, nodes);
         }
         pendingNodes.clear();
      }
   }

   /**
    * Emits the pending run if its length is positive, then resets the length to 0.
    */
   public final void flushMove() {
      int pendingGroupLength = this.pendingGroupLength;
      if (pendingGroupLength > 0) {
         int moveAnchor = this.moveAnchor;
         // A run started by trackMove becomes RemoveNodesOp with arguments anchor and length;
         // flush runs first so pending navigation precedes it.
         if (moveAnchor >= 0) {
            flush();
            OpBuffer operations = this.writer.operations;
            operations.record(RemoveNodesOp.INSTANCE);
            int argIndex = operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].intCount;
            int[] intArgs = operations.intArgs;
            intArgs[argIndex] = moveAnchor;
            intArgs[argIndex + 1] = pendingGroupLength;
            this.moveAnchor = -1;
         } else {
            int removeCount = this.removeCount;
            int removeAnchor = this.removeAnchor;
            flush();
            OpBuffer operations = this.writer.operations;
            operations.record(MoveNodesOp.INSTANCE);
            int argIndex = operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].intCount;
            int[] intArgs = operations.intArgs;
            intArgs[argIndex + 1] = removeCount;
            intArgs[argIndex] = removeAnchor;
            intArgs[argIndex + 2] = pendingGroupLength;
            this.removeAnchor = -1;
            this.removeCount = -1;
         }
         this.pendingGroupLength = 0;
      }
   }

   /**
    * Advances to the reader's parent group when toParent is true, otherwise to its current group.
    */
   public final void seek(boolean toParent) {
      GroupReader slotReader = this.reader.slotReader;
      int position;
      if (toParent) {
         position = slotReader.parent;
      } else {
         position = slotReader.currentGroup;
      }
      int distance = position - this.lastSeekPosition;
      // Moving backward is reported through RuntimeChecks.fail; a distance of 0 records nothing.
      if (distance < 0) {
         RuntimeChecks.fail("Tried to seek backward");
      }
      if (distance > 0) {
         OpBuffer operations = this.writer.operations;
         // For example lastSeekPosition 3 and currentGroup 7 record AdvanceSlotsOp with 4 and set
         // the position to 7.
         operations.record(AdvanceSlotsOp.INSTANCE);
         operations.intArgs[operations.intArgsSize - operations.opCodes[operations.opCodesSize - 1].intCount] = distance;
         this.lastSeekPosition = position;
      }
   }

   /**
    * Counts of zero or below are ignored; a negative index is reported through RuntimeChecks.fail.
    */
   public final void trackMove(int index, int count) {
      if (count > 0) {
         if (index < 0) {
            RuntimeChecks.fail("Invalid remove index " + index);
         }
         // Repeated removals at the same index extend one run: trackMove(5, 2) then trackMove(5,
         // 3) later give a single op with anchor 5 and length 5, while a different index first
         // emits the old run.
         if (this.moveAnchor == index) {
            this.pendingGroupLength += count;
            return;
         }
         flushMove();
         this.moveAnchor = index;
         this.pendingGroupLength = count;
      }
   }
}

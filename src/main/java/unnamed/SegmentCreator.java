/*
 * Function reference to SemaphoreSegmentKt.createSegment for use wherever a two-argument factory
 * is expected. invoke unboxes the segment id, casts the previous segment and builds a new
 * SemaphoreSegment linked to it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.AdaptedFunctionReference;

public final class SegmentCreator extends AdaptedFunctionReference implements Function2 {
   public static final SegmentCreator createSegment = new SegmentCreator("createSegment", 2, 1, SemaphoreSegmentKt.class, "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;");

   public SegmentCreator(String name, int arity, int flags, Class owner, String signature) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      // The id arrives boxed, and longValue accepts any Number subclass.
      long segmentId = ((Number)id).longValue();
      SemaphoreSegment previousSegment = (SemaphoreSegment)previous;
      int segmentSize = SemaphoreSegmentKt.SEGMENT_SIZE;
      return new SemaphoreSegment(segmentId, previousSegment, 0);
   }
}

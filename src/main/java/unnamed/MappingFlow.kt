/*
 * Wraps an upstream flow so that each collection re-collects it through a BranchingEmitter built
 * from the downstream collector and the transform. opCode 0 selects emitter mode 0, and any other
 * opCode selects mode 2.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

public class MappingFlow(flow: Flow<Any?>, transform: Function1<Any?, Any?>, opCode: Byte) : Flow<Any?> {
  public val flow: Flow<Any?>

  public val opCode: Byte

  public val transform: Function1<Any?, Any?>

  init {
    this.flow = flow
    this.transform = transform
    this.opCode = opCode
  }

  override suspend fun collect(collector: FlowCollector<Any?>) {
    when (this.opCode.toInt()) {
      0 -> this.flow.collect(BranchingEmitter(collector, this.transform, 0))
      else -> this.flow.collect(BranchingEmitter(collector, this.transform, 2))
    }
  }
}

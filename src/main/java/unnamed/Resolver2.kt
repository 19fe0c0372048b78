package unnamed

import kotlinx.coroutines.CoroutineScope

public interface Resolver2 {

  /**
   * The id may be null here, and the result may be null.
   */
  public fun lookup(ref: TypeReference, id: String?): Any?

  public fun create(id: String, ref: TypeReference, flow: CoroutineScope): ResolvedState

}

/*
 * Holds a two-argument function together with a byte order value supplied by the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class FunctionHolder {
  public final byte order;
  public final Function2 $block;

  public FunctionHolder(Function2 block, byte order) {
    this.order = order;
    this.$block = block;
  }
}
